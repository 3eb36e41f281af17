package com.appsflyer;

public class OrderInfo {

    @bravaVex.DorviMex_2("")
    public String id;
    @bravaVex.DorviMex_2("")
    public String orderId;
}
