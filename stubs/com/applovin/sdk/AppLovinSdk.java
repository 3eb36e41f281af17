// Stand-in for the AppLovin MAX ad SDK (not shipped here): the SDK object that is initialized once per app and
// opens the mediation debugger. The stand-in has no debugger screen: it counts the requests, which a test reads
// through getMediationDebuggerRequests() (not part of the SDK's API).
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private boolean initialized = false;
    private int mediationDebuggerRequests = 0;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initializeSdk(final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                if (listener != null) {
                    listener.onSdkInitialized(new AppLovinSdkConfiguration());
                }
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void showMediationDebugger() {
        mediationDebuggerRequests++;
    }

    public int getMediationDebuggerRequests() {
        return mediationDebuggerRequests;
    }
}
