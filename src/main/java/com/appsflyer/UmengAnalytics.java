/*
 * Static helpers that set up Umeng analytics and forward reports to MobclickAgent. init must run
 * before reportError, because reportError reads the context stored by
 * priveLin.AnalyticsContext.init. init configures UMConfigure only when a key is given, then
 * starts torveNia.EventReporter and logs one event with a two-entry map.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class UmengAnalytics {
    private static String TAG = DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static void init(Application context, String umengKey) {
        boolean debug = priveLin.AnalyticsUtils.isDebuggable(context);
        priveLin.AnalyticsContext.init(context);
        if (umengKey != null) {
            String channel = null;
            // If any link in this chain is null, locale stays null and the channel passed to
            // UMConfigure stays null.
            String locale = (context.getResources() == null || context.getResources().getConfiguration() == null || context.getResources().getConfiguration().locale == null) ? null : context.getResources().getConfiguration().locale.toString();
            if (!TextUtils.isEmpty(locale)) {
                channel = locale;
            }
            UMConfigure.init(context, umengKey, channel, 1, null);
            UMConfigure.setEncryptEnabled(true);
            // Umeng logging is turned on only when the app is debuggable.
            UMConfigure.setLogEnabled(debug);
            MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }
        torveNia.EventReporter.init(context);
        priveLin.AnalyticsUtils.putAndCommitKey(context, DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), 0);
        Log.v(TAG, DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // An anonymous HashMap subclass whose instance initializer adds the two entries.
        HashMap data = new HashMap<String, Object>() {
            {
                put(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""));
                put(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""));
            }
        };
        torveNia.EventReporter.logEventParams(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), data);
    }

    // Reports the error only if it differs from the last reported one
    public static void reportError(String error) {
        // Mixing in the version code makes the same error count as new after an update. For
        // example, version 12 with error "boom" hashes "12boom", while version 13 hashes "13boom".
        int errorCode = (torveNia.PackageUtils.getVerCode(priveLin.AnalyticsContext.getContext()) + error).hashCode();
        if (errorCode != priveLin.AnalyticsUtils.getByKey(priveLin.AnalyticsContext.getContext(), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), 0)) {
            MobclickAgent.reportError(priveLin.AnalyticsContext.getContext(), error);
            // Only the last reported code is stored, so errors A, B, A are each reported.
            priveLin.AnalyticsUtils.putAndCommitKey(priveLin.AnalyticsContext.getContext(), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), errorCode);
        }
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * Meant to be paired with onPause in the same Activity.
     */
    public static void onResume(Activity context) {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Activity context) {
        MobclickAgent.onPause(context);
    }
}
