// Stand-in for the misc ad-network module (AdFly, OkSpin and FlatAds icon and interactive ads, the misc
// rewarded and interstitial networks), whose code is not shipped here. It keeps what it is given: the start-up
// params, the priority and icon configs, the listeners, the icons loaded and on screen. It has no network
// behind it, so no full-screen ad or interactive ad is ever ready and no listener is called.
package com.appsflyer.ad.mediation.misc;

import android.app.Activity;
import android.app.Application;

import org.json.JSONArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MediationMiscSdk {
    private static Application application;
    private static WeakReference<Activity> activity;
    private static final Map<String, String> params = new HashMap<>();
    private static boolean newDay = false;

    private static JSONArray sdkPriority;
    private static JSONArray interstitialPriority;
    private static JSONArray iconAdConfig;

    private static Telsalix.InterstitialAdListener interstitialListener;
    private static Telsalix.RewardedAdListener videoListener;

    private static final Set<String> loadedIcons = new HashSet<>();
    private static final Set<String> shownIcons = new HashSet<>();

    public static void init(Application app, Map<String, String> values, boolean isNewDay) {
        application = app;
        params.clear();
        if (values != null) {
            params.putAll(values);
        }
        newDay = isNewDay;
    }

    public static void init(Activity act) {
        activity = new WeakReference<>(act);
    }

    public static void setSdkPriority(JSONArray config) {
        sdkPriority = config;
    }

    public static void setAdsInterstitialPriority(JSONArray config) {
        interstitialPriority = config;
    }

    public static void setIconAdConfig(JSONArray config) {
        iconAdConfig = config;
    }

    public static void setMiscInterstitialAdListener(Telsalix.InterstitialAdListener listener) {
        interstitialListener = listener;
    }

    public static void setMiscVideoAdListener(Telsalix.RewardedAdListener listener) {
        videoListener = listener;
    }

    public static boolean hasInterstitialAd(String placement) {
        return false;
    }

    public static void showInterstitialAd(String placement) {
    }

    public static boolean hasRewardedVideoAd(String placement) {
        return false;
    }

    public static void showRewardedVideoAd(String placement) {
    }

    public static void adFlyShowIconAd(String placement, int width, int height, int left, int top, boolean first) {
        shownIcons.add(placement);
    }

    public static void adFlyHideIconAd(String placement) {
        shownIcons.remove(placement);
    }

    public static void okSpinLoadIconAd(String placement) {
        loadedIcons.add(placement);
    }

    public static boolean okSpinIsIconReady(String placement) {
        return loadedIcons.contains(placement);
    }

    public static void okSpinShowIconAd(String placement, int width, int height, int left, int top) {
        if (loadedIcons.contains(placement)) {
            shownIcons.add(placement);
        }
    }

    public static void okSpinHideIconAd(String placement) {
        shownIcons.remove(placement);
    }

    public static boolean okSpinIsInteractiveReady(String placement) {
        return false;
    }

    public static void okSpinOpenInteractive(String placement) {
    }

    public static void flatAdsShowIconAd(String placement, int width, int height, int left, int top) {
        shownIcons.add(placement);
    }

    public static void flatAdsHideIconAd(String placement) {
        shownIcons.remove(placement);
    }

    /** Stand-in only: whether an icon of this placement is on screen. */
    public static boolean isIconShown(String placement) {
        return shownIcons.contains(placement);
    }
}
