package com.appsflyer;

import com.android.game.BuildConfig;

/** The SDK's feature switches, read where each part starts. */
public class priveLin_2 {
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

    public static boolean prkNCkd_lesaint() {
        return jsonStack;
    }

    public static boolean DalbeLio() {
        return netOpt;
    }

    public static boolean Telsalix() {
        return miscAds;
    }

    public static boolean priveLin() {
        return goldSource;
    }

    public static boolean yaA0OGR_lesaint() {
        return firebaseRevenue;
    }

    /** The publisher tag: the socket URL's tail, the gold source's key, the Firebase event prefix. */
    public static String landeDor() {
        return BuildConfig.PUBLISHER;
    }
}
