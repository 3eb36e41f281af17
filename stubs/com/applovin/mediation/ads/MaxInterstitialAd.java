// Stand-in for the AppLovin MAX ad SDK (not shipped here): an interstitial (see LocalFullscreenAd); a show
// reports displayed, revenue, a click when MaxStandIn.clickNextShow() was called, and hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends LocalFullscreenAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    @Override
    void play(MaxStandIn.LocalAd ad, boolean click) {
        if (click && listener != null) listener.onAdClicked(ad);
    }
}
