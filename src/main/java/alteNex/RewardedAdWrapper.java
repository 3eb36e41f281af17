/*
 * Gives one shared wrapper per rewarded ad unit id. A static map caches the wrappers, and the
 * private constructor is reached only through getInstance. Each wrapper gets its MaxRewardedAd
 * from the SDK's own getInstance. Its internal listeners pass callbacks on to the caller's
 * listeners and record rewards, displays, hides, clicks and revenue through AdEventLogger. Because
 * the wrapper is shared, the listeners set by the last caller for an id receive that id's events.
 */
package alteNex;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdWrapper {
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    /**
     * Keyed by ad unit id, and no entry is ever removed. A plain HashMap is not synchronized, so
     * getInstance must be called from a single thread.
     */
    private static final Map<String, RewardedAdWrapper> INSTANCES = new HashMap<>();

    /**
     * Looks the id up first. For example, getInstance("A", act1) followed by getInstance("A",
     * act2) returns the same wrapper, and act2 is never used.
     */
    public static RewardedAdWrapper getInstance(String id, Activity activity) {
        RewardedAdWrapper rawInstance = INSTANCES.get(id);
        if (rawInstance != null) {
            return rawInstance;
        }
        RewardedAdWrapper instance = new RewardedAdWrapper(id, activity);
        INSTANCES.put(id, instance);
        return instance;
    }

    /**
     * Assigned once in the constructor and never changed afterwards.
     */
    private MaxRewardedAd rewardedAd = null;

    private RewardedAdWrapper(String id, Activity activity)// create ad with info and listener
    {
        // Uses the SDK's per-id getInstance rather than a constructor, in keeping with the map's
        // one-wrapper-per-id rule.
        rewardedAd = MaxRewardedAd.getInstance(id, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                if (listener != null) listener.onRewardedVideoStarted(ad);
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                if (listener != null) listener.onRewardedVideoCompleted(ad);
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // The reward is forwarded first, then recorded together with the ad.
                if (listener != null) listener.onUserRewarded(ad, reward);
                AdEventLogger.logAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad);
            }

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
                // Displays are recorded after forwarding, like the other recorded events.
                AdEventLogger.logAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onAdHidden(ad);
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
                // Display failures are only forwarded, not recorded.
                if (listener != null) listener.onAdDisplayFailed(ad, error);
            }
        });
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                AdEventLogger.logAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ad);
            }
        });
    }

    /**
     * Replaces the listener for every holder of this id's wrapper, so a second screen using the
     * same id takes over the callbacks.
     */
    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Also shared per id: each call replaces the previous revenue listener.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Reflects the SDK object's own state.
     */
    public boolean isReady() {
        return rewardedAd.isReady();
    }

    public void showAd() {
        rewardedAd.showAd();
    }

    /**
     * Passes the placement on to the SDK unchanged, with no readiness check.
     */
    public void showAd(String placement) {
        rewardedAd.showAd(placement);
    }

    /**
     * Requests a new ad. The result arrives through onAdLoaded or onAdLoadFailed on the current
     * listener.
     */
    public void loadAd() {
        rewardedAd.loadAd();
    }
}
