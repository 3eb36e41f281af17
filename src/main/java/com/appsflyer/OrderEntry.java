/*
 * Data holder pairing a record id with its order id.
 */
package com.appsflyer;

public class OrderEntry {

  @bravaVex.AliasName("")
  public String id;

  @bravaVex.AliasName("")
  public String orderId;

}
