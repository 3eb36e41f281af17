/*
 * Game Activity for the Cocos 2.x host. It keeps a static reference to the live instance for
 * getContext. On creation it marks the app ready and routes SDK callbacks to the eval bridge. It
 * also wires ad listeners into the Cocos frame layout and records the Activity creation.
 */
package com.appsflyer.plugin.cocos.v242;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppState;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's Activity in its Cocos 2.x host: the game hears the SDK through the Cocos eval bridge. */
public class AppActivity extends Cocos2dxActivity {
    private static AppActivity current;

    public static Context getContext() {
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        AppState.ready = true;
        ZendaNix.DelegatingListener.getInstance().setDelegate(new GarbeRio.Cocos2dxEvalBridge());
        landeDor.AdListenerSetup.getInstance().init(this, mFrameLayout);
        ZendaNix.BridgeState.getInstance().sdkStarted = true;
        BelviRen.SdkFacade.getInstance().trackActivityCreated();
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points here. A newer Activity created before this one is
        // destroyed keeps its reference.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
