/*
 * Adds up positive USD revenue amounts that arrive as JSON, keeps the running totals in persistent
 * storage, and reports them to Firebase Analytics. One lazily created instance holds the Firebase
 * handle, a debuggable flag, a user id string and five thresholds parsed from that string's JSON.
 * init has to run before any event is sent, because the logging methods return early while the
 * handle is null. trackRevenue does nothing until setUserId has stored a non-empty value. Each
 * amount first checks a rolling 24-hour window, then goes into a daily total that fires an event
 * for each threshold crossed, and into a pending sum that is flushed as its own event.
 */
package BrireTo;

import CalviFen.AppUtils;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.FeatureSwitches;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

/**
 * 收益打点上报类
 * 支持统计每天的总收益，以及累计收益每到达一段阈值上报事件
 */
public class AnalyticsReporter {

    /**
     * Created by the first getInstance call and reused after that.
     */
    private static AnalyticsReporter instance = null;
    private final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Storage keys passed to AppUtils for the pending sum, the daily total and the window start
     * time; the static block sets them.
     */
    private static String pendingKey = "";
    private static String dailyTotalKey = "";
    private static String dayKey = "";

    static {
        dayKey = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        dailyTotalKey = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        pendingKey = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    private FirebaseAnalytics firebaseAnalytics = null;
    private String userId = "";
    private boolean debug = false;
    /**
     * Slots 0 to 4 hold threshold1 to threshold5. They stay zero until parseThresholds succeeds,
     * and a zero threshold never fires because a daily total that starts at 0 and only grows is
     * never below 0.
     */
    private double[] thresholds = new double[5];

    private AnalyticsReporter() {
    }

    public static AnalyticsReporter getInstance() {
        if (instance == null) {
            instance = new AnalyticsReporter();
        }
        return instance;
    }

    public void init() {
        if (!isEnabled()) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(AppState.getContext());
        // Tests the FLAG_DEBUGGABLE bit. The result only turns on the extra verbose logs.
        debug = (AppState.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The same string becomes userId and is also parsed as JSON for thresholds. If parsing fails,
     * userId is still set and the earlier thresholds stay in place.
     */
    public void setUserId(String receiptData) {
        if (!isEnabled()) {
            return;
        }

        if (debug) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + receiptData);
        }

        // An empty value or one particular value is ignored, so the previous id and thresholds are
        // kept.
        if (!TextUtils.isEmpty(receiptData) && !TextUtils.equals(receiptData, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            userId = receiptData;
            parseThresholds(receiptData);
        }
    }

    public void trackRevenue(String revenueJSON) {
        if (!isEnabled()) {
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            return;
        }

        try {
            // Malformed JSON or a missing field throws, and the catch below drops the amount. Zero
            // and negative amounts are ignored.
            double usdAmount = new JSONObject(revenueJSON).getDouble(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            if (usdAmount > 0) {
                accumulate(usdAmount);
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    private boolean isEnabled() {
        return FeatureSwitches.isFirebaseRevenueEnabled();
    }

    private void parseThresholds(String receiptData) {
        if (!isEnabled()) {
            return;
        }

        try {
            JSONObject userIdJSON = new JSONObject(receiptData);
            // getDouble throws if any of the five keys is missing, so the array is either fully
            // updated or left untouched.
            double threshold5 = userIdJSON.getDouble(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            double threshold4 = userIdJSON.getDouble(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            double threshold3 = userIdJSON.getDouble(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            double threshold2 = userIdJSON.getDouble(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            double threshold1 = userIdJSON.getDouble(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

            thresholds[0] = threshold1;
            thresholds[1] = threshold2;
            thresholds[2] = threshold3;
            thresholds[3] = threshold4;
            thresholds[4] = threshold5;

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * 距上次重置已满24小时则推进记录的时间并返回true
     */
    private static boolean shouldResetDaily() {
        long lastUpdateDay = AppUtils.getByKey(AppState.getContext(), dayKey, 0L);
        long currentTimestamp = System.currentTimeMillis();
        // Both timestamps are floored to whole hours since the epoch before subtracting. A stored
        // 0 gives a huge value, so the first call always starts a window.
        int hours = (int)(currentTimestamp / 3600 / 1000) - (int)(lastUpdateDay / 3600 / 1000);
        if (hours >= 24) {
            if (lastUpdateDay == 0) {
                lastUpdateDay = currentTimestamp;
            } else {
                // Moves the start forward by whole days only, which keeps the window aligned. For
                // example, 50 elapsed hours adds 48 hours and leaves the new window 2 hours in.
                lastUpdateDay += hours / 24 * 24 * 60 * 60 * 1000L;
            }

            AppUtils.putAndCommitKey(AppState.getContext(), dayKey, lastUpdateDay);
            return true;
        }
        return false;
    }

    private void accumulate(double usdAmount) {
        if (!isEnabled()) {
            return;
        }

        if (debug) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + usdAmount);
        }

        // The reset happens before the additions, so the current amount counts toward the new
        // window.
        boolean needResetDaily = shouldResetDaily();
        if (needResetDaily) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            AppUtils.putAndCommitKey(AppState.getContext(), dailyTotalKey, 0f);
            AppUtils.putAndCommitKey(AppState.getContext(), pendingKey, 0f);
        }

        addToDailyTotal(usdAmount);
        addPending(usdAmount);
    }

    private void addToDailyTotal(double usdAmount) {
        float oldDaily = AppUtils.getByKey(AppState.getContext(), dailyTotalKey, 0f);
        // The sum is computed as a double and then narrowed to the stored float.
        float newDaily = (float)(oldDaily + usdAmount);
        AppUtils.putAndCommitKey(AppState.getContext(), dailyTotalKey, newDaily);
        // Passing both the old and new totals lets logThresholds find crossings.
        logThresholds(oldDaily, newDaily);
    }

    private void addPending(double usdAmount) {
        float pendingValue = AppUtils.getByKey(AppState.getContext(), pendingKey, 0f);
        float newPendingValue = (float)(pendingValue + usdAmount);

        if (debug) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + newPendingValue);
        }

        // For example, a stored 0.004 plus 0.007 gives 0.011, which is logged and stored back as
        // 0. A smaller sum is kept until later amounts reach 0.01.
        if (newPendingValue >= 0.01f) {
            logPending(newPendingValue);
            AppUtils.putAndCommitKey(AppState.getContext(), pendingKey, 0f);
        } else {
            AppUtils.putAndCommitKey(AppState.getContext(), pendingKey, newPendingValue);
        }
    }

    private void logThresholds(double oldAmount, double newAmount) {
        if (firebaseAnalytics == null) {
            return;
        }

        for (int i = 0; i < thresholds.length; ++i) {
            // Fires only when the total moves from below a threshold to at or above it, so each
            // threshold fires at most once per window. For thresholds 1 and 2, a move from 0.8 to
            // 2.3 fires both.
            if (oldAmount < thresholds[i] && newAmount >= thresholds[i]) {
                Bundle bundle = new Bundle();
                bundle.putDouble(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), thresholds[i]);
                bundle.putString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

                String eventName;
                // The index picks the event name, and default covers index 4.
                switch (i) {
                    case 0:
                        eventName = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 1:
                        eventName = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 2:
                        eventName = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 3:
                        eventName = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                        break;
                    default:
                        eventName = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                }
                firebaseAnalytics.logEvent(prefixedName(eventName), bundle);
                if (debug) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + eventName);
                }
            }
        }
    }

    private void logPending(double pendingValue) {
        if (firebaseAnalytics == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // The bundle carries the flushed pending value sent with this event.
        bundle.putDouble(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), pendingValue);
        bundle.putString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        firebaseAnalytics.logEvent(prefixedName(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")), bundle);
        if (debug) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Builds the event name as the publisher string, a separator, then the given name.
     */
    private String prefixedName(String name) {
        return FeatureSwitches.getPublisher() + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + name;
    }

}
