/*
 * Keeps one shared registry of icon ads keyed by id, fills it from a JSON config string, and sends
 * show, hide, expand and collapse requests by id to the matching entry. An id resolves only after
 * loadConfig has read a config entry with that non-empty id and created its IconAd and
 * ShowLimiter, so before that showIconAd does nothing. onShow, onClick, onRewardEarned and
 * onRewardClosed take an IconAd and pass a small JSON summary to the one registered listener; only
 * show and click also log through EventReporter. The map and listener are plain fields with no
 * locking.
 */
package com.appsflyer.ad.newbyear.icon;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import torveNia.EventReporter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import yaA0OGR_lesaint.IconAdListener;

public class IconAdManager {
    /**
     * Built eagerly, and the private constructor makes getInstance the only way to reach the
     * shared map and listener.
     */
    private final static IconAdManager INSTANCE = new IconAdManager();

    /**
     * Only loadConfig adds entries and none are removed, so an id left out of a later config keeps
     * its old ad and settings.
     */
    private Map<String, IconAd> items = new HashMap<>();//广告管理
    /**
     * Holds at most one listener; setListener replaces it, and with null the callbacks stop while
     * logging in onShow and onClick goes on.
     */
    private IconAdListener listener;//广告回调

    private IconAdManager() {
    }

    public static IconAdManager getInstance() {
        return INSTANCE;
    }

    //获取一个广告管理实例
    private IconAd getItem(String id) {
        // For an unknown id this returns null, and each public method below then does nothing.
        if (items.containsKey(id)) {
            return items.get(id);
        }
        return null;
    }

