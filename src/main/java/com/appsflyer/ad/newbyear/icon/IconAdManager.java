package com.appsflyer.ad.newbyear.icon;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import DorviMex.SdkContext;
import bxXbleh_lesaint.StringDecoder;
import torveNia.AdReporter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import yaA0OGR_lesaint.IconAdListener;

public class IconAdManager {
    private final static IconAdManager INSTANCE = new IconAdManager();

    private Map<String, IconAdItem> items = new HashMap<>();//广告管理
    private IconAdListener listener;//广告回调

    private IconAdManager() {
    }

    public static IconAdManager getInstance() {
        return INSTANCE;
    }

    //获取一个广告管理实例
    private IconAdItem getItem(String id) {
        if (items.containsKey(id)) {
            return items.get(id);
        }
        return null;
    }

    //加载广告配置
    public void loadConfig(String data) {
        if (SdkContext.isDebug(SdkContext.getContext())) {
            Log.v(StringDecoder.decode(new byte[]{}, ""), data);
        }
        try {
            //收集新广告
            JSONObject json = new JSONObject(data).optJSONObject(StringDecoder.decode(new byte[]{}, ""));
            if (json != null) {
                JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, ""));
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        json = array.optJSONObject(i);
                        if (json != null) {
                            String id = json.optString(StringDecoder.decode(new byte[]{}, ""));
                            if (!TextUtils.isEmpty(id)) {
                                IconAdItem ad = getItem(id);
                                if (ad == null) {
                                    ad = new IconAdItem();
                                    items.put(id, ad);
                                }

                                String title = json.optString(StringDecoder.decode(new byte[]{}, ""), "");
                                String description = json.optString(StringDecoder.decode(new byte[]{}, ""), "");
                                String type = json.optString(StringDecoder.decode(new byte[]{}, ""));
                                String urlType = json.optString(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                                String url = json.optString(StringDecoder.decode(new byte[]{}, ""), "");
                                if (TextUtils.equals(urlType, StringDecoder.decode(new byte[]{}, ""))) {
                                    if (!TextUtils.isEmpty(url)) {
                                        //替换推广地址中的参数
                                        url = url.replace(StringDecoder.decode(new byte[]{}, ""), AdReporter.getReplacementText());
                                    }
                                }
                                String imageUrl = json.optString(StringDecoder.decode(new byte[]{}, ""), "");
                                long startTime = json.optLong(StringDecoder.decode(new byte[]{}, ""), -1);
                                long timeInterval = json.optLong(StringDecoder.decode(new byte[]{}, ""), -1);
                                int dailyMax = json.optInt(StringDecoder.decode(new byte[]{}, ""), -1);

                                if (ad.info == null) {
                                    ad.info = new IconAdInfo();
                                }
                                ad.info.id = id;
                                ad.info.title = title;
                                ad.info.description = description;
                                ad.info.type = type;
                                ad.info.urlType = urlType;
                                ad.info.url = url;
                                ad.info.imageUrl = imageUrl;
                                ad.info.startTime = startTime;
                                ad.info.timeInterval = timeInterval;
                                ad.info.dailyMax = dailyMax;

                                if (ad.controller == null) {
                                    ad.controller = new IconAdController(SdkContext.getContext(), ad.info.id);
                                }
                                if (SdkContext.getIsNewDay()) {
                                    ad.controller.onNewDay();
                                }
                                ad.controller.setConfigDailyMax(ad.info.dailyMax);
                                ad.controller.setConfigTimeInterval((int) ad.info.timeInterval);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示广告
     *
     * @param id     广告id
     * @param x      广告在屏幕上的x坐标
     * @param y      广告在屏幕上的y坐标
     * @param width  广告内容的宽
     * @param height 广告内容的高
     */
    public void showIconAd(Activity host, String id, int x, int y, int width, int height) {
        IconAdItem ad = getItem(id);
        if (ad != null && ad.controller != null) {
            if (ad.controller.canShowAd()) {
                ad.show(host, x, y, width, height);
            }
        }
    }

    /**
     * 隐藏广告
     *
     * @param id 广告id
     */
    public void hideIconAd(String id) {
        IconAdItem ad = getItem(id);
        if (ad != null) {
            ad.hide();
        }
    }

    /**
     * 展开广告
     *
     * @param id 广告id
     */
    public void openInteractive(String id) {
        IconAdItem ad = getItem(id);
        if (ad != null) {
            ad.openInteractive();
        }
    }

    /**
     * 关闭广告
     *
     * @param id 广告id
     */
    public void closeInteractive(String id) {
        IconAdItem ad = getItem(id);
        if (ad != null) {
            ad.closeInteractive();
        }
    }

    /**
     * 设置广告回调
     *
     * @param listener 广告回调接口，包含广告显示回调，隐藏回调，点击回调等
     */
    public void setListener(IconAdListener listener) {
        this.listener = listener;
    }

    public void onShow(IconAdItem ad) {
        if (ad != null && ad.info != null) {
            logAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad.info.id,
                    StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0,
                    "", "", StringDecoder.decode(new byte[]{}, ""), ad.info.id);
            if (listener != null) {
                listener.onAdShow(buildJson(ad.info,
                        StringDecoder.decode(new byte[]{}, "")));
            }
        }
    }

    public void onClick(IconAdItem ad) {
        if (ad != null && ad.info != null) {
            logAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), ad.info.id,
                    StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0,
                    "", "", StringDecoder.decode(new byte[]{}, ""), ad.info.id);
            if (listener != null) {
                listener.onAdClick(buildJson(ad.info,
                        StringDecoder.decode(new byte[]{}, "")));
            }
        }
    }

    public void onHide(IconAdItem ad) {
        if (listener != null && ad != null && ad.info != null) {
            listener.onAdHide(buildJson(ad.info, StringDecoder.decode(new byte[]{}, "")));
        }
    }

    public void onClose(IconAdItem ad) {
        if (listener != null && ad != null && ad.info != null) {
            listener.onAdClose(buildJson(ad.info, StringDecoder.decode(new byte[]{}, "")));
        }
    }

    //组织本地广告的回调参数
    private String buildJson(IconAdInfo info, String data) {
        JSONObject json;
        if (info != null) {
            try {
                json = new JSONObject();
                json.putOpt(StringDecoder.decode(new byte[]{}, ""), info.id);
                json.putOpt(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                json.putOpt(StringDecoder.decode(new byte[]{}, ""), info.type);
                json.putOpt(StringDecoder.decode(new byte[]{}, ""), data);
                return json.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return StringDecoder.decode(new byte[]{}, "");
    }

    //回传log
    private void logAd(String certification, String adType, String adId, String action, String target,
                       double value, String valuetype, String currencyid, String appid, String interactiontype) {
        AdReporter.logAd(certification, adType, adId, action, target, value, valuetype, currencyid, appid, interactiontype);
    }
}
