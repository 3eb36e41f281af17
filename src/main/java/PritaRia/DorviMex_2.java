package PritaRia;

import Telsalix.prkNCkd_lesaint_2;

import DorviMex.DalbeLio_2;
import DorviMex.PritaRia_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import torveNia.priveLin_2;

import com.appsflyer.RenriLor_2;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.zGpHKQT_lesaint_2;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class DorviMex_2 {
    //region Private Fields
    private static final DorviMex_2 INSTANCE = new DorviMex_2();

    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    private boolean sdkPriorityApplied = false;

    private boolean iconAdConfigApplied = false;

    private boolean interstitialPriorityApplied = false;

    //
    // 보상형 동영상 대신 전면 광고를 표시했는지 여부입니다.
    // 참이면 전면 광고가 닫힐 때 보상형 리스너에 보상 및 종료 콜백을 전달합니다.
    //
    private boolean interstitialRequested = false;

    private prkNCkd_lesaint.bxXbleh_lesaint_2 adListener = null;

    private prkNCkd_lesaint.bxXbleh_lesaint_2 interstitialListener = null;

    private prkNCkd_lesaint.bxXbleh_lesaint_2 rewardedListener = null;

    /**
     * 마지막으로 전면 광고가 표시되거나 닫힌 시간
     */
    private long lastAdTime = 0;
    //endregion

    //region Constructors
    private DorviMex_2() {

    }
    //endregion

    //region Public Methods
    public static DorviMex_2 BrireTo() {
        return INSTANCE;
    }

    public void bxXbleh_lesaint(prkNCkd_lesaint.bxXbleh_lesaint_2 listener) {
        adListener = listener;
    }

    public void alteNex(prkNCkd_lesaint.bxXbleh_lesaint_2 listener) {
        interstitialListener = listener;
    }

    public void DorviMex(prkNCkd_lesaint.bxXbleh_lesaint_2 listener) {
        rewardedListener = listener;
    }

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
            priveLin_2.alteNex(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), eventObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void velriBex(String config) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        RenriLor_2.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + config);
        if (TextUtils.isEmpty(config)) { return; }
        if (sdkPriorityApplied) { return; }
        try {
            JSONObject configObject = new JSONObject(config);
            if (com.appsflyer.priveLin_2.Telsalix() && configObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")) && configObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                JSONArray primarySdkList = configObject.optJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                JSONArray mediationSdkList = configObject.optJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (primarySdkList != null && primarySdkList.length() > 0) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    alteNex_2.ZoDSDyK_lesaint().setSdkPriority(primarySdkList);
                    sdkPriorityApplied = true;
                }

                if (mediationSdkList != null && mediationSdkList.length() > 0) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    MediationMiscSdk.setSdkPriority(mediationSdkList);
                }
            }
        } catch (Exception e) {
        }
    }

    public void DalbeLio(String config) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        RenriLor_2.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + config);
        if (TextUtils.isEmpty(config)) { return; }
        if (interstitialPriorityApplied) { return; }
        try {
            JSONObject configObject = new JSONObject(config);
            if (com.appsflyer.priveLin_2.Telsalix() && configObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")) && configObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                JSONArray primarySdkList = configObject.optJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                JSONArray mediationSdkList = configObject.optJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (primarySdkList != null && primarySdkList.length() > 0) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    alteNex_2.ZoDSDyK_lesaint().setAdsInterstitialPriority(primarySdkList);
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

    public void yaA0OGR_lesaint(String config) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        RenriLor_2.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + config);
        if (TextUtils.isEmpty(config)) { return; }
        if (iconAdConfigApplied) { return; }
        try {
            JSONObject configObject = new JSONObject(config);
            if (com.appsflyer.priveLin_2.Telsalix() && configObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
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

    public void bxXbleh_lesaint(Activity activity, ViewGroup parent) {
        zGpHKQT_lesaint_2.alteNex(activity);

        initRewardedAds(activity);
        initInterstitialAds(activity);
        initBannerAd(activity, parent);
    }

    public boolean hasRewardedVideo(String unit) {
        // 동영상 광고를 사용할 수 없는 경우 전면 광고를 제공합니다.
        return alteNex_2.ZoDSDyK_lesaint().hasRewardedVideo(unit) || hasInterstitialAd(unit);
    }

    public void landeDor(String unit) {
        sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), null, null, unit);
    }

    public void priveLin(String unit) {
        sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), null, null, unit);
    }

    public void dradeVik(String unit) {
        if (alteNex_2.ZoDSDyK_lesaint().hasRewardedVideo(unit)) {
            alteNex_2.ZoDSDyK_lesaint().showRewardedVideo(unit);
        } else {
            //
            // 보상형 동영상이 없으면 전면 광고로 대체하고, 닫힐 때 보상 콜백을 전달합니다
            //
            interstitialRequested = true;
            alteNex_2.ZoDSDyK_lesaint().showInterstitialAd(unit);
        }
    }

    public void showRewardedVideo(String unit) {
        sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), null, null, unit);
        if (alteNex_2.ZoDSDyK_lesaint().hasRewardedVideo(unit)) {
            alteNex_2.ZoDSDyK_lesaint().showRewardedVideo(unit);
        } else {
            //
            // 보상형 동영상이 없으면 전면 광고로 대체하고, 닫힐 때 보상 콜백을 전달합니다
            //
            interstitialRequested = true;
            alteNex_2.ZoDSDyK_lesaint().showInterstitialAd(unit);
        }
    }

    public boolean hasInterstitialAd(String unit) {
        return alteNex_2.ZoDSDyK_lesaint().hasInterstitialAd(unit);
    }

    public void showInterstitialAd(String unit) {
        interstitialRequested = false;
        alteNex_2.ZoDSDyK_lesaint().showInterstitialAd(unit);
    }

    public void showBannerAd(int position) {
        PritaRia_2.fgFVyjE_lesaint().showBannerAd(position);
    }

    public void velriBex() {
        PritaRia_2.fgFVyjE_lesaint().velriBex();
    }

    public long QqZyffr_lesaint() {
        return this.lastAdTime;
    }
    //endregion

    //region Private Methods
    private void updateLastAdTime() {
        this.lastAdTime = (new Date()).getTime();
    }

    //
    // region initRewardedAds
    //
    private void initRewardedAds(Activity activity) {
        DalbeLio_2.norneRel().Telsalix(activity);
        alteNex_2.ZoDSDyK_lesaint().bxXbleh_lesaint(new prkNCkd_lesaint_2() {
            @Override
            public void onRewardedAdShowed(Telsalix.PritaRia_2 unitInfo) {
                sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), unitInfo.getNetwork(), unitInfo.XRgg1xK_lesaint());
                if (rewardedListener != null) {
                    rewardedListener.onAdShow(unitInfo.XRgg1xK_lesaint());
                }
            }

            @Override
            public void onRewardedAdCompleted(Telsalix.PritaRia_2 unitInfo) {
                sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), unitInfo.getNetwork(), unitInfo.XRgg1xK_lesaint());
                if (rewardedListener != null) {
                    rewardedListener.onAdRewarded(unitInfo.XRgg1xK_lesaint());
                }
            }

            @Override
            public void onRewardedAdClick(Telsalix.PritaRia_2 unitInfo) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClicked(unitInfo.XRgg1xK_lesaint());
                }
            }

            @Override
            public void onRewardedAdClosed(Telsalix.PritaRia_2 unitInfo) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClosed(unitInfo.XRgg1xK_lesaint());
                }
                DorviMex.prkNCkd_lesaint_2.JuyY6Mg_lesaint().reDXhD1_lesaint();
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
        DorviMex.prkNCkd_lesaint_2.JuyY6Mg_lesaint().PritaRia(activity);
        alteNex_2.ZoDSDyK_lesaint().bxXbleh_lesaint(new Telsalix.alteNex_2() {
            @Override
            public void onInterstitialAdShowed(Telsalix.bxXbleh_lesaint_2 interstitialAdInfo) {
                if (interstitialRequested) {
                    sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), interstitialAdInfo.getNetwork(), interstitialAdInfo.XRgg1xK_lesaint());
                }

                if (interstitialListener != null) {
                    interstitialListener.onAdShow(interstitialAdInfo.XRgg1xK_lesaint());
                }

                updateLastAdTime();
            }

            @Override
            public void onInterstitialAdClick(Telsalix.bxXbleh_lesaint_2 interstitialAdInfo) {
                if (interstitialListener != null) {
                    interstitialListener.onAdClicked(interstitialAdInfo.XRgg1xK_lesaint());
                }
            }

            @Override
            public void onInterstitialAdClosed(Telsalix.bxXbleh_lesaint_2 interstitialAdInfo) {
                if (interstitialRequested) {
                    //
                    // 보상형 동영상 대신 표시된 전면 광고이므로 보상을 전달합니다
                    //
                    sendAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), interstitialAdInfo.getNetwork(), interstitialAdInfo.XRgg1xK_lesaint());
                    if (rewardedListener != null) {
                        rewardedListener.onAdRewarded(interstitialAdInfo.XRgg1xK_lesaint());
                        rewardedListener.onAdClosed(interstitialAdInfo.XRgg1xK_lesaint());
                    }
                }

                if (interstitialListener != null) {
                    interstitialListener.onAdClosed(interstitialAdInfo.XRgg1xK_lesaint());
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
        PritaRia_2.fgFVyjE_lesaint().bxXbleh_lesaint(new DorviMex.bxXbleh_lesaint_2() {
            @Override
            public void onAdLoaded(String unit) {
                if (adListener != null) {
                    adListener.onAdLoaded(unit);
                }
            }

            @Override
            public void prkNCkd_lesaint(String unit) {
                if (adListener != null) {
                    adListener.prkNCkd_lesaint(unit);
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
        }).bxXbleh_lesaint(activity, parent);
    }
    //
    // endregion initBannerAd
    //
    //endregion
}
