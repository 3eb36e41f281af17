package com.appsflyer;

public class landeDor_2 {
    /**
     * 唯一id
     */
    @bravaVex.DorviMex_2("")
    public String id;
    /**
     * 到期时间
     */
    @bravaVex.DorviMex_2("")
    public long expireTime;
}
