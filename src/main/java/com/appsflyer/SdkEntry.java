/*
 * Starts the SDK stack once per process, in a fixed order: debug logging, a flag on the store
 * class, the attribution listener and its tracker, nzWHuQk_lesaint_2 with one app key, Umeng with
 * the other, then the parsed config map. After that NetOptCtrl may start, one of two groups of
 * eight singletons is initialized depending on a check, and a two-entry info map is passed on
 * last. The static started flag turns every call after the first into a no-op. getStore hands out
 * one store instance, created when the class loads.
 */
package com.appsflyer;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * sdk的入口
 */

public class SdkEntry {

    /**
     * Log tag, decoded once when the class loads.
     */
    private static String TAG = nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, "");

    /**
     * The only instance getStore returns; it exists as soon as the class loads, so callers can use
     * it before start runs.
     */
    private static final v02DbiR_lesaint.AstGgFJ_lesaint_2 store = new v02DbiR_lesaint.AstGgFJ_lesaint_2();
    /**
     * Set by the first start call and never reset.
     */
    private static boolean started = false;

    /**
     * 返回共享实例
     */
    public static v02DbiR_lesaint.AstGgFJ_lesaint_2 getStore() {
        return store;
    }

    /**
     * Supplies both keys as decoded strings: the first becomes umengAppKey for UmengWrapper, the
     * second becomes appsflyerAppKey for nzWHuQk_lesaint_2.init.
     */
    public static void init(Application application, boolean debug) {
        start(application
                , debug
                , nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, "")
                , nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""));
    }

    /**
     * 初始化各个sdk，只执行一次
     */
    public static void start(Application application, boolean debug, String umengAppKey, String appsflyerAppKey) {
        //判断是否初始化，避免重复
        if (started) {
            return;
        }
        // The flag is set before any other step, so if a later step throws, another call still
        // returns at once and nothing is retried.
        started = true;
        // 设置debug模式
        GWjP21a_lesaint.m2YtayX_lesaint_2.setLogDebug(debug);
        Log.d(TAG, nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""));
        v02DbiR_lesaint.AstGgFJ_lesaint_2.NnvaPef_lesaint(nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""), false);
        // The listener is set before the init call below.
        nzWHuQk_lesaint_2.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                // Every attribution change is forwarded to the same aPna13d_lesaint singleton that
                // is initialized just below.
                aPna13d_lesaint.NnvaPef_lesaint_2.SY8RUiI_lesaint().OH82dfQ_lesaint();
            }
        });
        aPna13d_lesaint.NnvaPef_lesaint_2.SY8RUiI_lesaint().NnvaPef_lesaint(application);
        // When this check is true, the logging holder's nzWHuQk_lesaint is called with false
        // before the other SDKs start.
        if (ZdL3cdH_lesaint.kPLKEsN_lesaint_2.JjeMJxL_lesaint().wYATe6X_lesaint()) {
            GWjP21a_lesaint.m2YtayX_lesaint_2.nzWHuQk_lesaint(false);
        }
        // Receives the start parameter named appsflyerAppKey.
        nzWHuQk_lesaint_2.init(application, appsflyerAppKey);
        // With a null umengAppKey, UmengWrapper.init skips the Umeng SDK calls but still runs its
        // remaining steps.
        UmengWrapper.init(application, umengAppKey);
        Map<String, String> config = vIPDolw_lesaint.NnvaPef_lesaint_2.parseJsonStrToMap(nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""));
        // A null map only logs an error and skips both config consumers; the rest of start still
        // runs.
        if (config != null) {
            hgCpsKR_lesaint_2.nzWHuQk_lesaint(application, config);
            NnvaPef_lesaint.NnvaPef_lesaint_2.DOklkDi_lesaint().nzWHuQk_lesaint(application, config);
        } else {
            Log.e(TAG, nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""));
        }

        // NetOptCtrl is started only when this check is true.
        if (m2YtayX_lesaint_2.BqHLigH_lesaint()) {
            NetOptCtrl.getInstance().init(application);
        }
        // The check selects one of the two groups of eight singletons. Each group is initialized
        // in the order written.
        if (m2YtayX_lesaint_2.t9KFgXK_lesaint()) {
            hqueIJm_lesaint.nzWHuQk_lesaint_2.OiyUg8t_lesaint().init();
            AXkETHK_lesaint.bD7DDOL_lesaint_2.s4XZVd5_lesaint().init();
            ZdL3cdH_lesaint.NnvaPef_lesaint_2.ixsKFRp_lesaint().init();
            AXkETHK_lesaint.nzWHuQk_lesaint_2.TiY2XFb_lesaint().init();
            AXkETHK_lesaint.kPLKEsN_lesaint_2.rwDQN0h_lesaint().init();
            ZdL3cdH_lesaint.nzWHuQk_lesaint_2.UwSYV46_lesaint().init();
            ZdL3cdH_lesaint.bD7DDOL_lesaint_2.B5U9jk1_lesaint().init();
            ZdL3cdH_lesaint.t9KFgXK_lesaint_2.ZJ6F4Rj_lesaint().init();
        } else {
            z9LkaMG_lesaint.nzWHuQk_lesaint_2.XEQeO3L_lesaint().init();
            DdcS3A3_lesaint.kPLKEsN_lesaint_2.lYhdUoi_lesaint().init();
            EgBx7ti_lesaint.bD7DDOL_lesaint_2.SyM5Mm6_lesaint().init();
            EgBx7ti_lesaint.nzWHuQk_lesaint_2.pZVKYnR_lesaint().init();
            EgBx7ti_lesaint.kPLKEsN_lesaint_2.P1dfQeI_lesaint().init();
            DdcS3A3_lesaint.bD7DDOL_lesaint_2.e1kZjxk_lesaint().init();
            DdcS3A3_lesaint.nzWHuQk_lesaint_2.o7wwFNW_lesaint().init();
            DdcS3A3_lesaint.NnvaPef_lesaint_2.zHjGW2V_lesaint().init();
        }
        // Verbose log of a decoded label followed by the value getMetaData returns for a decoded
        // key.
        DebugLogger.v(TAG, nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, "") + vIPDolw_lesaint.NnvaPef_lesaint_2.getMetaData(application, nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, "")));
        // Double-brace initialization creates an anonymous HashMap subclass holding two decoded
        // key/value pairs. It is handed over with a decoded name as the final step of start.
        HashMap sdkInfoList = new HashMap<String, Object>() {{
            put(nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""), nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""));
            put(nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""), nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""));
        }};
        GWjP21a_lesaint.m2YtayX_lesaint_2.nzWHuQk_lesaint(nzWHuQk_lesaint.nzWHuQk_lesaint_2.kPLKEsN_lesaint(new byte[]{}, ""), sdkInfoList);
    }
}
