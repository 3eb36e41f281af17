package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class zFWwZIU_lesaint_2 {
    private static String TAG = DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, "");

    public static void init(Application context, String umengKey) {
        boolean debug = priveLin.PritaRia_2.alteNex(context);
        priveLin.alteNex_2.init(context);
        if (umengKey != null) {
            String channel = null;
            String locale = (context.getResources() == null || context.getResources().getConfiguration() == null || context.getResources().getConfiguration().locale == null) ? null : context.getResources().getConfiguration().locale.toString();
            if (!TextUtils.isEmpty(locale)) {
                channel = locale;
            }
            UMConfigure.init(context, umengKey, channel, 1, null);
            UMConfigure.setEncryptEnabled(true);
            UMConfigure.setLogEnabled(debug);
            MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }
        torveNia.priveLin_2.init(context);
        priveLin.PritaRia_2.putAndCommitKey(context, DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), 0);
        Log.v(TAG, DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""));
        HashMap data = new HashMap<String, Object>() {
            {
                put(DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""));
                put(DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""));
            }
        };
        torveNia.priveLin_2.bxXbleh_lesaint(DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), data);
    }

    // Reports the error only if it differs from the last reported one
    public static void reportError(String error) {
        int errorCode = (torveNia.alteNex_2.getVerCode(priveLin.alteNex_2.getContext()) + error).hashCode();
        if (errorCode != priveLin.PritaRia_2.getByKey(priveLin.alteNex_2.getContext(), DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), 0)) {
            MobclickAgent.reportError(priveLin.alteNex_2.getContext(), error);
            priveLin.PritaRia_2.putAndCommitKey(priveLin.alteNex_2.getContext(), DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), errorCode);
        }
    }

    public static void bxXbleh_lesaint(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onResume(Activity context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Activity context) {
        MobclickAgent.onPause(context);
    }
}
