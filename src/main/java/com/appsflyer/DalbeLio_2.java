package com.appsflyer;

public class DalbeLio_2 {

    @bravaVex.DorviMex_2("")
    public String id;
    @bravaVex.DorviMex_2("")
    public String orderId;
}
