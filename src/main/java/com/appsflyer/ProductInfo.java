/*
 * Public-field data holder for a product: an id, a type and two more strings.
 */
package com.appsflyer;

public class ProductInfo {
    @bravaVex.AliasName("") public String id;
    @bravaVex.AliasName("") public String GkmIQsA_lesaint;
    @bravaVex.AliasName("") public String reDXhD1_lesaint;
    @bravaVex.AliasName("") public String type;

}
