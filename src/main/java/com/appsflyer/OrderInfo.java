/*
 * Data holder with two public string fields, each tagged with bravaVex.AliasName.
 */
package com.appsflyer;

public class OrderInfo {

    @bravaVex.AliasName("")
    public String id;
    @bravaVex.AliasName("")
    public String orderId;
}
