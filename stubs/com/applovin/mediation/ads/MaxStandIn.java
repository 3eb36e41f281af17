// Stand-in for the AppLovin MAX ad SDK (not shipped here): the local fill shared by the stand-in ad types,
// and the switches a test uses to steer it. Not part of the SDK's API.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;

public final class MaxStandIn {
    /** The network name every local ad reports. */
    public static final String NETWORK = "local";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int failuresPending = 0;
    private static int clicksPending = 0;
    private static double revenue = 0.0d;

    private MaxStandIn() {
    }

    /** The next load of any ad (rewarded, interstitial or banner) fails with no fill. */
    public static synchronized void failNextLoad() {
        failuresPending++;
    }

    /** The next ad shown is clicked before it is hidden. */
    public static synchronized void clickNextShow() {
        clicksPending++;
    }

    /** The revenue (USD) every local ad reports from now on; 0 until a test sets it. */
    public static synchronized void setRevenue(double value) {
        revenue = value;
    }

    static synchronized double revenue() {
        return revenue;
    }

    static synchronized boolean takeFailure() {
        if (failuresPending <= 0) {
            return false;
        }
        failuresPending--;
        return true;
    }

    static synchronized boolean takeClick() {
        if (clicksPending <= 0) {
            return false;
        }
        clicksPending--;
        return true;
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** A local ad filled for one ad unit. */
    static final class LocalAd implements MaxAd {
        private final String adUnitId;
        private String placement = "";

        LocalAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        void setPlacement(String placement) {
            this.placement = placement == null ? "" : placement;
        }

        @Override
        public String getNetworkName() {
            return NETWORK;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public double getRevenue() {
            return MaxStandIn.revenue();
        }

        @Override
        public String getNetworkPlacement() {
            return placement;
        }
    }

    static final class LocalError implements MaxError {
        private final String message;

        LocalError(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String getAdLoadFailureInfo() {
            return message;
        }
    }

    static final class LocalReward implements MaxReward {
    }

    static MaxError noFill(String adUnitId) {
        return new LocalError("No fill for ad unit " + adUnitId);
    }

    static MaxError notReady(String adUnitId) {
        return new LocalError("Ad unit " + adUnitId + " has no ad ready to show");
    }
}
