/*
 * Data holder for one order, each public field tagged bravaVex.AliasName.
 */
package com.appsflyer;

public class OrderRecord {
    /**
     * 唯一id
     */
    @bravaVex.AliasName("")
    public String id;

    /**
     * 订单id
     */
    @bravaVex.AliasName("")
    public String orderId;
}