    //加载广告配置
    public void loadConfig(String data) {
        // The raw config is written to the verbose log only when the app is debuggable.
        if (DorviMex.AppUtils.isDebuggable(DorviMex.AppUtils.getContext())) {
            Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), data);
        }
        try {
            //收集新广告
            JSONObject json = new JSONObject(data).optJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            if (json != null) {
                JSONArray array = json.optJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // The json variable is reused for each element, and elements that are not
                        // objects are skipped.
                        json = array.optJSONObject(i);
                        if (json != null) {
                            String id = json.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                            // Entries with no id are skipped; a duplicate id reuses the same
                            // IconAd, so the last duplicate's values win.
                            if (!TextUtils.isEmpty(id)) {
                                IconAd ad = getItem(id);
                                if (ad == null) {
                                    ad = new IconAd();
                                    items.put(id, ad);
                                }

                                String title = json.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                                String description = json.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                                String type = json.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                                // When the key is absent, urlType falls back to a decoded default
                                // instead of an empty string.
                                String urlType = json.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                                String url = json.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                                // Only when urlType matches a decoded value and the url is not
                                // empty is a placeholder in it replaced by the reporter's uid;
                                // other urls stay as given.
                                if (TextUtils.equals(urlType, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                                    if (!TextUtils.isEmpty(url)) {
                                        //替换推广地址中的参数
                                        url = url.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), EventReporter.getUid());
                                    }
                                }
                                String imageUrl = json.optString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                                // Missing start time, interval and daily cap become -1, not 0, and
                                // reach the limiter as -1.
                                long startTime = json.optLong(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), -1);
                                long timeInterval = json.optLong(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), -1);
                                int dailyMax = json.optInt(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), -1);

                                // The info object is updated in place, so anything holding
                                // ad.adInfo sees the new values; every field is overwritten,
                                // defaults included.
                                if (ad.adInfo == null) {
                                    ad.adInfo = new IconAdInfo();
                                }
                                ad.adInfo.id = id;
                                ad.adInfo.title = title;
                                ad.adInfo.description = description;
                                ad.adInfo.type = type;
                                ad.adInfo.urlType = urlType;
                                ad.adInfo.url = url;
                                ad.adInfo.imageUrl = imageUrl;
                                ad.adInfo.startTime = startTime;
                                ad.adInfo.timeInterval = timeInterval;
                                ad.adInfo.dailyMax = dailyMax;

                                // The limiter is created once per ad with the ad's id; later
                                // configs only change its limits and keep the same object.
                                if (ad.limiter == null) {
                                    ad.limiter = new ShowLimiter(DorviMex.AppUtils.getContext(), ad.adInfo.id);
                                }
                                // On a new day, onNewDay runs before the new limits are set.
                                if (DorviMex.AppUtils.getIsNewDay()) {
                                    ad.limiter.onNewDay();
                                }
                                ad.limiter.setConfigDailyMax(ad.adInfo.dailyMax);
                                // The interval is narrowed from long to int, so values above
                                // Integer.MAX_VALUE wrap: 3000000000 becomes -1294967296.
                                ad.limiter.setConfigTimeInterval((int) ad.adInfo.timeInterval);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A parse failure is only printed, and the registry keeps what it held before.
            e.printStackTrace();
        }
    }

    /**
     * 显示广告
     *
     * @param id     广告id
     * @param width  广告内容的宽
     * @param height 广告内容的高
     * @param left   广告在屏幕上的x坐标
     * @param top    广告在屏幕上的y坐标
     */
    public void showIconAd(Activity host, String id, int width, int height, int left, int top) {
        IconAd ad = getItem(id);
        // Nothing happens unless the id is known, a limiter exists and canShowAd agrees.
        if (ad != null && ad.limiter != null) {
            if (ad.limiter.canShowAd()) {
                ad.show(host, width, height, left, top);
            }
        }
    }

    /**
     * 隐藏广告
     *
     * @param id 广告id
     */
    public void hideIconAd(String id) {
        // The ad is destroyed, but its entry stays in the map.
        IconAd ad = getItem(id);
        if (ad != null) {
            ad.destroy();
        }
    }

    /**
     * 展开广告
     *
     * @param id 广告id
     */
    public void openInteractive(String id) {
        // An unknown id is ignored, as in closeInteractive.
        IconAd ad = getItem(id);
        if (ad != null) {
            ad.showRewardAd();
        }
    }

    /**
     * 关闭广告
     *
     * @param id 广告id
     */
    public void closeInteractive(String id) {
        IconAd ad = getItem(id);
        if (ad != null) {
            ad.hideRewardAd();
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

    /**
     * The show event is logged before the listener check, so it is reported even when no listener
     * is set.
     */
    public void onShow(IconAd ad) {
        if (ad != null && ad.adInfo != null) {
            // Logs with value 0, empty value type and currency, and the ad id both as adId and as
            // the last argument.
            logAd(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad.adInfo.id,
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 0,
                    "", "", bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad.adInfo.id);
            if (listener != null) {
                listener.onAdShow(buildJson(ad.adInfo,
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
            }
        }
    }

    /**
     * Same order as onShow: log first, then notify the listener if one is set.
     */
    public void onClick(IconAd ad) {
        if (ad != null && ad.adInfo != null) {
            logAd(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad.adInfo.id,
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 0,
                    "", "", bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad.adInfo.id);
            if (listener != null) {
                listener.onAdClick(buildJson(ad.adInfo,
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
            }
        }
    }

    /**
     * No log here; the listener is told only when one is set and the ad has info.
     */
    public void onRewardEarned(IconAd ad) {
        if (listener != null && ad != null && ad.adInfo != null) {
            listener.onAdReward(buildJson(ad.adInfo, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
        }
    }

    /**
     * Like onRewardEarned, this only notifies the listener and logs nothing.
     */
    public void onRewardClosed(IconAd ad) {
        if (listener != null && ad != null && ad.adInfo != null) {
            listener.onAdClose(buildJson(ad.adInfo, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
        }
    }

    //组织本地广告的回调参数
    private String buildJson(IconAdInfo info, String data) {
        JSONObject json;
        if (info != null) {
            try {
                // The object has four keys: the id, a fixed decoded value, the type and the
                // caller's data; putOpt skips nulls, so a null type leaves its key out.
                json = new JSONObject();
                json.putOpt(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), info.id);
                json.putOpt(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                json.putOpt(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), info.type);
                json.putOpt(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), data);
                return json.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Used when info is null or building the object fails.
        return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    //回传log
    private void logAd(String certification, String adType, String adId, String action, String target,
                       double value, String valuetype, String currencyid, String appid, String interactiontype) {
        // Passes all ten arguments to EventReporter unchanged.
        EventReporter.logAd(certification, adType, adId, action, target, value, valuetype, currencyid, appid, interactiontype);
    }
}
