// Stand-in for the AppLovin MAX ad SDK (not shipped here): one rewarded ad per ad unit; each load is filled with
// a local ad (or a no-fill when MaxStandIn.failNextLoad() was called); a show reports displayed, started,
// completed, rewarded, revenue and hidden. Every callback runs on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxStandIn.LocalAd loadedAd;
    private boolean loading = false;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void loadAd() {
        if (loading) {
            return;
        }
        loading = true;
        MaxStandIn.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (MaxStandIn.takeFailure()) {
                    loadedAd = null;
                    if (listener != null) listener.onAdLoadFailed(adUnitId, MaxStandIn.noFill(adUnitId));
                    return;
                }
                loadedAd = new MaxStandIn.LocalAd(adUnitId);
                if (listener != null) listener.onAdLoaded(loadedAd);
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        final MaxStandIn.LocalAd ad = loadedAd;
        if (ad == null) {
            final MaxStandIn.LocalAd missing = new MaxStandIn.LocalAd(adUnitId);
            missing.setPlacement(placement);
            MaxStandIn.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onAdDisplayFailed(missing, MaxStandIn.notReady(adUnitId));
                }
            });
            return;
        }
        loadedAd = null;
        ad.setPlacement(placement);
        final boolean click = MaxStandIn.takeClick();
        MaxStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                if (listener != null) listener.onRewardedVideoStarted(ad);
                if (click && listener != null) listener.onAdClicked(ad);
                if (listener != null) listener.onRewardedVideoCompleted(ad);
                if (listener != null) listener.onUserRewarded(ad, new MaxStandIn.LocalReward());
                if (listener != null) listener.onAdHidden(ad);
            }
        });
    }
}
