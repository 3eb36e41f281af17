/*
 * Central singleton that connects the ad managers to game-side listeners and records ad events.
 * init gives MaxMediation the activity, then registers callbacks with AdPriorityManager for
 * rewarded and interstitial ads and with BannerAdManager for banners. Those callbacks forward to
 * the three GameAdListener fields and report JSON events through EventReporter. When no rewarded
 * video is ready, the show methods fall back to an interstitial and set interstitialRequested, so
 * that interstitial's close also delivers a reward and close to the rewarded listener. The apply
 * methods each parse a JSON config and push priority or icon lists to AdPriorityManager and
 * MediationMiscSdk.
 */
package PritaRia;

import Telsalix.RewardedAdListener;

import DorviMex.RewardedVideoManager;
import DorviMex.BannerAdManager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import torveNia.EventReporter;

import com.appsflyer.Logger;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.MaxMediation;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManager {
    //region Private Fields
    private static final AdManager INSTANCE = new AdManager();

    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Set only after a non-empty primary list is applied; once true, applySdkPriority returns
     * early, so the mediation list is not pushed again either.
     */
    private boolean sdkPriorityApplied = false;

    /**
     * Set only after a non-empty icon config list reaches MediationMiscSdk; later
     * applyIconAdConfig calls then return before parsing.
     */
    private boolean iconAdConfigApplied = false;

    /**
     * Set only after a non-empty primary list is applied; once true, applyInterstitialPriority
     * returns early for every later config.
     */
    private boolean interstitialPriorityApplied = false;

    //
    // 보상형 동영상 대신 전면 광고를 표시했는지 여부입니다.
    // 참이면 전면 광고가 닫힐 때 보상형 리스너에 보상 및 종료 콜백을 전달합니다.
    //
    private boolean interstitialRequested = false;

    /**
     * Receives only banner callbacks, wired in initBannerAd.
     */
    private prkNCkd_lesaint.GameAdListener adListener = null;

    /**
     * Receives show, click and close for every interstitial, including ones shown as a rewarded
     * fallback.
     */
    private prkNCkd_lesaint.GameAdListener interstitialListener = null;

    /**
     * Receives rewarded video callbacks, plus onAdRewarded and onAdClosed when a fallback
     * interstitial closes.
     */
    private prkNCkd_lesaint.GameAdListener rewardedListener = null;

    /**
     * 마지막으로 전면 광고가 표시되거나 닫힌 시간
     */
    private long lastAdTime = 0;
    //endregion

    //region Constructors
    private AdManager() {

    }
    //endregion

    //region Public Methods
    public static AdManager getInstance() {
        // Created eagerly when the class loads, so every caller shares the same flags and
        // listeners.
        return INSTANCE;
    }

    /**
     * Replaces any earlier listener; null is accepted because every forwarding callback checks for
     * null first.
     */
    public void setAdListener(prkNCkd_lesaint.GameAdListener listener) {
        adListener = listener;
    }

    public void setInterstitialListener(prkNCkd_lesaint.GameAdListener listener) {
        interstitialListener = listener;
    }

    public void setRewardedListener(prkNCkd_lesaint.GameAdListener listener) {
        rewardedListener = listener;
    }

    /**
     * Builds an inner frame holding the event type, plus adType, network and unit only when
     * non-empty (TextUtils.isEmpty treats null and "" alike). It wraps the frame in an outer
     * object with one fixed field and logs it through EventReporter. JSON errors are caught and
     * printed, so reporting never interrupts the ad flow.
     */
    private void sendAdEvent(String type, String adType, String network, String unit) {
        try {
            JSONObject eventObject = new JSONObject();

            JSONObject eventFrames = new JSONObject();
            eventFrames.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), type);
            if (!TextUtils.isEmpty(adType)) {
                eventFrames.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adType);
            }
            if (!TextUtils.isEmpty(network)) {
                eventFrames.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), network);
            }
            if (!TextUtils.isEmpty(unit)) {
                eventFrames.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), unit);
            }

            eventObject.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            eventObject.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), eventFrames);
            EventReporter.logEventJson(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), eventObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applySdkPriority(String config) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + config);
        // A null or empty config returns without touching the applied flag.
        if (TextUtils.isEmpty(config)) { return; }
        // Flag check comes after the logging, so repeated calls are still logged but do nothing
        // else.
        if (sdkPriorityApplied) { return; }
        // Malformed JSON or any later exception is swallowed; sdkPriorityApplied stays false, so a
        // later call parses again.
        try {
            JSONObject configObject = new JSONObject(config);
            // Both keys must be present and the misc-ads feature switch enabled; otherwise nothing
            // is applied and the flag stays false.
            if (com.appsflyer.FeatureSwitches.isMiscAdsEnabled() && configObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")) && configObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                JSONArray primarySdkList = configObject.optJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                JSONArray mediationSdkList = configObject.optJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (primarySdkList != null && primarySdkList.length() > 0) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    AdPriorityManager.getInstance().setSdkPriority(primarySdkList);
                    sdkPriorityApplied = true;
                }

                // Independent of the primary list: if the primary array is empty but this one has
                // two entries, MediationMiscSdk still gets them, yet the flag stays false and the
                // next call pushes them again.
                if (mediationSdkList != null && mediationSdkList.length() > 0) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    MediationMiscSdk.setSdkPriority(mediationSdkList);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same gating and one-time rule as applySdkPriority, but routes both lists to the interstitial
     * priority setters.
     */
    public void applyInterstitialPriority(String config) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + config);
        if (TextUtils.isEmpty(config)) { return; }
        if (interstitialPriorityApplied) { return; }
        try {
            JSONObject configObject = new JSONObject(config);
            if (com.appsflyer.FeatureSwitches.isMiscAdsEnabled() && configObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")) && configObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                JSONArray primarySdkList = configObject.optJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                JSONArray mediationSdkList = configObject.optJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (primarySdkList != null && primarySdkList.length() > 0) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    AdPriorityManager.getInstance().setAdsInterstitialPriority(primarySdkList);
                    interstitialPriorityApplied = true;
                }

                if (mediationSdkList != null && mediationSdkList.length() > 0) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    MediationMiscSdk.setAdsInterstitialPriority(mediationSdkList);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Checks a single key and only feeds MediationMiscSdk; an empty or missing array leaves
     * iconAdConfigApplied false.
     */
    public void applyIconAdConfig(String config) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + config);
        if (TextUtils.isEmpty(config)) { return; }
        if (iconAdConfigApplied) { return; }
        try {
            JSONObject configObject = new JSONObject(config);
            if (com.appsflyer.FeatureSwitches.isMiscAdsEnabled() && configObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                JSONArray adsIconConfigList = configObject.optJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (adsIconConfigList != null && adsIconConfigList.length() > 0) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    MediationMiscSdk.setIconAdConfig(adsIconConfigList);
                    iconAdConfigApplied = true;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The activity is set on MaxMediation before the managers initialise. The rewarded and
     * interstitial callbacks are registered here, so show calls before init reach no listener of
     * this class.
     */
    public void init(Activity activity, ViewGroup parent) {
        MaxMediation.setActivity(activity);

        initRewardedAds(activity);
        initInterstitialAds(activity);
        initBannerAd(activity, parent);
    }

    /**
     * True when either ad type is ready, matching the interstitial fallback in showRewardedVideo
     * and showRewardedOrFallback.
     */
    public boolean hasRewardedVideo(String unit) {
        // 동영상 광고를 사용할 수 없는 경우 전면 광고를 제공합니다.
        return AdPriorityManager.getInstance().hasRewardedVideo(unit) || hasInterstitialAd(unit);
    }

    /**
     * Only reports an event; shows nothing.
     */
    public void trackRewardedShowRequest(String unit) {
        sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), null, null, unit);
    }

    public void trackRewardedButtonExposure(String unit) {
        sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), null, null, unit);
    }

    /**
     * Same routing as showRewardedVideo but without reporting the show-request event.
     */
    public void showRewardedOrFallback(String unit) {
        if (AdPriorityManager.getInstance().hasRewardedVideo(unit)) {
            AdPriorityManager.getInstance().showRewardedVideo(unit);
        } else {
            //
            // 보상형 동영상이 없으면 전면 광고로 대체하고, 닫힐 때 보상 콜백을 전달합니다
            //
            interstitialRequested = true;
            // interstitialRequested stays true until showInterstitialAd resets it, so the close
            // callback grants the reward.
            AdPriorityManager.getInstance().showInterstitialAd(unit);
        }
    }

    public void showRewardedVideo(String unit) {
        // The request event is reported before availability is checked, so it is logged even when
        // the fallback path is taken.
        sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), null, null, unit);
        if (AdPriorityManager.getInstance().hasRewardedVideo(unit)) {
            AdPriorityManager.getInstance().showRewardedVideo(unit);
        } else {
            //
            // 보상형 동영상이 없으면 전면 광고로 대체하고, 닫힐 때 보상 콜백을 전달합니다
            //
            interstitialRequested = true;
            AdPriorityManager.getInstance().showInterstitialAd(unit);
        }
    }

    public boolean hasInterstitialAd(String unit) {
        return AdPriorityManager.getInstance().hasInterstitialAd(unit);
    }

    public void showInterstitialAd(String unit) {
        // Cleared so a directly requested interstitial does not trigger a reward on close.
        interstitialRequested = false;
        AdPriorityManager.getInstance().showInterstitialAd(unit);
    }

    /**
     * The position value is passed through unchanged to BannerAdManager.
     */
    public void showBannerAd(int position) {
        BannerAdManager.getInstance().showBannerAd(position);
    }

    public void hideBannerAd() {
        BannerAdManager.getInstance().refresh();
    }

    /**
     * Milliseconds since the epoch of the last interstitial show or close; 0 until the first one.
     */
    public long getLastAdTime() {
        return this.lastAdTime;
    }
    //endregion

    //region Private Methods
    private void updateLastAdTime() {
        // Date.getTime gives epoch milliseconds, matching the value getLastAdTime returns.
        this.lastAdTime = (new Date()).getTime();
    }

    //
    // region initRewardedAds
    //
    private void initRewardedAds(Activity activity) {
        // RewardedVideoManager is initialised before the listener is registered with
        // AdPriorityManager.
        RewardedVideoManager.getInstance().init(activity);
        AdPriorityManager.getInstance().setRewardedListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(Telsalix.RewardedVideoBase unitInfo) {
                // The unit's extra value is reported as the unit and also passed to the game
                // listener as its identifier.
                sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), unitInfo.getNetwork(), unitInfo.getExtra());
                if (rewardedListener != null) {
                    rewardedListener.onAdShow(unitInfo.getExtra());
                }
            }

            @Override
            public void onRewardedAdCompleted(Telsalix.RewardedVideoBase unitInfo) {
                // A completed rewarded video is what maps to onAdRewarded; closing alone grants
                // nothing here.
                sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), unitInfo.getNetwork(), unitInfo.getExtra());
                if (rewardedListener != null) {
                    rewardedListener.onAdRewarded(unitInfo.getExtra());
                }
            }

            @Override
            public void onRewardedAdClick(Telsalix.RewardedVideoBase unitInfo) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClicked(unitInfo.getExtra());
                }
            }

            @Override
            public void onRewardedAdClosed(Telsalix.RewardedVideoBase unitInfo) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClosed(unitInfo.getExtra());
                }
                // A rewarded close updates InterstitialManager's last shown time, not lastAdTime,
                // so getLastAdTime ignores rewarded ads.
                DorviMex.InterstitialManager.getInstance().updateLastShownTime();
            }
        });
    }
    //
    // endregion initRewardedAds
    //

    //
    // region initInterstitialAds
    //
    private void initInterstitialAds(Activity activity) {
        DorviMex.InterstitialManager.getInstance().init(activity);
        AdPriorityManager.getInstance().setInterstitialListener(new Telsalix.InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(Telsalix.InterstitialAdBase interstitialAdInfo) {
                // The show event is reported only for fallback interstitials; direct ones are
                // forwarded without it.
                if (interstitialRequested) {
                    sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), interstitialAdInfo.getNetwork(), interstitialAdInfo.getExtra());
                }

                if (interstitialListener != null) {
                    interstitialListener.onAdShow(interstitialAdInfo.getExtra());
                }

                // Both show and close refresh lastAdTime, so it reflects whichever came last.
                updateLastAdTime();
            }

            @Override
            public void onInterstitialAdClick(Telsalix.InterstitialAdBase interstitialAdInfo) {
                if (interstitialListener != null) {
                    interstitialListener.onAdClicked(interstitialAdInfo.getExtra());
                }
            }

            @Override
            public void onInterstitialAdClosed(Telsalix.InterstitialAdBase interstitialAdInfo) {
                // For a fallback interstitial, the reward event is reported and onAdRewarded fires
                // before onAdClosed, so the game grants the reward before handling the close.
                if (interstitialRequested) {
                    //
                    // 보상형 동영상 대신 표시된 전면 광고이므로 보상을 전달합니다
                    //
                    sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), interstitialAdInfo.getNetwork(), interstitialAdInfo.getExtra());
                    if (rewardedListener != null) {
                        rewardedListener.onAdRewarded(interstitialAdInfo.getExtra());
                        rewardedListener.onAdClosed(interstitialAdInfo.getExtra());
                    }
                }

                // The interstitial listener is notified on every close, fallback or not, after the
                // rewarded listener.
                if (interstitialListener != null) {
                    interstitialListener.onAdClosed(interstitialAdInfo.getExtra());
                }

                updateLastAdTime();
            }
        });
    }
    //
    // endregion initInterstitialAds
    //

    //
    // region initBannerAd
    //
    private void initBannerAd(Activity activity, ViewGroup parent) {
        // Each banner callback forwards one to one to adListener. The listener is registered
        // before init runs on the object that setListener returns.
        BannerAdManager.getInstance().setListener(new DorviMex.AdCallback() {
            @Override
            public void onAdLoaded(String unit) {
                if (adListener != null) {
                    adListener.onAdLoaded(unit);
                }
            }

            @Override
            public void onAdLoadFailed(String unit) {
                if (adListener != null) {
                    adListener.onAdLoadFailed(unit);
                }
            }

            @Override
            public void onAdShow(String unit) {
                if (adListener != null) {
                    adListener.onAdShow(unit);
                }
            }

            @Override
            public void onAdClicked(String unit) {
                if (adListener != null) {
                    adListener.onAdClicked(unit);
                }
            }

            @Override
            public void onAdRewarded(String unit) {
                if (adListener != null) {
                    adListener.onAdRewarded(unit);
                }
            }

            @Override
            public void onAdClosed(String unit) {
                if (adListener != null) {
                    adListener.onAdClosed(unit);
                }
            }
        }).init(activity, parent);
    }
    //
    // endregion initBannerAd
    //
    //endregion
}
