/*
 * Static entry points that the game's JavaScript side calls, each forwarding to an ad manager, an
 * event or analytics reporter, a billing and remote-config facade, or device helpers. Many calls
 * that touch ads, events, vibration or the activity are wrapped in a Runnable and posted to
 * AppState's handler, so they return before the work runs; queries such as hasRewardedVideoAd or
 * getStringValue answer on the calling thread. Methods that take an Object callBack compute their
 * value at once and pass it to ExportJavaFunction.CallBackToJS instead of returning it. The init
 * methods store ids in BridgeState, mark it ready and, 10 ms later, flush DelegatingListener's
 * pending work and report the game start. Shared state lives in singletons such as BridgeState,
 * AdManager and SdkFacade; this class itself holds only its log tag.
 */
package ZendaNix;

import CalviFen.UmengEvents;
import CalviFen.VibratorHelper;

import android.text.TextUtils;
import android.util.Log;

import torveNia.EventReporter;

import com.appsflyer.AppState;
import com.appsflyer.UmengAnalytics;
import com.appsflyer.MaxMediation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

public class DorviMex_2 {

    /**
     * Log tag used by every log call in this class, including gameLog; it is set once when the
     * class loads.
     */
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Marks the bridge ready and schedules start-up work; args is not read. jsReady is set right
     * away, while the three follow-up calls run later on AppState's handler, so anything running
     * in that 10 ms gap sees jsReady true before pending work is flushed.
     */
    public static void init(String args) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        BridgeState.getInstance().jsReady = true;
        AppState.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The three calls share one Runnable and run in this order, so an exception thrown
                // by an earlier one keeps the later ones from running.
                CalviFen.Telsalix_2.getInstance().INwF8tm_lesaint();
                DelegatingListener.getInstance().flushPending();
                BelviRen.SdkFacade.getInstance().trackGameStart();
            }
        }, 10);
    }

    /**
     * appKey is not used; compId and clientId are stored in BridgeState with an empty user id, and
     * clientId is then handed to init(String), which ignores it.
     */
    public static void init(String appKey, int compId, String clientId) {
        BridgeState.getInstance().setIds(compId, clientId, "");
        init(clientId);
    }

    /**
     * Same as the three-id init but also stores userId; setIds runs before init, so the ids are in
     * BridgeState by the time jsReady is set and the delayed start-up task runs.
     */
    public static void bxXbleh_lesaint(String appKey, int compId, String clientId, String userId) {
        BridgeState.getInstance().setIds(compId, clientId, userId);
        init(clientId);
    }

    /**
     * Forwards the login to EventReporter directly, with no handler post.
     */
    public static void onLoginSuccess(String userId, String userIdType) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        EventReporter.onLoginSuccess(userId, userIdType);
    }

    /**
     * Answers on the calling thread, unlike the show methods, which queue their work.
     */
    public static boolean hasRewardedVideoAd(String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return DorviMex.AdManager.getInstance().hasRewardedVideo(format);
    }

    /**
     * The availability query on the handler is the whole effect here; its boolean result is not
     * used or returned.
     */
    public static void preLoadRewardedAd(String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().hasRewardedVideo(format);
            }
        });
    }

    /**
     * Callback form of hasRewardedVideoAd: the answer is computed on the calling thread and passed
     * to CallBackToJS rather than returned.
     */
    public static void bxXbleh_lesaint(final Object callBack, final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        boolean success = DorviMex.AdManager.getInstance().hasRewardedVideo(format);
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), success);
    }

    /**
     * Queues a show with no availability check or show-request tracking; showRewardedAdImmediate
     * does both and goes through showRewardedOrFallback instead.
     */
    public static void showRewardedVideoAd(final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().showRewardedVideo(format);
            }
        });
    }

    public static void rewardedAdBtnExposure(String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Runs synchronously; the format string is passed through unchanged.
        DorviMex.AdManager.getInstance().trackRewardedButtonExposure(format);
    }

    /**
     * Records a show request, then checks availability synchronously. True means only that
     * showRewardedOrFallback was queued, not that an ad was shown; when no video is ready the
     * request is still tracked, nothing is queued and false comes back.
     */
    public static boolean showRewardedAdImmediate(final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        DorviMex.AdManager.getInstance().trackRewardedShowRequest(format);
        if (DorviMex.AdManager.getInstance().hasRewardedVideo(format)) {
            AppState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    DorviMex.AdManager.getInstance().showRewardedOrFallback(format);
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Callback twin of showRewardedAdImmediate: the availability result goes to CallBackToJS
     * before the show is queued, and the show is queued only when that result was true.
     */
    public static void alteNex(final Object callBack, final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        DorviMex.AdManager.getInstance().trackRewardedShowRequest(format);
        boolean success = DorviMex.AdManager.getInstance().hasRewardedVideo(format);
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), success);
        if (success) {
            AppState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    DorviMex.AdManager.getInstance().showRewardedOrFallback(format);
                }
            });
        }
    }

    /**
     * Synchronous availability check for an interstitial of the given format.
     */
    public static boolean hasInterstitialAd(String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return DorviMex.AdManager.getInstance().hasInterstitialAd(format);
    }

    /**
     * Callback form of hasInterstitialAd; the result is computed on the calling thread.
     */
    public static void DorviMex(final Object callBack, final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        boolean success = DorviMex.AdManager.getInstance().hasInterstitialAd(format);
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), success);
    }

    /**
     * Both gates are checked inside the posted Runnable, so they use the probability, interval and
     * clock at the moment it runs, not when this method was called.
     */
    public static void showInterstitialAd(final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Skipped when the configured show probability is not hit
                if (!CalviFen.AppUtils.isHitProbability(BelviRen.SdkFacade.getInstance().getInterstitialProbability())) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    return;
                }
                // Skipped while the configured interval (in seconds) since the last show has not passed
                if (new Date().getTime() - PritaRia.AdManager.getInstance().getLastAdTime()
                        < BelviRen.SdkFacade.getInstance().getInterstitialInterval() * 1000.0F) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    return;
                }
                // Reached only after both gates pass; each early return above writes its own
                // verbose log line first.
                DorviMex.AdManager.getInstance().showInterstitialAd(format);
            }
        });
    }

    /**
     * pos is passed to AdManager unchanged; its meaning is decided there.
     */
    public static void showBannerAd(final int pos) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().showBannerAd(pos);
            }
        });
    }

    /**
     * Hiding is queued like showing, so a show and a hide posted in sequence run in that order on
     * the handler.
     */
    public static void dismissBannerAd() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().hideBannerAd();
            }
        });
    }

    /**
     * Shorthand for logEvent with icPoint false.
     */
    public static void logEvent(String eventName) {
        logEvent(eventName, false);
    }

    public static void logEvent(String eventName, boolean icPoint) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + eventName + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + icPoint);
        // An event whose name equals the string decoded here is dropped after the log line and
        // never reaches EventReporter; any other name is reported with a count of 1.
        if (bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").equals(eventName)) {
            return;
        }
        EventReporter.logEvent(eventName, 1, icPoint);
    }

    /**
     * Shorthand for logEventStatus with icPoint false.
     */
    public static void logEventStatus(String eventID, String status) {
        logEventStatus(eventID, status, false);
    }

    public static void logEventStatus(String eventID, String status, boolean icPoint) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + eventID + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
                + status + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + icPoint);
        // Same early drop as logEvent, but compared against eventID; status is not checked.
        if (bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").equals(eventID)) {
            return;
        }
        EventReporter.logEventStatus(eventID, status, icPoint);
    }

    /**
     * Shorthand for the String logEventNormal with userPoint false.
     */
    public static void logEventNormal(String eventName, String value) {
        logEventNormal(eventName, value, false);
    }

    public static void logEventNormal(String eventName, String value, boolean userPoint) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + eventName + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + userPoint);
        // A null or empty value is logged as an error and dropped before EventReporter is called,
        // since TextUtils.isEmpty is true for both.
        if (TextUtils.isEmpty(value)) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        try {
            EventReporter.logEventJsonString(eventName, value, userPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shorthand for the Map logEventNormal with userPoint false.
     */
    public static void logEventNormal(String eventName, Map<String, Object> params) {
        logEventNormal(eventName, params, false);
    }

    public static void logEventNormal(String eventName, Map<String, Object> params, boolean userPoint) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + eventName + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + userPoint);
        // Unlike the String overload, params go on with no null or empty check and no try/catch,
        // so a reporter exception reaches the caller.
        EventReporter.logEventParams(eventName, params, userPoint);
    }

    /**
     * Passes a ready JSONObject straight to EventReporter with no logging; it shares the name
     * alteNex with the rewarded-ad method but does nothing with ads.
     */
    public static void alteNex(String eventName, JSONObject value, boolean userPoint) {
        EventReporter.logEventJson(eventName, value, userPoint);
    }

    /**
     * The flag is only written into a verbose log line; this method makes no other call.
     */
    public static void setLogDebug(boolean enable) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + enable);
    }

    public static void reportError(String e) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Reported synchronously, without a handler post, unlike the onEvent family below.
        UmengAnalytics.reportError(e);
    }

    /**
     * The context is read inside the Runnable when it runs, not when onEvent is called.
     */
    public static void onEvent(String eventName) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                UmengEvents.onEvent(AppState.getContext(), eventName);
            }
        });
    }

    /**
     * Same as onEvent(String) with a label added; both values are captured by the Runnable
     * unchanged.
     */
    public static void onEvent(String eventName, String label) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                UmengEvents.onEvent(AppState.getContext(), eventName, label);
            }
        });
    }

    public static void onEventMap(final String eventId, String jsonStr) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // The JSON is parsed on the calling thread; if parseJsonStrToMap returns null the event is
        // dropped without an error log.
        final Map tmpMap = CalviFen.AppUtils.parseJsonStrToMap(jsonStr);
        if (tmpMap != null) {
            AppState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    UmengEvents.onEvent(AppState.getContext(), eventId, tmpMap);
                }
            });
        }
    }

    public static void onEventMap(final String eventId, Map<String, String> params) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // A null map drops the event silently; a non-null map, even an empty one, is posted as is.
        if (params != null) {
            AppState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    UmengEvents.onEvent(AppState.getContext(), eventId, params);
                }
            });
        }
    }

    public static void onEventValue(String eventName, String jsonStr, int value) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // A null parse result becomes an empty HashMap, so on this path the event is still sent,
        // only without parameters, whereas onEventMap drops it.
        Map dataParams = CalviFen.AppUtils.parseJsonStrToMap(jsonStr);
        onEventValue(eventName, dataParams == null ? new HashMap<String, String>() : dataParams, value);
    }

    public static void onEventValue(String eventName, final Map<String, String> params, final int value) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Only direct callers can reach this check with null, since the String overload never
        // passes null.
        if (params != null) {
            AppState.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    UmengEvents.onEventValue(AppState.getContext(), eventName, params, value);
                }
            });
        }
    }

    public static void gameLog(String log) {
        // Writes the game's text as the message itself, with no decoded prefix.
        Log.v(TAG, log);
    }

    public static boolean isBillingInitSuccess() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Read on the calling thread; the same value feeds the callback form below.
        boolean result = BelviRen.SdkFacade.getInstance().isBillingInitSuccess();
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + result);
        return result;
    }

    public static void VTt9QTx_lesaint(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Callback form of isBillingInitSuccess, without the second result log line.
        boolean result = BelviRen.SdkFacade.getInstance().isBillingInitSuccess();
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), result);
    }

    public static void launchBillingFlow(String productId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + productId);
        // Forwards synchronously; productId is logged and passed on unchanged.
        BelviRen.SdkFacade.getInstance().launchBillingFlow(productId);
    }

    public static void consumeBillingIapPurchase(String purchases) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + purchases);
        // purchases is a single String handed to the facade as given; any parsing happens there.
        BelviRen.SdkFacade.getInstance().consumeBillingIapPurchase(purchases);
    }

    public static boolean isNetworkAvailable() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Uses the application context from AppState, so it needs no activity.
        return CalviFen.DeviceInfo.isNetworkConnected(AppState.getContext());
    }

    public static void iqHcqSS_lesaint(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Callback form of isNetworkAvailable, computed on the calling thread.
        boolean result = CalviFen.DeviceInfo.isNetworkConnected(AppState.getContext());
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), result);
    }

    public static String countryLanguageCode() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Taken from the resource configuration's locale rather than Locale.getDefault(), which
        // countryCode uses, so the two results come from different sources.
        String lang = AppState.getContext().getResources().getConfiguration().locale.toString();
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + lang);
        // An empty locale string skips the replace and split and is returned as it is.
        if (!TextUtils.isEmpty(lang)) {
            lang = lang.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            String[] langArr = lang.split(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            // Keep only the first two parts of the locale
            if (langArr.length > 2) {
                // Example: three or more parts A, B, C become A, then the decoded joiner, then B;
                // with one or two parts lang stays as it was after the replace.
                lang = langArr[0] + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + langArr[1];
            }
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + lang);
        return lang;
    }

    public static void IxleRio(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Delegates to countryLanguageCode, so its log lines are written too before the callback.
        String lang = countryLanguageCode();
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), lang);
    }

    public static String countryCode() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Only the country part of the default locale; it can be empty when the locale has no
        // country.
        String country = Locale.getDefault().getCountry();
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + country);
        return country;

    }

    public static void BelviRen(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Delegates to countryCode, so both methods give the same value.
        String country = countryCode();
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), country);
    }

    public static String ipCountryCode() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Country from the facade, which can differ from the device locale in countryCode.
        String result = BelviRen.SdkFacade.getInstance().getIpCountryCode();
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + result);
        return result;
    }

    public static void BrireTo(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Callback form of ipCountryCode, calling the facade directly without the result log line.
        String result = BelviRen.SdkFacade.getInstance().getIpCountryCode();
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), result);

    }

    public static double serverTimeMillis() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Widens the facade's server time to double; millisecond timestamps stay exact, because a
        // double holds every integer up to 2^53, about 9.0e15 ms.
        return BelviRen.SdkFacade.getInstance().getServerTime();
    }

    public static long serverTimeMillisLong() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Same value as serverTimeMillis, kept as a long with no widening.
        return BelviRen.SdkFacade.getInstance().getServerTime();
    }


    public static void QqZyffr_lesaint(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Callback form of the server time, passed to CallBackToJS as a long.
        long timeMillis = BelviRen.SdkFacade.getInstance().getServerTime();
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), timeMillis);

    }

    public static void showMediationDebugger() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Any exception from opening the debugger is caught and printed, so a failure stays inside
        // this method.
        try {
            MaxMediation.showMediationDebugger(BridgeState.getInstance().getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No log line; milliseconds and amplitude go to VibratorHelper unchanged on the handler.
     */
    public static void vibrateOneShot(final int milliseconds, final int amplitude) {
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibratorHelper.vibrate(AppState.getContext(), milliseconds, amplitude);
            }
        });
    }

    /**
     * pattern is a JSON string that VibratorHelper.vibrateFromJson reads; it is not parsed here.
     */
    public static void vibrateWaveform(final String pattern, final int amplitude) {
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibratorHelper.vibrateFromJson(AppState.getContext(), pattern, amplitude);
            }
        });
    }

    /**
     * Cancel is queued on the same handler as the vibrate calls, so it runs after any vibrate
     * posted before it.
     */
    public static void vibrateCancel() {
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibratorHelper.cancel(AppState.getContext());
            }
        });
    }

    /**
     * Collects integers from a JSON array under the key decoded here, then calls pMaxGetConfig
     * whether or not parsing worked.
     */
    public static void pMaxGetConfig(String nodeInfo) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        List<Integer> nodeList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(nodeInfo);
            JSONArray array = json.getJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{86, 90, 88, 81, 110, 89, 81, 70}, ""));
            // Any failure, such as bad JSON, a missing key or an element that is not an Integer (a
            // string, or a number too big for int), ends the loop and keeps what was added.
            // Example: [1, 2, "x"] yields [1, 2].
            for (int i = 0; i < array.length(); i++) {
                nodeList.add((Integer) array.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on success and on failure, so the facade may get an empty or partial list.
        BelviRen.SdkFacade.getInstance().pMaxGetConfig(nodeList);
    }

    public static void pMaxCommonCreate(int type, String info) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + type);
        try {
            // Parsing happens inside the try, so an exception from it is caught like one from the
            // facade.
            Map<String, String> infoMap = CalviFen.AppUtils.parseJsonStrToMap(info);
            // A null or empty map is logged together with the raw info and nothing is created.
            if (infoMap == null || infoMap.isEmpty()) {
                Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + info);
                return;
            }
            BelviRen.SdkFacade.getInstance().pMaxCommonCreate(type, infoMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void pMaxCreate(int type, String key1, String value1) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + type);
        try {
            // The single key/value pair goes straight to the facade; any exception it throws is
            // caught and printed.
            BelviRen.SdkFacade.getInstance().pMaxCreate(type, key1, value1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stuffCreate(int info, String param) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + info);
        try {
            // Same pattern as pMaxCreate: info and param are passed on unchanged, and failures are
            // printed only.
            BelviRen.SdkFacade.getInstance().stuffCreate(info, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clDZIJW_lesaint() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // One call that asks the facade to run requestAll; no arguments or result.
        BelviRen.SdkFacade.getInstance().requestAll();
    }

    public static void orderHistory(String callback) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // callback is a String passed to the facade unchanged, not an Object handed to
        // CallBackToJS.
        BelviRen.SdkFacade.getInstance().orderHistory(callback);
    }

    public static void updateOrderState(String param) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // param is passed as given; its format is handled by the facade.
        BelviRen.SdkFacade.getInstance().updateOrderState(param);
    }

    public static void openAppInPlay(final String pkg) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                String packageName;
                // Falls back to this app's own package when none is given
                if (TextUtils.isEmpty(pkg)) {
                    packageName = CalviFen.PackageUtils.getPackageName(AppState.getContext());
                } else {
                    packageName = pkg;
                }
                // The activity and the facade's note are read when the Runnable runs, not when
                // openAppInPlay is called.
                CalviFen.AppUtils.openSchemeIntent(BridgeState.getInstance().getActivity(), packageName, BelviRen.SdkFacade.getInstance().getNote());
            }
        });
    }

    public static void openWebPage(final String url) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + url);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The activity is read from BridgeState inside the Runnable; url is passed
                // unchanged.
                CalviFen.AppUtils.openUri(BridgeState.getInstance().getActivity(), url);
            }
        });
    }

    public static boolean checkAppInstalled(String pkg) {
        // Synchronous and unlogged, using the application context.
        return CalviFen.AppUtils.checkAppInstalled(AppState.getContext(), pkg);
    }


    /**
     * Remote-config reads like this and the getters below answer on the calling thread without
     * logging; def is handed to the facade, which decides when it applies.
     */
    public static boolean getEnableFunc(String funcName) {
        return BelviRen.SdkFacade.getInstance().getEnableFunc(funcName);
    }

    public static boolean getBooleanValue(String key, boolean def) {
        return BelviRen.SdkFacade.getInstance().getBooleanValue(key, def);
    }

    public static float getNumberValue(String key, float def) {
        return BelviRen.SdkFacade.getInstance().getNumberValue(key, def);
    }

    public static String getStringValue(String key, String def) {
        return BelviRen.SdkFacade.getInstance().getStringValue(key, def);
    }

    /**
     * The only icon-ad call that takes isCmpAd; all six arguments reach AdManager unchanged.
     */
    public static void adFlyShowIconAd(final String adUnitId, final int width, final int height, final int left, final int top, final boolean isCmpAd) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().adFlyShowIconAd(adUnitId, width, height, left, top, isCmpAd);
            }
        });
    }

    /**
     * Hide is queued on the same handler as show, so the two keep their call order.
     */
    public static void adFlyHideIconAd(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().adFlyHideIconAd(adUnitId);
            }
        });
    }

    /**
     * Loading is queued; check okSpinIsIconReady before showing.
     */
    public static void okSpinLoadIconAd(String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().okSpinLoadIconAd(adUnitId);
            }
        });
    }


    /**
     * Synchronous readiness check, with both the query and its result logged.
     */
    public static boolean okSpinIsIconReady(String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        boolean isIconReady = DorviMex.AdManager.getInstance().okSpinIsIconReady(adUnitId);
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + isIconReady);
        return isIconReady;
    }

    /**
     * Position and size are passed through as ints; their units are decided by AdManager.
     */
    public static void okSpinShowIconAd(final String adUnitId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().okSpinShowIconAd(adUnitId, width, height, left, top);
            }
        });
    }

    /**
     * Queued after any earlier show for the same id, keeping their order on the handler.
     */
    public static void okSpinHideIconAd(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().okSpinHideIconAd(adUnitId);
            }
        });
    }

    /**
     * Synchronous check; unlike okSpinIsIconReady, the result is not logged.
     */
    public static boolean okSpinIsInteractiveReady(String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        return DorviMex.AdManager.getInstance().okSpinIsInteractiveReady(adUnitId);
    }

    /**
     * Opening is queued; it does not check readiness first.
     */
    public static void okSpinOpenInteractive(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().okSpinOpenInteractive(adUnitId);
            }
        });
    }

    /**
     * Same shape as okSpinShowIconAd, routed to the flatAds method of AdManager.
     */
    public static void flatAdsShowIconAd(final String adUnitId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().flatAdsShowIconAd(adUnitId, width, height, left, top);
            }
        });
    }

    /**
     * Queued hide for the given ad unit id.
     */
    public static void flatAdsHideIconAd(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().flatAdsHideIconAd(adUnitId);
            }
        });
    }

    public static void bxXbleh_lesaint(String eventName, String adUnitId, Object value){
        // No log and no handler post: the value goes straight to MaxMediation.setAdUnitValue as an
        // Object.
        MaxMediation.setAdUnitValue(eventName, adUnitId, value);
    }

    /**
     * Unlike the other icon-ad calls, this one also passes the activity from BridgeState, read
     * when the Runnable runs.
     */
    public static void newbyearShowIconAd(final String adUnitId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().newbyearShowIconAd(BridgeState.getInstance().getActivity(), adUnitId, width, height, left, top);
            }
        });
    }

    /**
     * Queued hide, taking only the ad unit id.
     */
    public static void newbyearHideIconAd(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().newbyearHideIconAd(adUnitId);
            }
        });
    }

    /**
     * Queued open, with no readiness check here.
     */
    public static void newbyearOpenInteractive(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().newbyearOpenInteractive(adUnitId);
            }
        });
    }

    /**
     * Queued hide of the interactive ad, on the same handler as the open call.
     */
    public static void newbyearHideInteractive(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        AppState.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.AdManager.getInstance().newbyearHideInteractive(adUnitId);
            }
        });
    }
}
