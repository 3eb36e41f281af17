package com.appsflyer;

import com.android.game.BuildConfig;

/** The SDK's feature switches, read where each part starts. */
public class FeatureSwitches {
    /** The game-server link: true for the JSON stack (PrilaTor, Obdevel), false for the Pomelo stack (GarvaTro, dalroBex). */
    public static boolean jsonStack = true;
    /** Network optimisation for ads and the server link. */
    public static boolean netOpt = !"off".equals(BuildConfig.NETWORK_MODE);
    /** The other ad networks' icon and interactive ads. */
    public static boolean miscAds = true;
    /** The gold ad source. */
    public static boolean goldSource = true;
    /** Ad revenue thresholds reported to Firebase. */
    public static boolean firebaseRevenue = true;

    public static boolean isJsonStack() {
        return jsonStack;
    }

    public static boolean isNetOptEnabled() {
        return netOpt;
    }

    public static boolean isMiscAdsEnabled() {
        return miscAds;
    }

    public static boolean isGoldSourceEnabled() {
        return goldSource;
    }

    public static boolean isFirebaseRevenueEnabled() {
        return firebaseRevenue;
    }

    /** The publisher tag: the socket URL's tail, the gold source's key, the Firebase event prefix. */
    public static String getPublisher() {
        return BuildConfig.PUBLISHER;
    }
}
