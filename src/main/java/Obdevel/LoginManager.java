/*
 * Tracks the game-server link through four states and drives log-in. connect sets CONNECTING and
 * opens the socket, an open socket triggers the log-in request, and only a text message arriving
 * while LOGGING_IN is read as the reply. A good reply has its config applied before LOGGED_IN is
 * set, and a config-applied event follows. An error reply, a failed send, or a closed or failed
 * socket sets NOT_CONNECTED.
 */
package Obdevel;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

/**
 * Connection and log-in state of the game-server link: connects, logs in when the socket opens,
 * takes the config of the log-in reply in and tells every state change on the event bus.
 */
public class LoginManager implements zFWwZIU_lesaint.EventListener {

    public enum Status {
        NOT_CONNECTED, // not connected: not yet, closed, failed or refused
        CONNECTING, // connecting
        LOGGING_IN, // connected, logging in
        LOGGED_IN  // logged in
    }

    private static final String TAG = LoginManager.class.getSimpleName();
    // Seconds to hold reconnecting when the server asks to log in later: the longest backoff
    private static final int RELOGIN_DELAY_SECONDS = 60;

    private static LoginManager instance;

    /**
     * Starts as NOT_CONNECTED and changes only through setStatus.
     */
    private Status status = Status.NOT_CONNECTED;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Must run before connect; otherwise the socket events that move the state past CONNECTING
     * never arrive here.
     */
    public void init() {
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.SOCKET_OPEN);
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.TEXT_MESSAGE);
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.SOCKET_CLOSED);
        zFWwZIU_lesaint.EventBus.getInstance().register(this, zFWwZIU_lesaint.Event.SOCKET_FAILED);
    }

    public void connect() {
        setStatus(Status.CONNECTING);
        SocketClient.getInstance().connect();
    }

    public boolean isLoggedIn() {
        return status == Status.LOGGED_IN;
    }

    public Status getStatus() {
        return status;
    }

    public boolean isNotConnected() {
        return status == Status.NOT_CONNECTED;
    }

    /** Tells the current state again, for listeners that came up late. */
    public void repostStatus() {
        zFWwZIU_lesaint.EventBus.getInstance().post(zFWwZIU_lesaint.Event.LOGIN_STATUS, status);
    }

    /**
     * Posts only on a real change, so repeated closes or failures post NOT_CONNECTED once.
     */
    private void setStatus(Status next) {
        if (status == next) {
            return;
        }
        status = next;
        zFWwZIU_lesaint.EventBus.getInstance().post(zFWwZIU_lesaint.Event.LOGIN_STATUS, next);
    }

    @Override
    public void onEvent(zFWwZIU_lesaint.Event event, Object data) {
        switch (event) {
            case SOCKET_OPEN:
                logIn();
                break;
            case TEXT_MESSAGE:
                // Text messages outside LOGGING_IN are ignored, so after log-in further messages
                // never reach onLogInReply.
                if (status == Status.LOGGING_IN) {
                    onLogInReply((zalmeRex.Header) data);
                }
                break;
            case SOCKET_CLOSED:
            case SOCKET_FAILED:
                setStatus(Status.NOT_CONNECTED);
                break;
        }
    }

    private void logIn() {
        setStatus(Status.LOGGING_IN);
        BelviRen.SdkFacade.getInstance().trackLoginStart();
        // If the request cannot be sent, the state falls back to NOT_CONNECTED at once.
        if (!SocketClient.getInstance().sendObject(new SyveNia.LoginRequest())) {
            setStatus(Status.NOT_CONNECTED);
        }
    }

    private void onLogInReply(zalmeRex.Header head) {
        // Other message types are skipped while the state is still LOGGING_IN, so the manager
        // keeps waiting for the log-in reply.
        if (!TextUtils.equals(head.type, zalmeRex.Protocol.REG_LOGIN_S2C)) {
            return;
        }
        PrideRio.ResourceResponse reply = GsonHolder.gson().fromJson(head.TAezG4k_lesaint, PrideRio.ResourceResponse.class);
        // A null reply or any non-empty error code ends the attempt. Only RELOGIN_MUST_DELAY also
        // starts the 60-second reconnect delay.
        if (reply == null || !TextUtils.isEmpty(reply.BntW0nf_lesaint)) {
            if (reply != null && TextUtils.equals(reply.BntW0nf_lesaint, ErrorCodes.RELOGIN_MUST_DELAY)) {
                ReconnectManager.getInstance().startDelay(RELOGIN_DELAY_SECONDS);
            }
            setStatus(Status.NOT_CONNECTED);
            return;
        }
        // Config is applied before LOGGED_IN is posted, so listeners reacting to that status
        // already see the new session and switches.
        takeConfig(reply, head.TAezG4k_lesaint);
        setStatus(Status.LOGGED_IN);
        zFWwZIU_lesaint.EventBus.getInstance().post(zFWwZIU_lesaint.Event.LOGIN_CONFIG_APPLIED, null);
    }

    // Hands the config of the log-in reply to the remote config, the session and the switch state.
    private void takeConfig(PrideRio.ResourceResponse reply, String text) {
        // Any exception is logged and swallowed, so log-in still completes when part of the config
        // fails. A null data block stops the method right after the remote config is saved.
        try {
            tordeTo.RemoteConfig.getInstance().handleResponse(reply);
            tordeTo.RemoteConfig.getInstance().saveJson(text);
            PrideRio.ResourceResponse.Data data = reply.data;
            if (data == null) {
                return;
            }
            tordeTo.UserSession.getInstance().init(data);
            PrideRio.PromoResponse remote = GsonHolder.gson().fromJson(text, PrideRio.PromoResponse.class);
            if (remote != null && remote.data != null) {
                tordeTo.RemoteSwitchState.getInstance().applyRemoteConfig(remote.data,
                        new JSONObject(GsonHolder.gson().toJson(remote.data)));
            }
            if (data.appInfo != null) {
                tordeTo.RemoteSwitchState.getInstance().applyConfig(data.appInfo,
                        new JSONObject(GsonHolder.gson().toJson(data.appInfo)));
            }
            tordeTo.RemoteSwitchState.getInstance().setCachedValue(data.note);
        } catch (Exception e) {
            Log.w(TAG, e);
        }
    }
}
