/*
 * Wraps one MaxInterstitialAd. The constructor installs internal ad and revenue listeners that
 * pass each callback on to the listener set by the caller, if any. It also records display, hide,
 * click and revenue events through AdEventLogger. Callers loadAd, wait for onAdLoaded or check
 * isReady, then call showAd; the wrapper does no readiness checks of its own.
 */
package alteNex;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAdWrapper {
    private MaxInterstitialAd interstitialAd;
    /**
     * Can be set or replaced at any time. Callbacks arriving while it is null are not passed on.
     */
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public InterstitialAdWrapper(String id, Activity activity) {
        interstitialAd = new MaxInterstitialAd(id, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) listener.onAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.onAdDisplayed(ad);
                // Recorded after the caller's listener has run.
                AdEventLogger.logAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onAdHidden(ad);
                // Closing the interstitial is recorded as well as forwarded.
                AdEventLogger.logAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked(ad);
                AdEventLogger.logAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Display failures are only forwarded; no event is recorded for them.
                if (listener != null) listener.onAdDisplayFailed(ad, error);
            }
        });
        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                AdEventLogger.logAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad);
            }
        });
    }

    /**
     * Asks the SDK object directly, so the result follows its load state rather than anything held
     * here.
     */
    public boolean isReady() {
        return interstitialAd.isReady();
    }

    public void loadAd() {
        interstitialAd.loadAd();
    }

    /**
     * Passes straight through with no readiness check.
     */
    public void showAd() {
        interstitialAd.showAd();
    }


    /**
     * Same as showAd, but the placement string is passed on to the SDK.
     */
    public void showAd(String placement) {
        interstitialAd.showAd(placement);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }
}
