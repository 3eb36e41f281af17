package com.appsflyer;

public class BqHLigH_lesaint_2 {
    /**
     * 唯一id
     */
    @bravaVex.DorviMex_2("")
    public String id;

    /**
     * 订单id
     */
    @bravaVex.DorviMex_2("")
    public String orderId;
}
