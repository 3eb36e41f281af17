/*
 * Data holder pairing a long expiry time with a string id.
 */
package com.appsflyer;

public class ExpiryRecord {

  @bravaVex.AliasName("")
  public long expireTime;

  @bravaVex.AliasName("")
  public String id;

}
