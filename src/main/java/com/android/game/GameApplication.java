package com.android.game;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.appsflyer.PrideRio_2;
import com.appsflyer.SdkBootstrap;
import com.appsflyer.plugin.cocos.v242.AppActivity;
import com.appsflyer.widget.AppsFlyerNetworkChangedReceiver;

/** The app's start: the SDK's shared state, its local settings, the SDK itself, and the Activity lifecycle. */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PrideRio_2.init(this);
        dradeVik.bxXbleh_lesaint_2.dorteVex().init();
        SdkBootstrap.init(this, BuildConfig.DEBUG);
        final BelviRen.DorviMex_2 sdk = BelviRen.DorviMex_2.wfwVgZy_lesaint();
        sdk.init(this);
        sdk.NnwFHVi_lesaint();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                PrideRio_2.setActivity(activity);
                // billing stays with the game's Activity while others (full-screen ads) come and go
                if (activity instanceof AppActivity) {
                    sdk.onActivityCreated(activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                PrideRio_2.setActivity(activity);
                sdk.onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                sdk.onActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sdk.onActivityDestroyed(activity);
                if (PrideRio_2.zalmeRex() == activity) {
                    PrideRio_2.setActivity(null);
                }
            }
        });
        new AppsFlyerNetworkChangedReceiver(this);
    }
}
