/*
 * Shows an AdMob app-open ad each time the whole app comes to the foreground, and loads the next
 * ad in the background. The constructor registers for activity callbacks, which track the activity
 * to show in, and for process lifecycle events, whose ON_START reaches onStart and then
 * showAdIfAvailable. The ad reference, unit ID and current activity are instance state shared by
 * the load callback, the full-screen callback and the lifecycle methods. The isShowingAd flag is
 * static and so is shared by every instance. Opening and click events are reported through
 * EventReporter.
 */
package com.appsflyer.ad.ctrl.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import torveNia.EventReporter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * 이 클래스는 Lifecycles 라이브러리를 사용하여 애플리케이션의 라이프사이클을 관찰합니다.
 * 애플리케이션이 포그라운드에 있으면 AppOpenAd를 표시합니다.
 * */
public class AdmobAppOpenAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    /**
     * Unit ID that fetchAd loads with; while it is empty, fetchAd returns without loading, and
     * this is how recycle stops further loads.
     */
    private String AD_UNIT_ID = "";
    /**
     * Holds the loaded ad until it is shown; it is cleared when the ad is dismissed or fails to
     * show, so the next fetchAd loads a fresh one.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Activity the ad is shown in; set on start and resume, and cleared on destroy, so
     * isAdAvailable is false while no activity is tracked.
     */
    private Activity currentActivity;

    private final Application myApplication;
    /** 앱 오픈 광고가 표시되는 동안 다시 표시하지 않도록 하는 플래그입니다. */
    private static boolean isShowingAd = false;

    /**
     * Both registrations drive the ad: the activity callbacks keep currentActivity, and the
     * process ON_START reaches onStart, which tries to show an ad.
     */
    public AdmobAppOpenAd(Application myApplication, String unitId) {
        this.AD_UNIT_ID = unitId;
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Empty IDs and the current ID are ignored with a log; a new ID affects only later loads, and
     * an ad already loaded under the old ID is kept.
     */
    public void updateUnitId(String unitId) {
        if(TextUtils.isEmpty(unitId)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        if(TextUtils.equals(unitId, AD_UNIT_ID)){
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        AD_UNIT_ID = unitId;
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Clearing the unit ID first makes any later fetchAd return early, including the one from a
     * dismissal callback; an exception from removing the process observer is swallowed.
     */
    public void recycle() {
        AD_UNIT_ID = "";

        if(this.myApplication != null) {
            this.myApplication.unregisterActivityLifecycleCallbacks(this);
            try {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            } catch (Exception e) {
            }
        }
    }


    /** AppOpenAd을 로드하는 요청을 생성합니다. */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** 광고가 로드되었는지 확인합니다. */
    public boolean isAdAvailable() {
        // An ad cannot be shown without an activity, so this is false when an ad is loaded but no
        // activity is tracked, and in that case fetchAd loads again.
        return appOpenAd != null && currentActivity != null;
    }

    /** AppOpenAd를 요청합니다. */
    public void fetchAd() {

        if(myApplication == null)
            return;

        // Loading goes ahead only for a non-empty unit ID that also differs from one decoded
        // constant value, and only when no showable ad is already held.
        if(!TextUtils.isEmpty(AD_UNIT_ID) && !TextUtils.equals(AD_UNIT_ID, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            // 이미 표시할 수 있는 광고가 있으면 다시 로드하지 않습니다.
            if (isAdAvailable()) {
                return;
            }
        }else{
            return;
        }

        // Each load gets a new callback; on success it stores the ad for showAdIfAvailable, and on
        // failure appOpenAd is left as it was, so the next foreground start tries again.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * AppOpenAd가 로드될 때 호출되는 메서드입니다. 여기에서 광고 참조를 변수에 저장합니다.
             *
             * @param ad 로드된 AppOpenAd입니다.
             */
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                storeAd(ad);
            }

            public void storeAd(AppOpenAd ad) {
                appOpenAd = ad;
            }

            /**
             * AppOpenAd를 로드할 수 없을 때 호출되는 메서드
             * */
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        // Loads a portrait ad with the application context; the result arrives later through
        // loadCallback, not as a return value.
        AppOpenAd.load(
                myApplication
                ,AD_UNIT_ID
                ,getAdRequest()
                ,AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT
                ,loadCallback);
    }


    /** 만약 보여줄 광고가 있다면, 광고를 보여줍니다. */
    public void showAdIfAvailable() {


        try {

            // Because isShowingAd is static, no instance opens a second ad while one is on screen.
            if (!isShowingAd && isAdAvailable()) {
                Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Set the reference to null so isAdAvailable() returns false.
                                Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                                // AD가 닫혔을때 반응
                                appOpenAd = null;
                                // The flag is reset before fetchAd, so the newly loaded ad can be
                                // shown on the next foreground start.
                                isShowingAd = false;
                                fetchAd();
                            }


                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // AD가 show 에러 발생시 반응: 실패한 광고를 버리고 새로 로드합니다.
                                appOpenAd = null;
                                fetchAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // AD가 열렸을때 반응
                                Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                                isShowingAd = true;

                                // Reports the ad opening to EventReporter, with the unit ID as
                                // label and as placement ID and a revenue of 0.0.
                                logAd(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),AD_UNIT_ID, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),0.0, "",""
                                        , bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),AD_UNIT_ID);
                            }

                            @Override
                            public void onAdImpression() {
                                // AD가 impression 발생시 반응
                                Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                            }

                            @Override
                            public void onAdClicked() {
                                // AD가 클릭시 반응
                                Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                                // Clicks are reported with the same unit ID fields and zero
                                // revenue as the opening.
                                logAd(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),AD_UNIT_ID, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),0.0, "",""
                                        , bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),AD_UNIT_ID);
                            }

                        };

                // The callback is attached before show so that the open, dismiss and failure
                // events reach it.
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);

            } else {
                Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                // When an ad is already on screen or nothing can be shown, a load starts instead;
                // fetchAd returns early if a showable ad is already held.
                fetchAd();
            }
        }catch (Exception e) {
        }


    }

    /**
     * ActivityLifecycleCallback 메서드입니다.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both record the activity, so the most recently visible one receives the
        // ad.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {}

    /**
     * Any destroyed activity clears the reference, even one that was not tracked, so no ad shows
     * until another activity starts or resumes.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {currentActivity = null;}

    /**
     * LifecycleObserver 메서드입니다
     * */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // 이 메서드는 앱이 포그라운드에 있을 때 실행됩니다.
        showAdIfAvailable();
        Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

    }

    /**
     * LifecycleObserver 메서드입니다
     * */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // 이 메서드는 앱이 백그라운드로 이동했을 때 실행됩니다.
        Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }


    public void onAppForegrounded() {
        Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }


    private void logAd(String category, String action, String label, String adId, String adType, double adRevenue, String adNetwork, String mediationType, String placement, String placement_id) {

        // Passes all ten values to EventReporter without changing them.
        EventReporter.logAd(category, action, label, adId, adType, adRevenue, adNetwork, mediationType, placement, placement_id);
    }

}
