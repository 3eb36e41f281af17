// Stand-in for the AppLovin MAX ad SDK (not shipped here): an interstitial that each load fills with a local ad
// (or a no-fill when MaxStandIn.failNextLoad() was called); a show reports displayed, revenue and hidden.
// Every callback runs on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxStandIn.LocalAd loadedAd;
    private boolean loading = false;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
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
                if (click && listener != null) listener.onAdClicked(ad);
                if (listener != null) listener.onAdHidden(ad);
            }
        });
    }
}
