package com.appsflyer;

import android.app.Activity;
import android.app.Application;

import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import DorviMex.AdUnitIds;

/**
 * The glue between the ad managers and the MAX mediation SDK: starts the SDK, gives the rewarded, interstitial
 * and banner managers their unit ids and swaps them for the net-opt ones when network optimisation turns on or
 * off, keeps the revenue listener and hands it the revenue JSON, follows the foreground Activity and opens the
 * mediation debugger.
 */
public class MaxMediation {
    private static boolean netOpt = false;
    private static boolean netOptActive = false;
    private static DorviMex.AdRevenueListener revenueListener = null;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static final Map<String, Map<String, Object>> unitValues = new HashMap<>();

    public static void init(Application application, Map<String, String> params, boolean netOptEnable) {
        netOpt = netOptEnable;
        netOptActive = false;
        DorviMex.RewardedVideoManager.getInstance().setAdUnitId(AdUnitIds.REWARD_UNIT_ID);
        DorviMex.InterstitialManager.getInstance().setAdUnitId(AdUnitIds.INTERSTITIAL_UNIT_ID);
        DorviMex.BannerAdManager.getInstance().setAdUnitId(AdUnitIds.BANNER_UNIT_ID);
        AppLovinSdk.getInstance(application).initializeSdk(null);
    }

    /** Network optimisation turned on or off: the managers reload with the matching unit ids. */
    public static void setNetOptActive(boolean enable) {
        if (!netOpt) {
            return;
        }
        netOptActive = enable;
        DorviMex.RewardedVideoManager.getInstance().updateAdUnitId(enable ? AdUnitIds.NET_OPT_REWARD_UNIT_ID : AdUnitIds.REWARD_UNIT_ID);
        DorviMex.InterstitialManager.getInstance().updateAdUnitId(enable ? AdUnitIds.NET_OPT_INTERSTITIAL_UNIT_ID : AdUnitIds.INTERSTITIAL_UNIT_ID);
        DorviMex.BannerAdManager.getInstance().changeAdUnitId(enable ? AdUnitIds.NET_OPT_BANNER_UNIT_ID : AdUnitIds.BANNER_UNIT_ID);
    }

    /** The app-open unit id in use. */
    public static String getAppOpenUnitId() {
        return netOptActive ? AdUnitIds.NET_OPT_APP_OPEN_UNIT_ID : AdUnitIds.APP_OPEN_UNIT_ID;
    }

    /** The Activity the ads are about to be created in. */
    public static void setActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static void setRevenueListener(DorviMex.AdRevenueListener listener) {
        revenueListener = listener;
    }

    /** Ad revenue JSON from the ad event logger. */
    public static void onAdRevenue(String json) {
        if (revenueListener != null) {
            revenueListener.onAdRevenue(json);
        }
    }

    public static void onResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static void onPause(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    /** Opens the mediation debugger over the given Activity, or over the one in front. */
    public static void showMediationDebugger(Activity activity) {
        Activity target = activity != null ? activity : currentActivity.get();
        if (target == null) {
            return;
        }
        AppLovinSdk.getInstance(target).showMediationDebugger();
    }

    /** Keeps a value the game sets for one ad unit. */
    public static void setAdUnitValue(String name, String adUnitId, Object value) {
        Map<String, Object> values = unitValues.get(adUnitId);
        if (values == null) {
            values = new HashMap<>();
            unitValues.put(adUnitId, values);
        }
        values.put(name, value);
    }
}
