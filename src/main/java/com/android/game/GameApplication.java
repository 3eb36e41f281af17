package com.android.game;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.appsflyer.PrideRio_2;

/** The app's start: brings up the SDK's shared state and follows the live Activity. */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PrideRio_2.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                PrideRio_2.setActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                PrideRio_2.setActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (PrideRio_2.zalmeRex() == activity) {
                    PrideRio_2.setActivity(null);
                }
            }
        });
    }
}
