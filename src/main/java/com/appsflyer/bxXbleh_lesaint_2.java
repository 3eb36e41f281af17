package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;

import com.appsflyer.M28BZDs_lesaint.M28BZDs_lesaint_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class bxXbleh_lesaint_2 {
    private static String TAG = M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "");
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    private static boolean logEvent(String eventName, String adjustToken, double revenue, String currency, String orderId) {
        AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            adjustEvent.setRevenue(revenue, currency);
        }
        if (!TextUtils.isEmpty(orderId)) {
            adjustEvent.setOrderId(orderId);
        }

        Adjust.trackEvent(adjustEvent);
        if (priveLin.PritaRia_2.alteNex(priveLin.alteNex_2.getContext())) {
            Log.v(TAG, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") + eventName +
                    M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") + adjustToken +
                    M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") + revenue +
                    M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") + currency +
                    M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") + orderId);
        }
        return true;
    }

    public static void init(Application application, String appToken) {
        long startTime = System.currentTimeMillis();
        priveLin.alteNex_2.init(application);
        torveNia.priveLin_2.init(application);

        if (appToken != null) {
            boolean isDebug = priveLin.PritaRia_2.alteNex(application);
            String environment = isDebug ? M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") : M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "");
            AdjustConfig config = new AdjustConfig(application, appToken, environment);
            if (isDebug) {
                config.setLogLevel(LogLevel.VERBOSE);
            }
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    Log.v(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") + attribution.network);
                    try {
                        if (!TextUtils.isEmpty(attribution.network)) {
                            Log.v(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") + attribution.network);
                            priveLin.PritaRia_2.putAndCommitKey(priveLin.alteNex_2.getContext(),
                                    M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""),
                                    attribution.network);
                            String strNetwork = attribution.network.toLowerCase();
                            if (!TextUtils.isEmpty(strNetwork) && !TextUtils.equals(strNetwork, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""))) {
                                // Only the first qualifying network is stored and reported as the source
                                String source = priveLin.PritaRia_2.getByKey(priveLin.alteNex_2.getContext(), M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), "");
                                if (TextUtils.isEmpty(source)) {
                                    priveLin.PritaRia_2.putAndCommitKey(priveLin.alteNex_2.getContext(), M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.network);
                                    torveNia.priveLin_2.bxXbleh_lesaint(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.network, true);
                                }
                            }
                        }
                        if (null != onAttributionChangedListener) {
                            onAttributionChangedListener.onAttributionChanged(attribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        JSONObject jsonAttribution = new JSONObject();
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.trackerToken);
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.trackerName);
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.network);
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.campaign);
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.adgroup);
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.creative);
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.clickLabel);
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.adid);
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.costType);
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.costAmount);
                        priveLin.PritaRia_2.bxXbleh_lesaint(jsonAttribution, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.costCurrency);

                        // Time from init until the attribution callback arrived
                        long intervalTime = System.currentTimeMillis() - startTime;
                        if (intervalTime > 0) {
                            priveLin.PritaRia_2.putAndCommitKey(priveLin.alteNex_2.getContext(), M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), intervalTime);
                        }

                        JSONObject result = new JSONObject();
                        priveLin.PritaRia_2.bxXbleh_lesaint(result, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), intervalTime);
                        priveLin.PritaRia_2.bxXbleh_lesaint(result, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), jsonAttribution);

                        torveNia.priveLin_2.bxXbleh_lesaint(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), result, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            Adjust.onCreate(config);
        }

        Log.v(TAG, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""));
        String network = getStoredNetwork();
        if (!TextUtils.isEmpty(network)) {
            torveNia.priveLin_2.bxXbleh_lesaint(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), network, true);
        } else {
            try {
                AdjustAttribution attribution = Adjust.getAttribution();
                String strNetwork = attribution != null ? attribution.network : "";
                Log.v(TAG, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") + strNetwork);
                if (!TextUtils.isEmpty(strNetwork) && !TextUtils.equals(strNetwork.toLowerCase(), M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""))) {
                    torveNia.priveLin_2.bxXbleh_lesaint(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), strNetwork, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Report the current attribution together with the stored attribution delay
            AdjustAttribution attribution = Adjust.getAttribution();
            long initCost = priveLin.PritaRia_2.getByKey(priveLin.alteNex_2.getContext(), M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), 0L);
            if (attribution != null && !TextUtils.isEmpty(attribution.network) && initCost > 0) {
                JSONObject attributionObj = new JSONObject();
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.trackerToken);
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj,
                        M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.trackerName);
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.network);
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.campaign);
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.adgroup);
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.creative);
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.clickLabel);
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.adid);
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.costType);
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.costAmount);
                priveLin.PritaRia_2.bxXbleh_lesaint(attributionObj, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attribution.costCurrency);

                JSONObject result = new JSONObject();
                priveLin.PritaRia_2.bxXbleh_lesaint(result, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), initCost);
                priveLin.PritaRia_2.bxXbleh_lesaint(result, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), attributionObj);
                torveNia.priveLin_2.bxXbleh_lesaint(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), result, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap map1 = new HashMap<String, Object>() {{
            put(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""));
            put(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""));
        }};

        torveNia.priveLin_2.bxXbleh_lesaint(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), map1);
        HashMap map2 = new HashMap<String, Object>() {{
            put(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""));
            put(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), Adjust.getSdkVersion());
        }};
        torveNia.priveLin_2.bxXbleh_lesaint(M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), map2);
    }

    public static String getStoredNetwork() {
        return priveLin.PritaRia_2.getByKey(priveLin.alteNex_2.getContext(),
                M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), "");
    }

    public static String bxXbleh_lesaint() {
        return priveLin.PritaRia_2.getByKey(priveLin.alteNex_2.getContext(),
                M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, ""), "");
    }


    public static void onResume() {
        Adjust.onResume();
    }

    public static void onPause() {
        Adjust.onPause();
    }

    public static void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        onAttributionChangedListener = listener;
    }

    public static boolean trackEventDebug(String key, double revenue, String currency, String orderId) {
        Map map = priveLin.alteNex_2.DalnoLin();
        if (map.containsKey(key)) {
            String event = (String) map.get(key);
            return logEvent(key, event, revenue, currency, orderId);
        } else {
            Log.d(TAG, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") + key);
        }
        return false;
    }

    public static boolean trackEventDebug(String key, double revenue, String currency) {
        return trackEventDebug(key, revenue, currency, null);
    }

    public static boolean trackEventDebug(String key) {
        return trackEventDebug(key, -1, null, null);
    }

    public static void bxXbleh_lesaint(Map<String, String> pairs) {
        if (null == pairs) {
            pairs = new HashMap<>();
        }
        priveLin.alteNex_2.DorviMex(pairs);
    }

    public static boolean trackEvent(String key, double revenue, String currency, String orderId) {
        Map map = priveLin.alteNex_2.DalnoLin();

        if (map.containsKey(key)) {
            String event = (String) map.get(key);
            return logEvent(key, event, revenue, currency, orderId);
        } else {
            Log.i(TAG, M28BZDs_lesaint_2.LnqhSLJ_lesaint(new byte[]{}, "") + key);
        }
        return false;
    }

    public static boolean trackEvent(String key, double revenue, String currency) {
        return trackEvent(key, revenue, currency, null);
    }

    public static boolean alteNex(String key) {
        return trackEvent(key, -1, null, null);
    }
}
