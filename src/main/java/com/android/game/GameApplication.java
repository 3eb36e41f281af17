/*
 * onCreate starts the app's parts in a fixed order: AppState, then the remote config, then
 * SdkBootstrap with the build's debug flag, then SdkFacade's init and app-start tracking. It then
 * registers lifecycle callbacks that keep AppState's current Activity in step with the foreground
 * and forward create, resume, pause and destroy to the facade. A network-change receiver is
 * created last.
 */
package com.android.game;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.appsflyer.AppState;
import com.appsflyer.SdkBootstrap;
import com.appsflyer.plugin.cocos.v242.AppActivity;
import com.appsflyer.widget.AppsFlyerNetworkChangedReceiver;

/** The app's start: the SDK's shared state, its local settings, the SDK itself, and the Activity lifecycle. */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first because the lifecycle callbacks registered below read and set the current
        // Activity through AppState.
        AppState.init(this);
        dradeVik.RemoteConfig.getInstance().init();
        // BuildConfig.DEBUG is passed through, so the SDK's debug behaviour follows the build
        // type.
        SdkBootstrap.init(this, BuildConfig.DEBUG);
        final BelviRen.SdkFacade sdk = BelviRen.SdkFacade.getInstance();
        sdk.init(this);
        sdk.trackAppStart();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Every new Activity becomes current, including ones that are not the game's.
                AppState.setActivity(activity);
                // billing stays with the game's Activity while others (full-screen ads) come and go
                if (activity instanceof AppActivity) {
                    // Only the game's own AppActivity is forwarded to the facade on creation;
                    // resume, pause and destroy below are forwarded for every Activity.
                    sdk.onActivityCreated(activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resuming sets the current Activity again, so after a full-screen Activity
                // closes, the returning Activity becomes current once more.
                AppState.setActivity(activity);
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
                // Cleared only if the destroyed Activity is still current, so an older Activity
                // dying late does not wipe a newer one's entry.
                if (AppState.getActivity() == activity) {
                    AppState.setActivity(null);
                }
            }
        });
        // No reference is kept here.
        new AppsFlyerNetworkChangedReceiver(this);
    }
}
