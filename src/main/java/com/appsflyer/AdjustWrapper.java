/*
 * Connects the app to the Adjust SDK. init builds an AdjustConfig, registers an attribution
 * callback, starts Adjust, and then reports the stored or current attribution and two parameter
 * events through torveNia.EventReporter. Event tracking looks up a caller key in the token map
 * held by priveLin.AnalyticsContext, which setParams fills, and passes the matching token to
 * logEvent. The attribution callback saves the network, records the first qualifying network as
 * the source, forwards the change to the listener set with setOnAttributionChangedListener, and
 * reports a JSON payload with the delay since init. The getters and logEvent read the context from
 * priveLin.AnalyticsContext, which init receives the application for first.
 */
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

import com.appsflyer.M28BZDs_lesaint.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdjustWrapper {
    /**
     * Log tag used by every Log call in the class except those inside the attribution callback,
     * which pass their own tags.
     */
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * At most one app listener is held. Each setOnAttributionChangedListener call replaces it
     * rather than adding another, and the callback forwards every attribution change to it.
     */
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    /**
     * The event name only appears in the debug log; Adjust receives just the token. The method
     * returns true whenever it is reached, so a false result from trackEvent means only that the
     * key was missing.
     */
    private static boolean logEvent(String eventName, String adjustToken, double revenue, String currency, String orderId) {
        AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
        // Revenue is attached only when it is non-negative and a currency is given. For example,
        // revenue 0 with "USD" is attached, while the -1 passed by the short overloads, or a null
        // currency, leaves the event without revenue.
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            adjustEvent.setRevenue(revenue, currency);
        }
        if (!TextUtils.isEmpty(orderId)) {
            adjustEvent.setOrderId(orderId);
        }

        Adjust.trackEvent(adjustEvent);
        // The verbose line is written only when isDebuggable reports true for the stored context.
        if (priveLin.AnalyticsUtils.isDebuggable(priveLin.AnalyticsContext.getContext())) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + eventName +
                    StringDecoder.decode(new byte[]{}, "") + adjustToken +
                    StringDecoder.decode(new byte[]{}, "") + revenue +
                    StringDecoder.decode(new byte[]{}, "") + currency +
                    StringDecoder.decode(new byte[]{}, "") + orderId);
        }
        return true;
    }

    public static void init(Application application, String appToken) {
        // Captured before any setup so that the anonymous callback, which closes over it, can
        // measure how long attribution took to arrive.
        long startTime = System.currentTimeMillis();
        priveLin.AnalyticsContext.init(application);
        torveNia.EventReporter.init(application);

        // With a null token Adjust is neither configured nor started, but the stored-network and
        // parameter reporting below still run.
        if (appToken != null) {
            boolean isDebug = priveLin.AnalyticsUtils.isDebuggable(application);
            // The environment string and the verbose log level below both follow the same
            // debuggability check.
            String environment = isDebug ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, "");
            AdjustConfig config = new AdjustConfig(application, appToken, environment);
            if (isDebug) {
                config.setLogLevel(LogLevel.VERBOSE);
            }
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + attribution.network);
                    // Failures in this block are printed and swallowed, so the JSON report in the
                    // second block still runs.
                    try {
                        if (!TextUtils.isEmpty(attribution.network)) {
                            Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + attribution.network);
                            // The raw network is saved on every non-empty change and overwrites
                            // the earlier value; getStoredNetwork reads it back.
                            priveLin.AnalyticsUtils.putAndCommitKey(priveLin.AnalyticsContext.getContext(),
                                    StringDecoder.decode(new byte[]{}, ""),
                                    attribution.network);
                            String strNetwork = attribution.network.toLowerCase();
                            // The lowercased network is compared with one excluded value. A match
                            // is still kept as the network but can never become the source.
                            if (!TextUtils.isEmpty(strNetwork) && !TextUtils.equals(strNetwork, StringDecoder.decode(new byte[]{}, ""))) {
                                // Only the first qualifying network is stored and reported as the source
                                String source = priveLin.AnalyticsUtils.getByKey(priveLin.AnalyticsContext.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
                                // An empty stored source means none has been set yet, so later
                                // changes leave getStoredSource unchanged and the status event
                                // goes out once.
                                if (TextUtils.isEmpty(source)) {
                                    priveLin.AnalyticsUtils.putAndCommitKey(priveLin.AnalyticsContext.getContext(), StringDecoder.decode(new byte[]{}, ""), attribution.network);
                                    torveNia.EventReporter.logEventStatus(StringDecoder.decode(new byte[]{}, ""), attribution.network, true);
                                }
                            }
                        }
                        // This runs for empty networks too, but is skipped if any of the storage
                        // calls above throws.
                        if (null != onAttributionChangedListener) {
                            onAttributionChangedListener.onAttributionChanged(attribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Each attribution field is passed to putJson as is, in the same order as
                        // the report built later in init.
                        JSONObject jsonAttribution = new JSONObject();
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.trackerToken);
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.trackerName);
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.network);
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.campaign);
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.adgroup);
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.creative);
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.clickLabel);
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.adid);
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.costType);
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.costAmount);
                        priveLin.AnalyticsUtils.putJson(jsonAttribution, StringDecoder.decode(new byte[]{}, ""), attribution.costCurrency);

                        // Time from init until the attribution callback arrived
                        long intervalTime = System.currentTimeMillis() - startTime;
                        // Only a positive delay is stored. For example, init at 1000 ms and the
                        // callback at 3500 ms stores 2500; the result JSON includes the delay
                        // whether or not it was stored.
                        if (intervalTime > 0) {
                            priveLin.AnalyticsUtils.putAndCommitKey(priveLin.AnalyticsContext.getContext(), StringDecoder.decode(new byte[]{}, ""), intervalTime);
                        }

                        JSONObject result = new JSONObject();
                        priveLin.AnalyticsUtils.putJson(result, StringDecoder.decode(new byte[]{}, ""), intervalTime);
                        priveLin.AnalyticsUtils.putJson(result, StringDecoder.decode(new byte[]{}, ""), jsonAttribution);

                        torveNia.EventReporter.logEventJson(StringDecoder.decode(new byte[]{}, ""), result, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Adjust starts here. The callback may fire after init has returned, so the code below
            // cannot rely on it having run.
            Adjust.onCreate(config);
        }

        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        // A network saved by an earlier callback is reported at once. Otherwise the SDK's current
        // attribution is checked against the same lowercased exclusion that the callback uses.
        String network = getStoredNetwork();
        if (!TextUtils.isEmpty(network)) {
            torveNia.EventReporter.logEventStatus(StringDecoder.decode(new byte[]{}, ""), network, true);
        } else {
            try {
                AdjustAttribution attribution = Adjust.getAttribution();
                // A null attribution becomes an empty string, which fails the check below, so
                // nothing is reported.
                String strNetwork = attribution != null ? attribution.network : "";
                Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + strNetwork);
                if (!TextUtils.isEmpty(strNetwork) && !TextUtils.equals(strNetwork.toLowerCase(), StringDecoder.decode(new byte[]{}, ""))) {
                    torveNia.EventReporter.logEventStatus(StringDecoder.decode(new byte[]{}, ""), strNetwork, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Report the current attribution together with the stored attribution delay
            AdjustAttribution attribution = Adjust.getAttribution();
            // The delay stored by an earlier callback, or 0 when none exists. The report needs
            // both a network and a positive delay, so it sends nothing until a callback has stored
            // one.
            long initCost = priveLin.AnalyticsUtils.getByKey(priveLin.AnalyticsContext.getContext(), StringDecoder.decode(new byte[]{}, ""), 0L);
            if (attribution != null && !TextUtils.isEmpty(attribution.network) && initCost > 0) {
                JSONObject attributionObj = new JSONObject();
                priveLin.AnalyticsUtils.putJson(attributionObj, StringDecoder.decode(new byte[]{}, ""), attribution.trackerToken);
                priveLin.AnalyticsUtils.putJson(attributionObj,
                        StringDecoder.decode(new byte[]{}, ""), attribution.trackerName);
                priveLin.AnalyticsUtils.putJson(attributionObj, StringDecoder.decode(new byte[]{}, ""), attribution.network);
                priveLin.AnalyticsUtils.putJson(attributionObj, StringDecoder.decode(new byte[]{}, ""), attribution.campaign);
                priveLin.AnalyticsUtils.putJson(attributionObj, StringDecoder.decode(new byte[]{}, ""), attribution.adgroup);
                priveLin.AnalyticsUtils.putJson(attributionObj, StringDecoder.decode(new byte[]{}, ""), attribution.creative);
                priveLin.AnalyticsUtils.putJson(attributionObj, StringDecoder.decode(new byte[]{}, ""), attribution.clickLabel);
                priveLin.AnalyticsUtils.putJson(attributionObj, StringDecoder.decode(new byte[]{}, ""), attribution.adid);
                priveLin.AnalyticsUtils.putJson(attributionObj, StringDecoder.decode(new byte[]{}, ""), attribution.costType);
                priveLin.AnalyticsUtils.putJson(attributionObj, StringDecoder.decode(new byte[]{}, ""), attribution.costAmount);
                priveLin.AnalyticsUtils.putJson(attributionObj, StringDecoder.decode(new byte[]{}, ""), attribution.costCurrency);

                JSONObject result = new JSONObject();
                priveLin.AnalyticsUtils.putJson(result, StringDecoder.decode(new byte[]{}, ""), initCost);
                priveLin.AnalyticsUtils.putJson(result, StringDecoder.decode(new byte[]{}, ""), attributionObj);
                torveNia.EventReporter.logEventJson(StringDecoder.decode(new byte[]{}, ""), result, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Double-brace initialisation creates an anonymous HashMap subclass holding two entries,
        // sent as one parameter event; map2 below also carries the Adjust SDK version.
        HashMap map1 = new HashMap<String, Object>() {{
            put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        }};

        torveNia.EventReporter.logEventParams(StringDecoder.decode(new byte[]{}, ""), map1);
        HashMap map2 = new HashMap<String, Object>() {{
            put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            put(StringDecoder.decode(new byte[]{}, ""), Adjust.getSdkVersion());
        }};
        torveNia.EventReporter.logEventParams(StringDecoder.decode(new byte[]{}, ""), map2);
    }

    /**
     * Returns an empty string when no callback has saved a network yet.
     */
    public static String getStoredNetwork() {
        return priveLin.AnalyticsUtils.getByKey(priveLin.AnalyticsContext.getContext(),
                StringDecoder.decode(new byte[]{}, ""), "");
    }

    /**
     * Written only once, by the callback's first qualifying network; returns an empty string until
     * then.
     */
    public static String getStoredSource() {
        return priveLin.AnalyticsUtils.getByKey(priveLin.AnalyticsContext.getContext(),
                StringDecoder.decode(new byte[]{}, ""), "");
    }


    /**
     * Forwards to Adjust.onResume and does nothing else.
     */
    public static void onResume() {
        Adjust.onResume();
    }

    /**
     * Forwards to Adjust.onPause and does nothing else.
     */
    public static void onPause() {
        Adjust.onPause();
    }

    /**
     * Passing null clears the listener, since the callback checks for null before forwarding.
     */
    public static void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        onAttributionChangedListener = listener;
    }

    /**
     * Uses the same lookup as trackEvent and differs only in logging a missing key at debug level
     * instead of info. An unknown key sends nothing and returns false.
     */
    public static boolean trackEventDebug(String key, double revenue, String currency, String orderId) {
        Map map = priveLin.AnalyticsContext.getEventTokens();
        if (map.containsKey(key)) {
            String event = (String) map.get(key);
            return logEvent(key, event, revenue, currency, orderId);
        } else {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, "") + key);
        }
        return false;
    }

    /**
     * Tracks with no order id; revenue applies only under logEvent's non-negative and currency
     * rule.
     */
    public static boolean trackEventDebug(String key, double revenue, String currency) {
        return trackEventDebug(key, revenue, currency, null);
    }

    /**
     * -1 and a null currency make logEvent skip revenue, so only the token is tracked.
     */
    public static boolean trackEventDebug(String key) {
        return trackEventDebug(key, -1, null, null);
    }

    /**
     * A null argument is replaced by an empty map, so clearing the table makes every later key
     * lookup miss instead of failing.
     */
    public static void setParams(Map<String, String> pairs) {
        if (null == pairs) {
            pairs = new HashMap<>();
        }
        priveLin.AnalyticsContext.setEventTokens(pairs);
    }

    /**
     * Keys map to Adjust event tokens through the table from setParams. A key absent from it is
     * logged and reported as false.
     */
    public static boolean trackEvent(String key, double revenue, String currency, String orderId) {
        Map map = priveLin.AnalyticsContext.getEventTokens();

        if (map.containsKey(key)) {
            // The cast holds because setParams only accepts a Map of String to String.
            String event = (String) map.get(key);
            return logEvent(key, event, revenue, currency, orderId);
        } else {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, "") + key);
        }
        return false;
    }

    /**
     * Same as the full form with no order id.
     */
    public static boolean trackEvent(String key, double revenue, String currency) {
        return trackEvent(key, revenue, currency, null);
    }

    /**
     * Tracks the token alone, with no revenue and no order id.
     */
    public static boolean trackEvent(String key) {
        return trackEvent(key, -1, null, null);
    }
}
