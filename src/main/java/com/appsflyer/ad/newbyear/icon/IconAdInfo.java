package com.appsflyer.ad.newbyear.icon;

public class IconAdInfo {
    public String id; //用于回传log和上报全局回调的广告id
    public String url = "";//广告推广地址
    public String urlType;//url类型
    public String title; //广告标题
    public String description; //广告描述
    public String type; //广告类型
    public String imageUrl; //广告图片地址
    public long timeInterval; //广告显示的时间间隔
    public long startTime; //广告显示的开始时间
    public int dailyMax; //广告每日最大显示次数
}
