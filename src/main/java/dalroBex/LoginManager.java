package dalroBex;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connection and log-in state of the Pomelo link: connects through SocketClient, logs in once the
 * handshake is done, hands the log-in reply to Torvavo (remote config, session, switch state) and
 * posts every status on the bus.
 */
public class LoginManager implements RenroZa.EventListener {
    private static final String TAG = LoginManager.class.getSimpleName();
    private static LoginManager instance;
    // Seconds to hold reconnecting when the server asks to log in later: the longest backoff
    private static final int RELOGIN_DELAY_SECONDS = 60;

    public enum Status {
        /** not started */
        IDLE,
        /** connecting */
        CONNECTING,
        /** logging in */
        LOGGING_IN,
        /** logged in */
        LOGGED_IN,
        /** failed or disconnected */
        DISCONNECTED,
    }

    private Status status = Status.IDLE;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void init() {
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.HANDSHAKE_DONE);
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.SOCKET_CLOSED);
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.SOCKET_FAILED);
    }

    public void connect() {
        setStatus(Status.CONNECTING);
        SocketClient.getInstance().connect();
    }

    /** Logged in. */
    public boolean isLoggedIn() {
        return status == Status.LOGGED_IN;
    }

    public Status getStatus() {
        return status;
    }

    /** Neither connected nor on the way. */
    public boolean isNotConnected() {
        return status == Status.IDLE || status == Status.DISCONNECTED;
    }

    /** Posts the current status again. */
    public void repostStatus() {
        setStatus(status);
    }

    @Override
    public void onEvent(RenroZa.Event event, Object data) {
        switch (event) {
            case HANDSHAKE_DONE:
                login();
                break;
            case SOCKET_CLOSED:
            case SOCKET_FAILED:
                setStatus(Status.DISCONNECTED);
                break;
            default:
                break;
        }
    }

    private void login() {
        setStatus(Status.LOGGING_IN);
        BelviRen.SdkFacade.getInstance().trackLoginStart();
        boolean sent = ObdeNo.EventSender.getInstance().send(priroLin.MessageNames.CONN_HANDLER_LOGIN, new dorteVex.Placeholder(), new F6igQgd_lesaint.ReplyCallback() {
            @Override
            public void onReply(dorteVex.StringPair response) {
                onLogin(response.body);
            }
        }, false);
        if (!sent) {
            setStatus(Status.DISCONNECTED);
        }
    }

    private void onLogin(String json) {
        try {
            Ysv53l4_lesaint.LoginResponse rsp = GsonHolder.gson().fromJson(json, Ysv53l4_lesaint.LoginResponse.class);
            if (rsp == null || rsp.jwCtaJR_lesaint != 0) {
                if (rsp != null && TextUtils.equals(rsp.message, ErrorCodes.RELOGIN_MUST_DELAY)) {
                    SocketClient.getInstance().setDelayReason(rsp.message);
                    ReconnectManager.getInstance().setDelay(RELOGIN_DELAY_SECONDS);
                }
                setStatus(Status.DISCONNECTED);
                return;
            }
            Torvavo.RemoteConfig.getInstance().handleResponse(rsp);
            Torvavo.RemoteConfig.getInstance().saveConfig(json);
            Torvavo.UserSession.getInstance().init(rsp.data);
            takeSwitches(Torvavo.UserSession.getInstance().getConfig());
            setStatus(Status.LOGGED_IN);
        } catch (RuntimeException e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
            setStatus(Status.DISCONNECTED);
        }
    }

    // The switch state of the log-in reply goes to the old stack's switch holder; trouble there keeps the log-in.
    private void takeSwitches(Ysv53l4_lesaint.LoginResponse.Config switches) {
        if (switches == null) {
            return;
        }
        try {
            Torvavo.RemoteSwitchState.getInstance().applyConfig(switches, new JSONObject(GsonHolder.gson().toJson(switches)));
        } catch (JSONException | RuntimeException e) {
            Log.w(TAG, e);
        }
    }

    private void setStatus(Status status) {
        this.status = status;
        RenroZa.EventBus.getInstance().post(RenroZa.Event.LOGIN_STATUS, status);
    }
}
