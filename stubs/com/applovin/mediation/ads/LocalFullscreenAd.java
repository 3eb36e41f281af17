// Stand-in for the AppLovin MAX ad SDK (not shipped here): what its interstitial and rewarded ads share. Each load
// is filled with a local ad (or a no-fill when MaxStandIn.failNextLoad() was called); a show reports displayed,
// revenue, what the ad plays, and hidden. Every callback runs on the main looper.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

abstract class LocalFullscreenAd {
    private final String adUnitId;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxStandIn.LocalAd loadedAd;
    private boolean loading = false;

    LocalFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** What the ad reports between being displayed and hidden. */
    abstract void play(MaxStandIn.LocalAd ad, boolean click);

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
                play(ad, click);
                if (listener != null) listener.onAdHidden(ad);
            }
        });
    }
}
