/*
 * Carries one subscription's id and expiry time as two public fields.
 */
package com.appsflyer;

public class SubscriptionInfo {
    /**
     * 唯一id
     */
    @bravaVex.AliasName("")
    public String id;
    /**
     * 到期时间
     */
    @bravaVex.AliasName("")
    public long expireTime;
}
