/*
 * Fetches the Play install referrer, then reports, stores and forwards it. init opens an
 * InstallReferrerClient. On an OK response with a non-empty referrer, handleReferrer parses
 * selected query parameters into an analytics event, sets the referrer as a user property, saves
 * it and notifies the registered ReferrerListener. Disconnects trigger reconnects until a referrer
 * has been handled or the retry budget runs out. processStoredReferrer re-sends the saved value
 * later without contacting the service.
 */
package IxleRio;

import CalviFen.UmengEvents;
import CalviFen.AppUtils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import bxXbleh_lesaint.StringDecoder;
import torveNia.EventReporter;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppState;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InstallReferrerManager {
    public static String TAG = StringDecoder.decode(new byte[]{}, "");
    private InstallReferrerClient referrerClient;
    /**
     * Static, so the success flag and retry count are shared by every call to init for the life of
     * the process.
     */
    private static boolean installReferrerHandled = false;
    private static int retryCount = 0;
    private static final Handler handler = new Handler();
    /**
     * A single Runnable is kept so the pending delayed reconnect can be cancelled with
     * removeCallbacks.
     */
    private Runnable runnable = null;

    public static InstallReferrerManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(final Context context) {
        // 是否受限模式
        if (context.isRestricted()) {
            return;
        }
        // A new client is built on each call and replaces the field, so the callbacks end
        // whichever client the field holds when they run.
        referrerClient = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case  InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.v(StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""));
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            // When both timestamps are at or below zero, there is no install data.
                            // break leaves the switch, so the connection is still ended below.
                            if (response.getInstallBeginTimestampSeconds() <= 0 && response.getReferrerClickTimestampSeconds() <= 0) {
                                break;
                            }
                            String referrer = response.getInstallReferrer();
                            Log.v(StringDecoder.decode(new byte[]{}, ""),
                                    StringDecoder.decode(new byte[]{}, "") + referrer);
                            if (!TextUtils.isEmpty(referrer)) {
                                handleReferrer(context.getApplicationContext(), referrer);
                                // Set only after a non-empty referrer is handled; this flag is
                                // what stops further reconnect attempts.
                                installReferrerHandled = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // api version gp不支持referrer
                        Log.v(StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""));
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.v(StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""));
                        break;
                }
                // Runs for every response code, including ones without a case, so each connection
                // is closed after one answer.
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
            }
            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.v(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""));
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }
                // Counts 0 to 99 reconnect immediately, ending at 100. From then on each
                // disconnect adds one and waits three minutes, so counts 101 through 119 post
                // delayed reconnects. Reaching 120 cancels any pending reconnect and stops.
                if (!installReferrerHandled && retryCount < 100) {
                    retryCount++;
                    init(context.getApplicationContext());
                } else if (!installReferrerHandled) {
                    retryCount++;
                    if (retryCount >= 120) {
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                            runnable = null;
                        }
                        return;
                    }
                    // The Runnable captures the context of the call that created it and is reused
                    // for later delays.
                    if (runnable == null) {
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                init(context.getApplicationContext());
                            }
                        };
                    }
                    handler.postDelayed(runnable, 3 * DateUtils.MINUTE_IN_MILLIS);
                }
            }
        });
    }

    /**
     * The holder class is loaded on the first getInstance call, which gives lazy, thread-safe
     * creation of the single instance.
     */
    private static class SingletonHolder {
        private static final InstallReferrerManager INSTANCE = new InstallReferrerManager();
    }

    private InstallReferrerManager() {
    }

    private ReferrerListener listener;

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setListener(ReferrerListener listener) {
        this.listener = listener;
    }

    public String getInstallReferrer() {
        // An empty string is passed as the fallback for a missing stored value.
        return AppUtils.getByKey(AppState.getContext(),
                StringDecoder.decode(new byte[]{}, ""), "");
    }

    /**
     * Unlike handleReferrer, this only re-sets the user property; it neither parses parameters nor
     * calls the listener.
     */
    public void processStoredReferrer() {
        String referrer = getInstallReferrer();
        if (!TextUtils.isEmpty(referrer)) {
            trackReferrer(referrer);
        }
    }

    private void trackReferrer(String referrer) {
        try {
            // Failures from the reporter are printed and swallowed so callers continue.
            EventReporter.setUserProperty(StringDecoder.decode(new byte[]{}, ""), referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleReferrer(Context context, String referrer) {
        // Parsing errors are caught here so tracking, storage and the listener still run.
        try {
            parseAndLogParams(context, referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackReferrer(referrer);
        // 在parseAndLogParams后存储
        AppUtils.putAndCommitKey(context,
                StringDecoder.decode(new byte[]{}, ""), referrer);
        // Notified last, and only for referrers fetched through init.
        if (listener != null) {
            listener.onReferrerReceived(referrer);
        }
    }

    /**
     * 解析referrer中的参数并上报
     */
    private void parseAndLogParams(Context context, String referrer) {
        String packageName = context.getPackageName();
        // The referrer text is appended after a prefix and the package name, so its key=value
        // pairs can be read as query parameters of the parsed URI.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, "") + packageName
                + StringDecoder.decode(new byte[]{}, "") + referrer);
        List<String> paramList = Arrays.asList(
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""));
        // LinkedHashMap keeps the keys in insertion order
        Map<String, String> params = new LinkedHashMap<>();
        // Only the listed keys are looked up, and missing or empty ones are skipped. The map may
        // therefore be empty, and the event is still sent.
        for (String key : paramList) {
            putQueryParam(uri, key, params);
        }
        // log params
        for (Map.Entry<String, String> entry : params.entrySet()) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + entry.getKey()
                    + StringDecoder.decode(new byte[]{}, "") + entry.getValue());
        }
        UmengEvents.onEvent(context, StringDecoder.decode(new byte[]{}, ""), params);
    }

    private void putQueryParam(Uri uri, String key, Map<String, String> map) {
        // getQueryParameter returns null when the key is absent; isEmpty rejects both null and "".
        String value = uri.getQueryParameter(key);
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

}
