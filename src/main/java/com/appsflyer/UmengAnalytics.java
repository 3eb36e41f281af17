package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class UmengAnalytics {
    private static String TAG = DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, "");

    public static void init(Application context, String umengKey) {
        boolean debug = ehbpATV_lesaint.OJyDv6S_lesaint_2.isDebug(context);
        ehbpATV_lesaint.jMZcZPK_lesaint_2.init(context);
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
        rIQukrR_lesaint.dG7AOIN_lesaint_2.init(context);
        ehbpATV_lesaint.OJyDv6S_lesaint_2.putAndCommitKey(context, DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), 0);
        Log.v(TAG, DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""));
        HashMap data = new HashMap<String, Object>() {
            {
                put(DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""));
                put(DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""));
            }
        };
        rIQukrR_lesaint.dG7AOIN_lesaint_2.DBeqRV9_lesaint(DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), data);
    }

    // Reports the error only if it differs from the last reported one
    public static void reportError(String error) {
        int errorCode = (ehbpATV_lesaint.OJyDv6S_lesaint_2.CcloIPd_lesaint(ehbpATV_lesaint.jMZcZPK_lesaint_2.getContext()) + error).hashCode();
        if (errorCode != ehbpATV_lesaint.OJyDv6S_lesaint_2.getByKey(ehbpATV_lesaint.jMZcZPK_lesaint_2.getContext(), DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), 0)) {
            MobclickAgent.reportError(ehbpATV_lesaint.jMZcZPK_lesaint_2.getContext(), error);
            ehbpATV_lesaint.OJyDv6S_lesaint_2.putAndCommitKey(ehbpATV_lesaint.jMZcZPK_lesaint_2.getContext(), DBeqRV9_lesaint.DBeqRV9_lesaint_2.gsR8Q55_lesaint(new byte[]{}, ""), errorCode);
        }
    }

    public static void onResume(Activity context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Activity context) {
        MobclickAgent.onPause(context);
    }
}
