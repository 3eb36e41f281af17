/*
 * Drives reconnection of the login link by listening on the event bus and calling
 * LoginManager.connect only when the app is ready and a network is present. A NOT_CONNECTED status
 * schedules a retry on a main-thread handler, with a backoff that starts at 1 second, doubles and
 * is capped at 60. While a startDelay timer is pending, both retries and connects return early.
 * When that timer fires it clears the delay, resets the backoff and tries again. init registers
 * the listeners and records the starting network state, so it must run before any events are
 * handled.
 */
package Obdevel;

import android.os.Handler;
import android.os.Looper;

import torveNia.EventReporter;

import com.appsflyer.AppState;

public class ReconnectManager implements zFWwZIU_lesaint.EventListener {

    private static ReconnectManager instance = null;

    public static ReconnectManager getInstance() {
        if (null == instance) {
            instance = new ReconnectManager();
        }
        return instance;
    }

    private Handler mHandler;
    private boolean scheduled;
    private int failureCount;
    private boolean networkAvailable;
    private int networkType;
    /**
     * Current retry delay in seconds: 1 after reset, doubled for each later failure, never above
     * 60.
     */
    private int backoffSeconds;
    /**
     * Non-zero only while a startDelay timer is pending; isDelaying reads it to block
     * scheduleRetry and tryConnect.
     */
    private int delaySeconds;

    public ReconnectManager() {
        // Bound to the main looper, so both runnables run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        scheduled = false;
        failureCount = 0;
        backoffSeconds = 1;
    }

    public void init() {
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.NETWORK_CHANGED);
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.LOGIN_STATUS);
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.ACTIVITY_RESUMED);
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.ACTIVITY_PAUSED);

        // This snapshot lets onNetworkChanged tell a real change from a repeated notice.
        networkAvailable = CalviFen.DeviceInfo.isNetworkConnected(AppState.getContext());
        networkType = CalviFen.DeviceInfo.getNetworkType(AppState.getContext());

        reset();
    }

    /**
     * Cancels a pending retry and restores the 1-second backoff; a pending delayRunnable is left
     * in place.
     */
    public void reset() {
        mHandler.removeCallbacks(mRunnable);
        scheduled = false;
        failureCount = 0;
        backoffSeconds = 1;
    }

    @Override
    public void onEvent(zFWwZIU_lesaint.Event event, Object data) {
        // The payload is cast per event, so senders must pass a Boolean with NETWORK_CHANGED and a
        // LoginManager.Status with LOGIN_STATUS.
        switch (event) {
            case ACTIVITY_PAUSED:
                onIdle();
                break;
            case ACTIVITY_RESUMED:
                onRetryEvent();
                break;
            case NETWORK_CHANGED:
                onNetworkChanged((Boolean) data);
                break;
            case LOGIN_STATUS:
                handleStatus((LoginManager.Status) data);
                break;
        }
    }

    private void onRetryEvent() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            tryConnect();
        }
    }

    private void onIdle() {
    }

    private void handleStatus(LoginManager.Status state) {
        switch (state) {
            case NOT_CONNECTED:
                // When the analytics switch is off, event reporting is turned off on each
                // disconnect, before the retry is queued.
                if (PrilaTor.LinkSwitches.getInstance().isAnalyticsOff()) {
                    EventReporter.setEnabled(false);
                }

                scheduleRetry();
                break;
            case LOGGED_IN:
                reset();
                delaySeconds = 0;
                break;
        }
    }

    private void scheduleRetry() {
        // No retry is queued during a delay, because delayRunnable reconnects by itself when the
        // delay ends.
        if (isDelaying()) {
            return;
        }
        LoginManager.Status state = LoginManager.getInstance().getStatus();
        switch (state) {
            case LOGGED_IN:
            case CONNECTING:
            case LOGGING_IN:
                return;
        }

        // Example trace: failures 1 to 6 wait 1, 2, 4, 8, 16 and 32 seconds. The seventh would
        // reach 64 and is capped, so it and every later failure wait 60 until reset.
        failureCount += 1;

        // Exponential backoff, capped at 60 seconds
        if (failureCount > 1) {
            backoffSeconds *= 2;
            if (backoffSeconds > 60) {
                backoffSeconds = 60;
            }
        }

        // Removing the callback first keeps at most one retry pending.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, backoffSeconds * 1000);
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    private void tryConnect() {
        if (isDelaying()) {
            return;
        }
        // If either check fails, nothing is sent and no new retry is queued here; the next event
        // or status has to restart the cycle.
        if (AppState.ready
                && CalviFen.DeviceInfo.isNetworkConnected(AppState.getContext())) {
            // The pending retry is dropped because a connect is now in flight.
            mHandler.removeCallbacks(mRunnable);
            LoginManager.getInstance().connect();
        }
    }

    private void onNetworkChanged(boolean hasNetwork) {
        int type = CalviFen.DeviceInfo.getNetworkType(AppState.getContext());
        if (hasNetwork) {
            // A connect happens when the network comes up, when its type changes, or when the
            // login is still disconnected; losing the network only updates the stored state.
            if (hasNetwork != networkAvailable || type != networkType
                    || LoginManager.getInstance().isNotConnected()) {
                reset();
                tryConnect();
            }
        }
        networkAvailable = hasNetwork;
        networkType = CalviFen.DeviceInfo.getNetworkType(AppState.getContext());
    }

    Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            delaySeconds = 0;
            reset();
            tryConnect();
        }
    };

    /**
     * A delay of 0 leaves isDelaying false and posts delayRunnable to run at once.
     */
    public void startDelay(int delay) {
        delaySeconds = delay;
        mHandler.removeCallbacks(delayRunnable);
        mHandler.postDelayed(delayRunnable, delaySeconds * 1000);
    }

    boolean isDelaying() {
        return delaySeconds != 0;
    }

    public void onResume() {
        if (networkAvailable) {
            reset();
            tryConnect();
        }
    }
}
