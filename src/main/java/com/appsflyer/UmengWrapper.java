/*
 * Sets up the Umeng analytics SDK and forwards Activity pause and resume to it. init first reads
 * the debug state and passes the application to a context holder. reportError later reads its
 * Context back from that holder, so init has to run first. Umeng itself is configured only when an
 * app key is given. The remaining init steps run either way: a key reset to 0, a log line and a
 * two-entry info map.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

/**
 * 友盟 SDK
 */

public class UmengWrapper {
    private static String TAG = nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, "");

    /**
     * 初始化友盟
     */
    public static void init(Application application, String appKey) {
        // Read before the key check because it also decides whether Umeng logging is enabled.
        boolean isDebug = Tr1eyZU_lesaint.t9KFgXK_lesaint_2.isDebug(application);
        Tr1eyZU_lesaint.bD7DDOL_lesaint_2.init(application);
        // A null key skips every UMConfigure and MobclickAgent call, but the steps after this
        // block still run.
        if (appKey != null) {
            String locale = null;
            // 获取国际化
            if (application.getResources() != null) {
                // Each level is checked for null, so a missing resources, configuration or locale
                // just leaves locale null.
                if (application.getResources().getConfiguration() != null) {
                    if (application.getResources().getConfiguration().locale != null) {
                        locale = application.getResources().getConfiguration().locale.toString();
                    }
                }
            }

            // 空的国际化按null处理
            if (TextUtils.isEmpty(locale))
                locale = null;
            // Initialized as a phone device, with the locale string or null and no push secret.
            UMConfigure.init(application, appKey, locale, UMConfigure.DEVICE_TYPE_PHONE, null);
            // Encryption is enabled and logging follows the app's debug state, both after
            // UMConfigure.init.
            UMConfigure.setEncryptEnabled(true);
            UMConfigure.setLogEnabled(isDebug);
            MobclickAgent.setScenarioType(application, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }
        GWjP21a_lesaint.m2YtayX_lesaint_2.init(application);
        // Writes 0 under a decoded key through putAndCommitKey on every init.
        Tr1eyZU_lesaint.t9KFgXK_lesaint_2.putAndCommitKey(application, nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""), 0);
        Log.v(TAG, nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""));
        HashMap sdkInfoList = new HashMap<String, Object>() {{
            put(nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""), nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""));
            put(nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""), nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""));
        }};
        GWjP21a_lesaint.m2YtayX_lesaint_2.nzWHuQk_lesaint(nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""), sdkInfoList);
    }

    /**
     * 在Activity的onPause中调用
     */
    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    /**
     * 在Activity的onResume中调用
     */
    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    /**
     * 上报错误，同一版本的同一错误只在与上次不同时上报
     *
     * @param error 错误信息
     */
    public static void reportError(String error) {
        // Hash of the version code joined with the message. For example, version 12 and "NPE" hash
        // the string "12NPE", so the same text in a new version gives a new code.
        int errorCode = (Tr1eyZU_lesaint.t9KFgXK_lesaint_2.getVerCode(Tr1eyZU_lesaint.bD7DDOL_lesaint_2.getContext()) + error).hashCode();
        int savedErrorCode = Tr1eyZU_lesaint.t9KFgXK_lesaint_2.getByKey(Tr1eyZU_lesaint.bD7DDOL_lesaint_2.getContext(), nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""), 0);
        // Only the last reported code is stored. Repeating A reports once, while the sequence A,
        // B, A reports all three times.
        if (errorCode != savedErrorCode) {
            MobclickAgent.reportError(Tr1eyZU_lesaint.bD7DDOL_lesaint_2.getContext(), error);
            Tr1eyZU_lesaint.t9KFgXK_lesaint_2.putAndCommitKey(Tr1eyZU_lesaint.bD7DDOL_lesaint_2.getContext(), nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""), errorCode);
        }
    }
}
