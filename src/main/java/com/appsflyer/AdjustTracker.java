/*
 * Wraps the Adjust SDK for an Android app. init passes the Application to gsR8Q55_lesaint_2.init
 * and dG7AOIN_lesaint_2.init, then, only when a token is given, builds an AdjustConfig whose
 * attribution callback records the network and reports attribution payloads through
 * dG7AOIN_lesaint_2.DBeqRV9_lesaint. On every init it also reports a stored or current network,
 * replays any stored elapsed time, and sends two fixed maps. The trackEvent and trackEventInfo
 * overloads turn a caller's event key into an Adjust token through the map from
 * gsR8Q55_lesaint_2.QAXr5q4_lesaint() and hand off to trackAdjustEvent. Shared state is the static
 * listener field plus values read and written through RSJcvKw_lesaint_2 using
 * gsR8Q55_lesaint_2.getContext().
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Helper class to integrate with Adjust.
 */
public class AdjustTracker {
    /**
     * Tag for this class's own Log calls; the attribution callback passes its own decoded tag
     * instead.
     */
    private static String TAG = DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Builds one AdjustEvent from an already resolved token and sends it; it returns true whenever
     * Adjust.trackEvent returns, so a false from the public methods only ever means the key was
     * not in the map.
     */
    private static boolean trackAdjustEvent(final String eventName,final String token, final double revenue,
                                            final String currency,final String receipt) {

        final AdjustEvent adjustEvent = new AdjustEvent(token);

        // Revenue is attached only for a non-negative amount with a non-empty currency: the
        // no-revenue overloads pass -1 and skip it, while 0 with a currency still sets revenue
        // because 0 >= 0.
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            adjustEvent.setRevenue(revenue, currency);
        }

        if (!TextUtils.isEmpty(receipt)) {
            adjustEvent.setOrderId(receipt);
        }

        Adjust.trackEvent(adjustEvent);

