// Stand-in for the AppLovin MAX ad SDK (not shipped here): a banner view. Each load is filled with a local ad
// (or a no-fill when MaxStandIn.failNextLoad() was called) and reports loaded and revenue; while a loaded
// banner is attached to a window it reports displayed, and hidden when it is taken off.
// Every callback runs on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxStandIn.LocalAd loadedAd;
    private boolean displayed = false;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        MaxStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (MaxStandIn.takeFailure()) {
                    if (listener != null) listener.onAdLoadFailed(adUnitId, MaxStandIn.noFill(adUnitId));
                    return;
                }
                loadedAd = new MaxStandIn.LocalAd(adUnitId);
                if (listener != null) listener.onAdLoaded(loadedAd);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(loadedAd);
                if (isAttachedToWindow()) {
                    reportDisplayed();
                }
            }
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MaxStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (isAttachedToWindow()) {
                    reportDisplayed();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (displayed) {
            displayed = false;
            final MaxStandIn.LocalAd ad = loadedAd;
            MaxStandIn.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onAdHidden(ad);
                }
            });
        }
    }

    private void reportDisplayed() {
        if (displayed || loadedAd == null) {
            return;
        }
        displayed = true;
        if (listener != null) listener.onAdDisplayed(loadedAd);
    }
}
