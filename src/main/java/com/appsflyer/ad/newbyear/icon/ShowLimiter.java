/*
 * Enforces per-ad display limits: a maximum show count and a minimum gap in seconds between shows.
 * The count is stored under the prefix plus the ad id; it is read in the constructor and written
 * by addShowCount and onNewDay. The last show time lives only in memory. canShowAd applies both
 * limits, and a setting of zero or below switches that limit off.
 */
package com.appsflyer.ad.newbyear.icon;

import android.content.Context;
import android.util.Log;

public class ShowLimiter {

    private final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    private String adId = "";

    private int dailyMax = -1;

    private long timeInterval = -1;

    private int showCount = 0;

    /**
     * Not persisted, so a new instance passes the interval check until its first addShowCount.
     */
    private long lastShowTime = 0;

    private Context context;

    private static String keyPrefix = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public ShowLimiter(Context context, String adId) {
        this.context = context;
        this.adId = adId;
        showCount = CalviFen.AppUtils.getByKey(context, key(), 0);
    }

    private String key() {
        return keyPrefix + adId;
    }

    private void save() {
        CalviFen.AppUtils.putAndCommitKey(context, key(), showCount);
    }

    /**
     * For example, a 30 second interval with the last show 10000 ms ago gives 10000 <= 30000, so
     * the ad is limited. A daily max of 5 with a show count of 5 also limits.
     */
    private boolean isLimited() {
        boolean overTime = false;
        boolean overCount = false;
        long now = System.currentTimeMillis();
        if (timeInterval > 0 && now - lastShowTime <= timeInterval * 1000) {
            overTime = true;
        }
        if (dailyMax > 0 && showCount >= dailyMax) {
            overCount = true;
        }
        boolean limit = overTime || overCount;
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adId + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + limit + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + (now - lastShowTime) + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
                + timeInterval + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + showCount + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + dailyMax);
        return limit;
    }

    /**
     * Only resets and saves the count; the caller decides when a new day starts.
     */
    public void onNewDay() {
        showCount = 0;
        save();
    }

    /*
     * Configs
     */
    public void setConfigDailyMax(int configDailyMax) {
        this.dailyMax = configDailyMax;
    }

    public void setConfigTimeInterval(int configTimeInterval) {
        this.timeInterval = configTimeInterval;
    }

    public void addShowCount() {
        showCount++;
        lastShowTime = System.currentTimeMillis();
        save();
    }

    public boolean canShowAd() {
        return !isLimited();
    }
}
