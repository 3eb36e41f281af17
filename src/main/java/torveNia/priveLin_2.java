package torveNia;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.RenriLor_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class priveLin_2 {

    private static SyveNia_2 engine;

    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static void trackEvent(String event) {
        try {
            com.appsflyer.bxXbleh_lesaint_2.alteNex(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init() {
    }

    public static void init(Application app) {
        String key = bxXbleh_lesaint_2.qMu7ThO_lesaint();
        init(app, TextUtils.isEmpty(key)
                ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : key);
    }

    public static void setLogDebug(boolean isDebug) {
    }

    public static void init(Application app, String key) {
        PritaRia_2.init(app);

        if (engine == null) {
            bxXbleh_lesaint_2.jEVdpey_lesaint(key);

            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
        } else {
            return;
        }

        prkNCkd_lesaint_2.putAndCommitKey(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());

        try {
            velriBex.bxXbleh_lesaint_2 monitor = new velriBex.bxXbleh_lesaint_2();

            monitor.bxXbleh_lesaint(app, new velriBex.alteNex_2() {
                @Override
                public void wWptZbL_lesaint() {
                    if (engine != null) {
                        engine.cioFGhJ_lesaint();
                    }
                }

                @Override
                public void PNLFIIw_lesaint() {
                    onPause();
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void bxXbleh_lesaint(String prev, long utc, String next, long toggle, long total) {
                }

                @Override
                public void bxXbleh_lesaint(String title, long utc, long duration) {
                    try {
                        iqHcqSS_lesaint.bxXbleh_lesaint_2.bxXbleh_lesaint(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new HashMap(), (int)(duration));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void bxXbleh_lesaint(String session, long utcBeg, long utcEnd, long duration) {
                    try {
                        iqHcqSS_lesaint.bxXbleh_lesaint_2.bxXbleh_lesaint(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new HashMap(), (int)(duration));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        iqHcqSS_lesaint.bxXbleh_lesaint_2.alteNex(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    } catch (Exception e) {}

                    try {
                        JSONObject obj = new JSONObject();

                        obj.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), session);
                        obj.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), utcBeg);
                        obj.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), utcEnd);
                        // duration in seconds
                        obj.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), duration / 1000.0);

                        Map<String, Object> params = new HashMap<>();

                        params.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), obj);
                        priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params, true, false);

                        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + duration / 1000.0);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }

        try {
            if (n210JUF_lesaint()){
                engine = new landeDor_2();
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
            } else {
                engine = new yaA0OGR_lesaint_2();
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
            }
        } catch (Exception e) {
        }

        try {
            HashMap params = new HashMap<String, Object>(){{
                put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            }};

            bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), null, true, false);

        try {
            iqHcqSS_lesaint.bxXbleh_lesaint_2.alteNex(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void bxXbleh_lesaint(String adSite, String adClientId, String adSlotId, String adFormat,
                                       String adUnit, double revenue) {
        logAd(adSite, adClientId, adSlotId, adFormat, adUnit, revenue, null, null, null, null);
    }

    public static void bxXbleh_lesaint(String adSite, String adClientId, String adSlotId, String adFormat,
                                       String adUnit, float revenue) {
        logAd(adSite, adClientId, adSlotId, adFormat, adUnit, revenue, null, null, null, null);
    }

    public static void logAd(String adSite, String adClientId, String adSlotId, String adFormat,
                             String adUnit, double revenue,
                             String country,
                             String sampling,
                             String extra0, String extra1) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adSite + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adClientId + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnit + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + revenue);

        sendAd(adClientId, adUnit, revenue, country, sampling, extra0, extra1, null, null);
        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.bxXbleh_lesaint_2(adSite, adClientId, adSlotId, adFormat, adUnit,
                revenue,
                country,
                sampling,
                extra0, extra1));
    }

    public static void bxXbleh_lesaint(String adSite, String adClientId, String adSlotId, String adFormat,
                                       String adUnit, double revenue,
                                       String country,
                                       String sampling,
                                       String extra0, String extra1, String extra2, String extra3) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adSite + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adClientId + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnit + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + revenue
                + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + country + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + extra2);

        sendAd(adClientId, adUnit, revenue, country, sampling, extra0, extra1, extra2, extra3);
        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.bxXbleh_lesaint_2(adSite, adClientId, adSlotId, adFormat, adUnit,
                revenue,
                country,
                sampling,
                extra0, extra1, extra2, extra3));
    }

    private static void sendAd(String ca, String cc,
                               double v,
                               String ss,
                               String un,
                               String at,
                               String st,
                               String s0,
                               String s1) {
        try {
            JSONObject root = new JSONObject();
            JSONObject data = new JSONObject();

            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), cc);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ca);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), ss);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), un);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), at);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), st);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), v);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), s0);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), s1);

            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), data);

            alteNex(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void alteNex(String event, int count) {
        bxXbleh_lesaint(event, count, false);
    }

    public static void bxXbleh_lesaint(String event,
                                       int count,
                                       boolean allowMemory) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + event);
        if (TextUtils.isEmpty(event)) {
            return;
        }

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.yaA0OGR_lesaint_2(event, count), allowMemory);
        trackEvent(event);
    }

    public static void DalbeLio(String event, String value) {
        bxXbleh_lesaint(event, value, false);
    }

    public static void bxXbleh_lesaint(String event,
                                       String value,
                                       boolean allowMemory) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + event);
        if (TextUtils.isEmpty(event)) {
            return;
        }

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.priveLin_2(event, value), allowMemory);

        if (event.endsWith(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            trackEvent(event);
        }
    }

    public static void bxXbleh_lesaint(String event, Map<String, Object> params) {
        bxXbleh_lesaint(event, params, false);
    }

    public static void bxXbleh_lesaint(String event,
                                       Map<String, Object> params,
                                       boolean allowMemory) {
        bxXbleh_lesaint(event, params, allowMemory, true);
    }

    public static void bxXbleh_lesaint(String event,
                                       Map<String, Object> params,
                                       boolean allowMemory,
                                       boolean check) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        if (TextUtils.isEmpty(event)) {
            return;
        }

        if (check && !telviNo.bxXbleh_lesaint_2.X4pUhSz_lesaint().alteNex(event, params)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + event);
            return;
        }

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.prkNCkd_lesaint_2(event, params), allowMemory);
    }

    public static void bxXbleh_lesaint(String event, JSONObject jsonData) {
        try {
            JSONObject root = new JSONObject();

            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), event);
            if (jsonData != null) {
                root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), jsonData);
            }

            alteNex(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void alteNex(String eventName, JSONObject json) {
        bxXbleh_lesaint(eventName, json, false);
    }

    public static void bxXbleh_lesaint(String eventName, JSONObject json, boolean allowMemory) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.DalbeLio_2(eventName, json), allowMemory);
    }

    public static void yaA0OGR_lesaint(String event, String data) {
        alteNex(event, data, false);
    }

    public static void alteNex(String event, String data, boolean allowMemory) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(event)) {
            return;
        }

        if (!telviNo.bxXbleh_lesaint_2.X4pUhSz_lesaint().zalmeRex(event, data)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + event);
            return;
        }

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.Telsalix_2(event, data), allowMemory);
    }

    public static void landeDor(String event, String json) {
        DorviMex(event, json, false);
    }

    public static void DorviMex(String event,
                                       String params,
                                       boolean allowMemory) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        try {
            bxXbleh_lesaint(event, new JSONObject(params), allowMemory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void priveLin(String key, String value) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
        if (TextUtils.isEmpty(key)) {
            return;
        }

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.alteNex_2(key, value), true);
    }

    public static void dradeVik(String key, String value) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
        if (TextUtils.isEmpty(key)) {
            return;
        }

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.landeDor_2(key, value), true);
    }

    public static void elsUX61_lesaint() {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.DorviMex_2(), true);
    }

    private static void enqueue(String eventTag, egtfuaY_lesaint.PritaRia_2 value) {
        enqueue(eventTag, value, true);
    }

    private static void enqueue(String eventTag,
                                egtfuaY_lesaint.PritaRia_2 value,
                                boolean allowMemory) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        engine.bxXbleh_lesaint(eventTag, value, allowMemory);
    }

    public static void zSx97K4_lesaint() {
        if (engine == null) {
            return;
        }

        engine.zSx97K4_lesaint();
    }

    public static void joG90CA_lesaint(String id) {
        prkNCkd_lesaint_2.putAndCommitKey(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), id);
    }

    public static String wp8Fjjf_lesaint() {
        return prkNCkd_lesaint_2.getByKey(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static String getUid() {
        return PrideRio_2.getUid();
    }

    public static void onLoginSuccess(String userId, String serverUrl) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(serverUrl)) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        PritaRia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                RenriLor_2.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + userId + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + serverUrl);

                // drop a trailing slash
                String url = serverUrl;
                if (url.charAt(url.length() - 1) == '/') {
                    url = url.substring(0, url.length() - 1);
                }

                prkNCkd_lesaint_2.putAndCommitKey(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), url);
                RenriLor_2.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + serverUrl);
                prkNCkd_lesaint_2.putAndCommitKey(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), userId);

                engine.vVpKq4j_lesaint();

                try {
                    iqHcqSS_lesaint.bxXbleh_lesaint_2.bxXbleh_lesaint(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), serverUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void bxXbleh_lesaint(long serverTime, String token, String managerAddress) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        if (serverTime <= 0 || TextUtils.isEmpty(token) || TextUtils.isEmpty(managerAddress)) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        PritaRia_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                RenriLor_2.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + serverTime + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + "***" + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + managerAddress);

                // drop a trailing slash
                String address = managerAddress;
                if (address.charAt(address.length() - 1) == '/') {
                    address = address.substring(0, address.length() - 1);
                }

                address = address.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                address = address.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

                RenriLor_2.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + address);

                prkNCkd_lesaint_2.putAndCommitKey(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), address);
                prkNCkd_lesaint_2.putAndCommitKey(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), serverTime);
                prkNCkd_lesaint_2.putAndCommitKey(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "" + serverTime);
                prkNCkd_lesaint_2.putAndCommitKey(PritaRia_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), token);

                engine.vVpKq4j_lesaint();
            }
        });
    }

    public static void alteNex(boolean enabled) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + enabled);
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        engine.alteNex(enabled);
    }

    public static void DorviMex(boolean b) {
        dradeVik_2.xa4mTOo_lesaint = b;
    }

    private static void onResume() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        if (engine != null) {
            engine.onResume();
        }
    }

    private static void onPause() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        engine.onPause();
    }

    public static boolean n210JUF_lesaint() {
        return bxXbleh_lesaint_2.n210JUF_lesaint();
    }
}
