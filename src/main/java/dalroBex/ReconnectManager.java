/*
 * Drives automatic reconnection of the login connection in response to event-bus events. init
 * registers for network, login-status and activity lifecycle events and records the current
 * network state. onEvent dispatches to handlers that either connect at once (network restored,
 * activity resumed while logged out) or schedule a retry with exponential backoff after a
 * disconnect. Retries are scheduled on a main-thread Handler. A nonzero delaySeconds, set through
 * setDelay, stops both scheduling and connecting until delayRunnable clears it and resets the
 * backoff.
 */
package dalroBex;

import android.os.Handler;
import android.os.Looper;

import torveNia.EventReporter;

import com.appsflyer.AppState;

public class ReconnectManager implements RenroZa.EventListener {
    /**
     * Lazily created singleton; getInstance builds it on the first call.
     */
    private static ReconnectManager instance;
    /**
     * Forced pause in seconds. While nonzero, hasDelay is true, and both scheduleRetry and
     * tryConnect return without acting; delayRunnable or a LOGGED_IN status sets it back to 0.
     */
    private int delaySeconds;
    /**
     * Previous network type and connectivity, compared in handleNetworkChange to detect a change.
     */
    private int lastNetworkType;
    private boolean networkOn;
    /**
     * Bound to the main looper, so every posted runnable runs on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static ReconnectManager getInstance() {
        if (instance == null) {
            instance = new ReconnectManager();
        }
        return instance;
    }

    private boolean retryScheduled = false;
    private int failCount = 0; // Fail count when failed to connect
    private int backoffSeconds = 1; // Reconnect the seconds interval after attempt


    /**
     * Backoff retry task posted by scheduleRetry; reset and tryConnect remove it.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };
    /**
     * Runs when a forced delay ends. delaySeconds is cleared first because tryConnect returns
     * early while hasDelay is true.
     */
    Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            delaySeconds = 0;
            reset();
            tryConnect();
        }
    };

    /**
     * Snapshots the network state here so the first NETWORK_CHANGED is compared against real
     * values rather than defaults.
     */
    public void init() {
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.NETWORK_CHANGED);
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.LOGIN_STATUS);
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.ACTIVITY_RESUMED);
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.ACTIVITY_PAUSED);

        networkOn = CalviFen.DeviceInfo.isNetworkConnected(AppState.getContext());
        lastNetworkType = CalviFen.DeviceInfo.getNetworkType(AppState.getContext());

        reset();
    }

    /**
     * Cancels any pending retry and restores the backoff, so the next failure waits 1 second
     * again.
     */
    public void reset() {
        mHandler.removeCallbacks(mRunnable);
        retryScheduled = false;
        failCount = 0;
        backoffSeconds = 1;
    }

    @Override
    public void onEvent(RenroZa.Event event, Object data) {
        switch (event) {
            case LOGIN_STATUS:
                handleStatus((LoginManager.Status) data);
                break;
            case NETWORK_CHANGED:
                handleNetworkChange((boolean) data);
                break;

            case ACTIVITY_RESUMED:
                handleRetry();
                break;
            case ACTIVITY_PAUSED:
                handleNoop();
                break;

        }
    }

    private void handleNoop() {
    }

    /**
     * tryConnect still checks the forced delay, app readiness and connectivity before connecting.
     */
    private void handleRetry() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            tryConnect();
        }
    }

    /**
     * Statuses other than LOGGED_IN and DISCONNECTED are ignored.
     */
    private void handleStatus(LoginManager.Status status) {
        switch (status) {
            case LOGGED_IN:
                reset();
                delaySeconds = 0;
                break;
            case DISCONNECTED:
                if (PrilaTor.LinkSwitches.getInstance().isAnalyticsOff()) {
                    EventReporter.setEnabled(false);
                }
                scheduleRetry();
                break;
        }
    }

    /**
     * No retry is scheduled during a forced delay, or while the status shows a login or connect
     * already done or in progress.
     */
    private void scheduleRetry() {
        if (hasDelay()) {
            return;
        }
        LoginManager.Status connectStatus = LoginManager.getInstance().getStatus();
        switch (connectStatus) {
            case LOGGED_IN:
            case CONNECTING:
            case LOGGING_IN:
                return;
            default:
                break;
        }

        // Exponential backoff, capped at 60 seconds
        failCount += 1;
        // Example: failures 1, 2, 3, 4 wait 1, 2, 4 and 8 seconds. The seventh failure would wait
        // 64 seconds, which is capped to 60, and the wait stays at 60 until reset.
        if (failCount > 1) {
            backoffSeconds = backoffSeconds * 2;
            if (backoffSeconds > 60) {
                backoffSeconds = 60;
            }
        }

        // Removing the task first keeps at most one retry pending.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, backoffSeconds * 1000);

    }

    private void tryConnect() {
        // Skip while a forced delay is pending
        if (hasDelay()) {
            return;
        }
        // If the app is not ready or is offline, nothing is scheduled here; a later event must
        // trigger the next attempt.
        if (AppState.ready && CalviFen.DeviceInfo.isNetworkConnected(AppState.getContext())) {
            mHandler.removeCallbacks(mRunnable);
            LoginManager.getInstance().connect();
        }
    }

    private void handleNetworkChange(boolean connected) {
        int networkType = CalviFen.DeviceInfo.getNetworkType(AppState.getContext());
        // A disconnect only records state. A reconnect follows when connectivity returns, the
        // network type changes (for example Wi-Fi to cellular), or the login manager reports it is
        // not connected.
        if (connected) {
            // if network type changed should connect
            if (connected != networkOn || networkType != lastNetworkType || LoginManager.getInstance().isNotConnected()) {
                reset();
                tryConnect();
            }
        }
        // The state is updated after the check so the comparison above uses the previous values.
        networkOn = connected;
        lastNetworkType = CalviFen.DeviceInfo.getNetworkType(AppState.getContext());
    }


    /**
     * Replaces any pending delay timer. With 0 seconds, delayRunnable is posted with no wait and
     * resets and connects.
     */
    public void setDelay(int seconds) {
        this.delaySeconds = seconds;
        mHandler.removeCallbacks(delayRunnable);
        mHandler.postDelayed(delayRunnable,delaySeconds*1000);
    }

    boolean hasDelay() {
        return delaySeconds != 0;
    }

    public void retryNow() {
        // Acts only when the last known state is online. The backoff is reset before connecting.
        if (networkOn) {
            reset();
            tryConnect();
        }
    }
}
