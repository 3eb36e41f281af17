/*
 * Static entry point for analytics. init builds one upload engine, and each log, property and
 * login call needs that engine. The call logs a line, most calls drop an empty name, the input is
 * wrapped in an egtfuaY_lesaint payload and the payload is passed to the engine's enqueue. init
 * also starts a velriBex.SessionMonitor, whose Tracker callbacks turn session starts, pauses, ends
 * and periodic ticks into engine calls and timing events. Calls made before an engine exists log
 * an error and are dropped. The login calls store the server address and ids on the main-thread
 * Handler and then ask the engine to refresh.
 */
package torveNia;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventReporter {

    /**
     * The one upload engine, null until init assigns it. Every use in this class is guarded by a
     * null check, so events sent before init are lost, not buffered.
     */
    private static Uploader engine;

    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    /**
     * Passes a plain event name to the wrapper's trackEvent. Exceptions are printed and swallowed,
     * so a failure here cannot stop the enqueue that ran before it.
     */
    private static void trackEvent(String event) {
        try {
            com.appsflyer.AdjustWrapper.trackEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init() {
    }

    public static void init(Application app) {
        // Uses the key stored in AnalyticsConfig, or a decoded default when that key is still "",
        // for example before any earlier init has stored one.
        String key = AnalyticsConfig.getAppKey();
        init(app, TextUtils.isEmpty(key)
                ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : key);
    }

    public static void setLogDebug(boolean isDebug) {
    }

    public static void init(Application app, String key) {
        AppGlobals.init(app);

        // Once an engine exists, later calls have only replaced the Application above and return
        // here. The key, the session monitor and the engine are therefore set up only while no
        // engine has been built.
        if (engine == null) {
            AnalyticsConfig.setAppKey(key);

            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
        } else {
            return;
        }

        // Stores the current wall time under a decoded key before the monitor and the engine
        // exist.
        AppUtils.putAndCommitKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());

        try {
            // The monitor is built before the engine. The onSessionStart it fires during its own
            // init therefore finds engine null and is skipped. Any exception while starting the
            // monitor is swallowed, and init still goes on to create the engine.
            velriBex.SessionMonitor monitor = new velriBex.SessionMonitor();

            monitor.init(app, new velriBex.Tracker() {
                @Override
                public void onSessionStart() {
                    if (engine != null) {
                        engine.onStart();
                    }
                }

                @Override
                public void afterActivityPaused() {
                    onPause();
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void trackActivityTime(String sessionId, long sessionStart, String className, long startTime, long duration) {
                }

                // Sends the whole session length, in milliseconds, as an int value. The cast keeps
                // only the low 32 bits, so a length above 2147483647 ms (about 24.8 days) would
                // wrap.
                @Override
                public void trackSessionEnd(String sessionId, long sessionStart, long duration) {
                    try {
                        iqHcqSS_lesaint.UmengEvents.onEventValue(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new HashMap(), (int)(duration));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void trackSessionPeriod(String sessionId, long sessionStart, long periodStart, long duration) {
                    try {
                        iqHcqSS_lesaint.UmengEvents.onEventValue(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new HashMap(), (int)(duration));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        iqHcqSS_lesaint.UmengEvents.onEvent(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    } catch (Exception e) {}

                    try {
                        // Example: a 30000 ms period is stored as 30.0. The object is logged with
                        // forceFlush true and check false, so the Checker cannot reject it.
                        JSONObject obj = new JSONObject();

                        obj.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), sessionId);
                        obj.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), sessionStart);
                        obj.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), periodStart);
                        // duration in seconds
                        obj.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), duration / 1000.0);

                        Map<String, Object> params = new HashMap<>();

                        params.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), obj);
                        EventReporter.logEventParams(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params, true, false);

                        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + duration / 1000.0);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }

        try {
            // The engine must exist before the two startup events below, or the null-engine guard
            // drops them. If a constructor throws, engine stays null, those events are lost and a
            // later init runs the whole setup again.
            if (useEventUploader()){
                engine = new EventUploader();
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
            } else {
                engine = new AlternateEventUploader();
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
            }
        } catch (Exception e) {
        }

        try {
            // Double-brace initialization makes an anonymous HashMap subclass holding two decoded
            // pairs. It is logged unchecked and without a forced flush.
            HashMap params = new HashMap<String, Object>(){{
                put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            }};

            logEventParams(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), params, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A second startup event with no params, logged unchecked but with a forced flush.
        logEventParams(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), null, true, false);

        try {
            iqHcqSS_lesaint.UmengEvents.onEvent(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes nulls for country, sampling and the four extras. JSONObject.put removes a key given
     * null, so those keys are absent from sendAd's JSON.
     */
    public static void logAd(String adSite, String adClientId, String adSlotId, String adFormat,
                                       String adUnit, double revenue) {
        logAd(adSite, adClientId, adSlotId, adFormat, adUnit, revenue, null, null, null, null);
    }

    /**
     * Widens revenue to double and delegates. For example, 0.1f arrives as 0.10000000149011612.
     */
    public static void logAd(String adSite, String adClientId, String adSlotId, String adFormat,
                                       String adUnit, float revenue) {
        logAd(adSite, adClientId, adSlotId, adFormat, adUnit, revenue, null, null, null, null);
    }

    /**
     * Reports each ad twice. sendAd builds a JSON event, and an AdRevenueEvent goes through the
     * two-argument enqueue, which always forces a flush. sendAd catches its own errors, so the
     * AdRevenueEvent is queued even when the JSON step fails.
     */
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
        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.AdRevenueEvent(adSite, adClientId, adSlotId, adFormat, adUnit,
                revenue,
                country,
                sampling,
                extra0, extra1));
    }

    /**
     * Works like the ten-argument form but carries extra2 and extra3 into both reports, and its
     * log line also adds country and extra2.
     */
    public static void logAd(String adSite, String adClientId, String adSlotId, String adFormat,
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
        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.AdRevenueEvent(adSite, adClientId, adSlotId, adFormat, adUnit,
                revenue,
                country,
                sampling,
                extra0, extra1, extra2, extra3));
    }

    /**
     * Nests nine ad fields in a data object inside a root that also holds one fixed decoded pair,
     * then logs the root through logEventJson without forcing a flush. A NaN or infinite revenue
     * makes JSONObject.put throw. The catch prints it, and only this JSON report is skipped.
     */
    private static void sendAd(String adClientId, String adUnit,
                               double revenue,
                               String country,
                               String sampling,
                               String extra0,
                               String extra1,
                               String extra2,
                               String extra3) {
        try {
            JSONObject root = new JSONObject();
            JSONObject data = new JSONObject();

            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adUnit);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adClientId);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), country);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), sampling);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), extra0);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), extra1);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), revenue);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), extra2);
            data.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), extra3);

            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), data);

            logEventJson(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEvent(String event, int count) {
        // Defaults to no forced flush.
        logEvent(event, count, false);
    }

    public static void logEvent(String event,
                                       int count,
                                       boolean forceFlush) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // The name is logged before the empty check, so an empty name still leaves a log line but
        // queues nothing.
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + event);
        if (TextUtils.isEmpty(event)) {
            return;
        }

        // A valid name is queued as a CountEvent that honours forceFlush and is then also passed
        // to trackEvent.
        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.CountEvent(event, count), forceFlush);
        trackEvent(event);
    }

    public static void logEventStatus(String event, String value) {
        logEventStatus(event, value, false);
    }

    public static void logEventStatus(String event,
                                       String value,
                                       boolean forceFlush) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + event);
        if (TextUtils.isEmpty(event)) {
            return;
        }

        // Every non-empty name is queued as a StatusEvent. Only names that end with a decoded
        // suffix also go to trackEvent.
        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.StatusEvent(event, value), forceFlush);

        if (event.endsWith(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            trackEvent(event);
        }
    }

    public static void logEventParams(String event, Map<String, Object> params) {
        // Defaults to no forced flush. Through the next overload, Checker validation is switched
        // on.
        logEventParams(event, params, false);
    }

    public static void logEventParams(String event,
                                       Map<String, Object> params,
                                       boolean forceFlush) {
        logEventParams(event, params, forceFlush, true);
    }

    /**
     * The callers that pass check false are init, the session tick and SessionMonitor's return
     * event, and they skip telviNo.Checker. With check true, a map the Checker rejects is logged
     * with the event name and dropped. A null params map is handed to the Checker as it is.
     */
    public static void logEventParams(String event,
                                       Map<String, Object> params,
                                       boolean forceFlush,
                                       boolean check) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        if (TextUtils.isEmpty(event)) {
            return;
        }

        if (check && !telviNo.Checker.getInstance().isValidParams(event, params)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + event);
            return;
        }

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.ParamsEvent(event, params), forceFlush);
    }

    /**
     * Wraps the caller's name and optional JSON under decoded keys in a new root and logs that
     * root under a decoded event name. A null jsonData leaves its key out. There is no engine
     * check here, because logEventJson does it. A JSONException from put is printed and nothing is
     * queued.
     */
    public static void logWrappedEvent(String event, JSONObject jsonData) {
        try {
            JSONObject root = new JSONObject();

            root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), event);
            if (jsonData != null) {
                root.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), jsonData);
            }

            logEventJson(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), root);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventJson(String eventName, JSONObject json) {
        logEventJson(eventName, json, false);
    }

    /**
     * Unlike most of the loggers, this one neither rejects an empty name nor asks the Checker, so
     * any JSON, including null, goes straight into a JsonEvent.
     */
    public static void logEventJson(String eventName, JSONObject json, boolean forceFlush) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.JsonEvent(eventName, json), forceFlush);
    }

    public static void logEventText(String event, String data) {
        logEventText(event, data, false);
    }

    public static void logEventText(String event, String data, boolean forceFlush) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(event)) {
            return;
        }

        // Text events always go through telviNo.Checker.isValid. Unlike params events, they offer
        // no flag to skip it.
        if (!telviNo.Checker.getInstance().isValid(event, data)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + event);
            return;
        }

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.TextEvent(event, data), forceFlush);
    }

    public static void logEventJsonString(String event, String json) {
        logEventJsonString(event, json, false);
    }

    public static void logEventJsonString(String event,
                                       String params,
                                       boolean forceFlush) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Parses the string first. Malformed JSON makes the JSONObject constructor throw, the
        // exception is printed and nothing is queued.
        try {
            logEventJson(event, new JSONObject(params), forceFlush);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * User properties are always queued with forceFlush true. The key is logged before an empty
     * key is rejected, and value may be null.
     */
    public static void setUserProperty(String key, String value) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
        if (TextUtils.isEmpty(key)) {
            return;
        }

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.UserPropertyEvent(key, value), true);
    }

    /**
     * Follows setUserProperty step for step, but wraps the pair in egtfuaY_lesaint.landeDor_2.
     */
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

    /**
     * Queues an EmptyEvent with a forced flush. No name or filter is involved.
     */
    public static void logEmptyEvent() {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        enqueue(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new egtfuaY_lesaint.EmptyEvent(), true);
    }

    /**
     * This form always forces a flush, and both logAd reports use it.
     */
    private static void enqueue(String eventTag, egtfuaY_lesaint.EventPayload value) {
        enqueue(eventTag, value, true);
    }

    /**
     * Every payload built in this class reaches the engine only through this method.
     */
    private static void enqueue(String eventTag,
                                egtfuaY_lesaint.EventPayload value,
                                boolean forceFlush) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        engine.enqueue(eventTag, value, forceFlush);
    }

    /**
     * A missing engine is ignored here without the error log that most entry points write.
     */
    public static void onNetworkConnected() {
        if (engine == null) {
            return;
        }

        engine.resetRetryCount();
    }

    /**
     * saveId and getSavedId do not need the engine, but they pass AppGlobals.getContext(), which
     * stays null until init has run.
     */
    public static void saveId(String id) {
        AppUtils.putAndCommitKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), id);
    }

    public static String getSavedId() {
        return AppUtils.getByKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static String getUid() {
        return UidProvider.getUid();
    }

    /**
     * Checks its arguments on the caller's thread and does the storing later on the main-thread
     * Handler. The isEmpty check guarantees that the charAt below sees at least one character.
     */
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

        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + userId + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + serverUrl);

                // drop a trailing slash
                String url = serverUrl;
                if (url.charAt(url.length() - 1) == '/') {
                    url = url.substring(0, url.length() - 1);
                }

                AppUtils.putAndCommitKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), url);
                Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + serverUrl);
                AppUtils.putAndCommitKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), userId);

                // Called only after the address and the user id have both been committed in this
                // same posted task.
                engine.refresh();

                try {
                    iqHcqSS_lesaint.UmengEvents.onEvent(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), serverUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A uid of 0 or less, or an empty token or address, is rejected before anything is posted to
     * the Handler.
     */
    public static void onLoginSuccess(long uid, String token, String managerAddress) {
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        if (uid <= 0 || TextUtils.isEmpty(token) || TextUtils.isEmpty(managerAddress)) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + uid + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + "***" + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + managerAddress);

                // drop a trailing slash
                String address = managerAddress;
                if (address.charAt(address.length() - 1) == '/') {
                    address = address.substring(0, address.length() - 1);
                }

                // After the slash is trimmed, two decoded replacements rewrite the address. The
                // first deletes every match of one substring, and the second swaps another for a
                // decoded replacement.
                address = address.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
                address = address.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

                Logger.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + address);

                AppUtils.putAndCommitKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), address);
                // The uid is stored twice under separately decoded keys, once as a long and once
                // as its decimal string, for example 42 and "42".
                AppUtils.putAndCommitKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), uid);
                AppUtils.putAndCommitKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "" + uid);
                AppUtils.putAndCommitKey(AppGlobals.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), token);

                engine.refresh();
            }
        });
    }

    public static void setEnabled(boolean enabled) {
        // The requested value is logged even when no engine exists, and is then dropped.
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + enabled);
        if (engine == null) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        engine.setEnabled(enabled);
    }

    /**
     * Only sets GlobalFlags.debugEnabled, and does not check for an engine.
     */
    public static void setDebugEnabled(boolean b) {
        GlobalFlags.debugEnabled = b;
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

    /**
     * AnalyticsConfig.useEventUploader returns true, so init builds an EventUploader.
     */
    public static boolean useEventUploader() {
        return AnalyticsConfig.useEventUploader();
    }
}