        // The debug check reads the context from gsR8Q55_lesaint_2, so this log depends on that
        // context being set by init.
        if (VKxfdbD_lesaint.RSJcvKw_lesaint_2.isDebug(VKxfdbD_lesaint.gsR8Q55_lesaint_2.getContext())) {
            Log.v(TAG, DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "") + eventName + DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "") + token + DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "") + revenue + DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "") + currency + DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "") + receipt);
        }

        return true;
    }

    /**
     * Optional outside listener, null when unset; the callback reads it on each attribution
     * change, so setting it after init still takes effect for later callbacks.
     */
    private static com.adjust.sdk.OnAttributionChangedListener onAttributionChangedListener = null;

    public static void init(final Application application,final String token) {
        // Taken at the start of init; the callback subtracts it to get the time from init to the
        // attribution callback.
        final long startTime = System.currentTimeMillis();
        VKxfdbD_lesaint.gsR8Q55_lesaint_2.init(application);
        rIQukrR_lesaint.dG7AOIN_lesaint_2.init(application);

        // With a null token no config is built and Adjust.onCreate is never called, yet the rest
        // of init (network report, replay, the two map reports) still runs.
        if (token != null) {
            boolean isDebug = VKxfdbD_lesaint.RSJcvKw_lesaint_2.isDebug(application);
            String environment;
            // The environment string passed to AdjustConfig is one of two decoded values, picked
            // by the debug flag.
            if (isDebug) {
                environment = DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "");
            } else {
                environment = DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "");
            }
            AdjustConfig adjustConfig = new AdjustConfig(application,
                    token,
                    environment);
            if (isDebug) {
                adjustConfig.setLogLevel(LogLevel.VERBOSE);
            }

            // The callback runs two independent try blocks, so a failure in the network
            // bookkeeping does not stop the payload report below.
            adjustConfig.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(final AdjustAttribution adjustAttribution) {
                    Log.v(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "") + adjustAttribution.network);
                    try {
                        // TextUtils.isEmpty also covers a null network, so no value is written and
                        // toLowerCase is never reached on null.
                        if (!TextUtils.isEmpty(adjustAttribution.network)) {
                            Log.v(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "") + adjustAttribution.network);
                            // This write happens on every callback that carries a non-empty
                            // network, whatever the checks below decide.
                            VKxfdbD_lesaint.RSJcvKw_lesaint_2.putAndCommitKey(VKxfdbD_lesaint.gsR8Q55_lesaint_2.getContext(), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.network);
                            final String lowerNetwork = adjustAttribution.network.toLowerCase();
                            // Lowercasing before comparing with a fixed decoded value makes the
                            // exclusion ignore letter case.
                            if (!TextUtils.isEmpty(lowerNetwork) && !TextUtils.equals(lowerNetwork,
                                    DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                                // Only while the value read here with default "" is still empty is
                                // it written and reported, so a network seen again on later
                                // callbacks is not reported twice through this path.
                                if (TextUtils.isEmpty(VKxfdbD_lesaint.RSJcvKw_lesaint_2.getByKey(VKxfdbD_lesaint.gsR8Q55_lesaint_2.getContext(),
                                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), ""))) {
                                    VKxfdbD_lesaint.RSJcvKw_lesaint_2.putAndCommitKey(VKxfdbD_lesaint.gsR8Q55_lesaint_2.getContext(), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.network);
                                    rIQukrR_lesaint.dG7AOIN_lesaint_2.DBeqRV9_lesaint(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.network, true);
                                }
                            }
                        }
                        // Forwarding sits in the same try block, so an exception in the writes
                        // above skips it, and an exception thrown by the outside listener is
                        // caught and printed here.
                        if (onAttributionChangedListener != null) {
                            onAttributionChangedListener.onAttributionChanged(adjustAttribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONObject attributionJson = new JSONObject();
                        // Eleven attribution fields (tracker token and name, network, campaign,
                        // adgroup, creative, click label, adid, cost type, amount and currency)
                        // are copied into attributionJson, each under its own decoded key.
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.trackerToken);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.trackerName);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.network);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.campaign);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.adgroup);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.creative);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.clickLabel);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.adid);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.costType);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.costAmount);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.costCurrency);
                        // Only a positive elapsed time is stored, e.g. a callback 1500 ms after
                        // init stores 1500; a zero or negative result from a clock change stores
                        // nothing but is still put in the payload.
                        final long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 0L) {
                            VKxfdbD_lesaint.RSJcvKw_lesaint_2.putAndCommitKey(VKxfdbD_lesaint.gsR8Q55_lesaint_2.getContext(), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), elapsed);
                        }
                        // The payload nests the elapsed time and attributionJson, and it is sent
                        // on every callback, not only the first.
                        JSONObject payload = new JSONObject();
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(payload,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), elapsed);
                        VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(payload,
                                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), attributionJson);
                        rIQukrR_lesaint.dG7AOIN_lesaint_2.DBeqRV9_lesaint(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), payload, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // onCreate comes after the listener is set, so the callback is already registered when
            // Adjust starts.
            Adjust.onCreate(adjustConfig);
        }

        Log.v(TAG, DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""));


        // A stored network wins; Adjust's current attribution is consulted only when
        // getStoredNetwork returns empty.
        String network = getStoredNetwork();
        if (!TextUtils.isEmpty(network)) {
            rIQukrR_lesaint.dG7AOIN_lesaint_2.DBeqRV9_lesaint(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), network, true);
        } else {
            try {
                // getAttribution may return null, leaving currentNetwork as "", which the
                // emptiness check below rejects before toLowerCase is called.
                AdjustAttribution adjustAttribution = Adjust.getAttribution();
                String currentNetwork = "";
                if (adjustAttribution != null) {
                    currentNetwork = adjustAttribution.network;
                }
                Log.v(TAG,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "") + currentNetwork);
                if (!TextUtils.isEmpty(currentNetwork) && !TextUtils.equals(currentNetwork.toLowerCase(),
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    rIQukrR_lesaint.dG7AOIN_lesaint_2.DBeqRV9_lesaint(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), currentNetwork, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // On a later init, if a positive elapsed time was stored earlier (read with default 0L)
        // and Adjust has a network, the same payload is rebuilt with storedElapsed and sent again.
        try {
            AdjustAttribution adjustAttribution = Adjust.getAttribution();
            long storedElapsed = VKxfdbD_lesaint.RSJcvKw_lesaint_2.getByKey(VKxfdbD_lesaint.gsR8Q55_lesaint_2.getContext(),
                    DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), 0L);
            if (adjustAttribution != null && !TextUtils.isEmpty(adjustAttribution.network) && storedElapsed > 0L) {
                JSONObject attributionJson = new JSONObject();
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.trackerToken);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.trackerName);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.network);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.campaign);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.adgroup);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.creative);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.clickLabel);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.adid);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.costType);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.costAmount);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(attributionJson,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), adjustAttribution.costCurrency);
                JSONObject payload = new JSONObject();
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(payload,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), storedElapsed);
                VKxfdbD_lesaint.RSJcvKw_lesaint_2.DBeqRV9_lesaint(payload,
                        DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), attributionJson);
                rIQukrR_lesaint.dG7AOIN_lesaint_2.DBeqRV9_lesaint(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), payload, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Two fixed maps are sent on every init regardless of token, built with anonymous HashMap
        // subclasses; the second carries Adjust.getSdkVersion().
        rIQukrR_lesaint.dG7AOIN_lesaint_2.DBeqRV9_lesaint(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), new HashMap<String, Object>() {{
            put(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""));
            put(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }});
        rIQukrR_lesaint.dG7AOIN_lesaint_2.DBeqRV9_lesaint(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), new HashMap<String, Object>() {{
            put(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""));
            put(DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), Adjust.getSdkVersion());
        }});
    }

    /**
     * Returns "" when nothing is stored, which init treats as no network.
     */
    public static String getStoredNetwork() {
        return VKxfdbD_lesaint.RSJcvKw_lesaint_2.getByKey(VKxfdbD_lesaint.gsR8Q55_lesaint_2.getContext(),
                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    /**
     * Reads a separate decoded key with default "", so callers get "" rather than null when
     * nothing is stored.
     */
    public static String getStoredAttribution() {
        return VKxfdbD_lesaint.RSJcvKw_lesaint_2.getByKey(VKxfdbD_lesaint.gsR8Q55_lesaint_2.getContext(),
                DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    /**
     * Forwards the resume signal to Adjust; init with a token must already have run for Adjust to
     * be configured.
     */
    public static void onResume() {
        Adjust.onResume();
    }

    /**
     * Counterpart of onResume, forwarded to Adjust.
     */
    public static void onPause() {
        Adjust.onPause();
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public static void setOnAttributionChangedListener(OnAttributionChangedListener onAttributionChangedListener) {
        AdjustTracker.onAttributionChangedListener = onAttributionChangedListener;
    }

    /**
     * Send an event to Adjust.
     *
     * @param eventKey The id we assigned to the event.
     */
    public static boolean trackEvent(final String eventKey, final double revenue, final String currency, final String orderId) {
        // The map value is cast to String, so a key mapped to a non-String value throws
        // ClassCastException rather than returning false.
        if (VKxfdbD_lesaint.gsR8Q55_lesaint_2.QAXr5q4_lesaint().containsKey(eventKey)) {
            return trackAdjustEvent(eventKey,(String) VKxfdbD_lesaint.gsR8Q55_lesaint_2.QAXr5q4_lesaint().get(eventKey), revenue, currency, orderId);
        }
        // An unknown key only produces a debug log and false; nothing is sent to Adjust.
        Log.d(TAG, DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "") + eventKey);
        return false;
    }

    /**
     * Send an event to Adjust.
     *
     * @param eventKey The id we assigned to the event.
     * @param revenue  the revenue amount; negative means none
     * @param currency the revenue currency
     */
    public static boolean trackEvent(final String eventKey, final double revenue, final String currency) {
        // A null order id makes trackAdjustEvent skip setOrderId.
        return trackEvent(eventKey,revenue, currency, null);
    }

    /**
     * Send an event to Adjust.
     *
     * @param eventKey The id we assigned to the event.
     */
    public static boolean trackEvent(final String eventKey) {
        // Revenue -1 and a null currency make trackAdjustEvent skip revenue entirely.
        return trackEvent(eventKey,-1, null, null);
    }

    /**
     * Pass map of string params on; null becomes an empty map.
     *
     * @param eventValues the params to pass
     */
    public static void setParams(final Map<String, String> eventValues) {
        // A null map is replaced with a new empty HashMap, so RSJcvKw_lesaint always receives a
        // non-null map.
        VKxfdbD_lesaint.gsR8Q55_lesaint_2.RSJcvKw_lesaint(eventValues == null ? new HashMap<String, String>() : eventValues);
    }

    /**
     * Send an event info to Adjust.
     *
     * @param eventKey The id we assigned to the event.
     */
    public static boolean trackEventInfo(final String eventKey, final double revenue, final String currency, final String orderId) {
        // Resolves and sends exactly like trackEvent; the only difference is that a missing key is
        // logged at info level instead of debug.
        if (VKxfdbD_lesaint.gsR8Q55_lesaint_2.QAXr5q4_lesaint().containsKey(eventKey)) {
            return trackAdjustEvent(eventKey,(String) VKxfdbD_lesaint.gsR8Q55_lesaint_2.QAXr5q4_lesaint().get(eventKey), revenue, currency, orderId);
        } else {
            Log.i(TAG, DBeqRV9_lesaint.StringDecoder.decode(new byte[]{}, "") + eventKey);
            return false;
        }
    }
    /**
     * Send an event to Adjust.
     *
     * @param eventKey The id we assigned to the event.
     * @param revenue  the revenue amount; negative means none
     * @param currency the revenue currency
     */
    public static boolean trackEventInfo(final String eventKey, final double revenue, final String currency) {
        // Passes a null order id, so no order id is set on the event.
        return trackEventInfo(eventKey,revenue, currency, null);
    }

    /**
     * Send an event to Adjust.
     *
     * @param eventKey The id we assigned to the event.
     */
    public static boolean trackEventInfo(final String eventKey) {
        // Uses -1 and null so neither revenue nor order id is attached.
        return trackEventInfo(eventKey,-1, null, null);
    }


}
