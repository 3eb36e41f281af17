package com.appsflyer.plugin.cocos.v242;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.PrideRio_2;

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
        PrideRio_2.DalnoLin = true;
        ZendaNix.alteNex_2.NieZp1E_lesaint().setDelegate(new GarbeRio.Cocos2dxEvalBridge());
        landeDor.AdListenerSetup.getInstance().init(this, mFrameLayout);
        ZendaNix.PritaRia_2.HNTh2us_lesaint().yep7H9y_lesaint = true;
        BelviRen.DorviMex_2.wfwVgZy_lesaint().aYXj1Fh_lesaint();
    }

    @Override
    protected void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
