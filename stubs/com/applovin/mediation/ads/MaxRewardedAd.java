// Stand-in for the AppLovin MAX ad SDK (not shipped here): one rewarded ad per ad unit (see LocalFullscreenAd);
// a show reports displayed, revenue, started, a click when asked, completed, rewarded and hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends LocalFullscreenAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAdListener rewardedListener;

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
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
        this.rewardedListener = listener;
    }

    @Override
    void play(MaxStandIn.LocalAd ad, boolean click) {
        if (rewardedListener == null) return;
        rewardedListener.onRewardedVideoStarted(ad);
        if (click) rewardedListener.onAdClicked(ad);
        rewardedListener.onRewardedVideoCompleted(ad);
        rewardedListener.onUserRewarded(ad, new MaxStandIn.LocalReward());
    }
}
