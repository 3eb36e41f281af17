/*
 * Owns the single WebSocket connection and relays its lifecycle to the SDK client and the event
 * bus. connect builds the candidate URL list once, recycles the previous connection and hands the
 * list to a source selector. The first attempt that succeeds becomes the current connection, with
 * this object as its listener. Each callback ignores sockets other than the current one, so late
 * events from recycled attempts are dropped. Close and failure clear the connection, notify the
 * SDK client, post a bus event and report the error.
 */
package dalroBex;

import CyraVio.BinaryConnectionAttempt;

import okio.ByteString;

import SyveNia.CountRequest;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import torveNia.UidProvider;

import com.appsflyer.Logger;
import com.appsflyer.GsonHolder;
import com.appsflyer.FeatureSwitches;
import com.appsflyer.UmengAnalytics;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SocketClient extends WebSocketListener {
    /**
     * Lazily created singleton.
     */
    private static SocketClient instance;
    private static String TAG = "";
    /**
     * URL of the connection that last succeeded; empty until the first success.
     */
    private String url = "";
    /**
     * Current connection. It is null while connect runs and after a close or failure, until the
     * next success.
     */
    private BinaryConnectionAttempt connection;
    private boolean mustDelay = false;
    /**
     * Fallback id for resolveUid; set by setDelayReason and cleared on a successful connect.
     */
    private String delayReason = null;

    static {
        TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }
    /**
     * Built on the first connect and never rebuilt, so later remote config changes to the URLs are
     * not picked up.
     */
    String[] urls;
    public String getUrl() {
        return url;
    }

    public static SocketClient getInstance() {
        if (instance == null) {
            instance = new SocketClient();
        }
        return instance;
    }

    public void init() {
        ObdeNo.SdkClient.getInstance().init();
    }

    // Prefers the id parsed from the uid, then the stored reason, then a generated value
    private String resolveUid() {
        String uid = extractId(UidProvider.getUid());
        if(!TextUtils.isEmpty(uid)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + uid);
        }else if (delayReason != null) {
            uid = delayReason;
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + uid);
        }else {
            uid = CalviFen.DeviceInfo.getHashSuffix();
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + uid);
        }
        return uid;
    }

    // Returns the last separated part of the uid if it is valid, otherwise an empty string
    private String extractId(String uid) {
        // Returns an empty string for a null or empty uid, a uid without the separator, a single
        // part, or a last part that fails the hex check.
        String id = "";
        if (TextUtils.isEmpty(uid)) {
            return id;
        }
        if (!TextUtils.isEmpty(uid)
                && uid.contains(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            String element = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            // String.split treats the separator as a regular expression and drops trailing empty
            // parts, so a uid ending in the separator yields the part before it.
            String[] parts = uid.split(element);
            if (parts.length > 1) {
                String t = parts[parts.length - 1];
                if (CalviFen.DeviceInfo.isValidHexSuffix(t)) {
                    id = t;
                }
            }
        }
        return id;
    }

    public void connect() {
        if (urls == null) {
            // Each entry is a configured base URL plus a protocol part chosen by whether the app
            // is debuggable, a fixed suffix and the publisher value.
            urls = new String[dradeVik.RemoteConfig.getInstance().getUrls().length];
            String protocol = CalviFen.PackageUtils.isDebuggable(com.appsflyer.AppState.getContext()) ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : bxXbleh_lesaint.StringDecoder.decode(new byte[]{},"");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = dradeVik.RemoteConfig.getInstance().getUrls()[i] + protocol +
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") +
                        FeatureSwitches.getPublisher();
                CalviFen.DebugLog.d(TAG, urls[i]);
            }
        }

        BinaryConnectionAttempt conn = connection;
        // The field is detached before recycling so any callbacks from the old connection fail the
        // identity checks below.
        connection = null;
        if (conn != null) {
            conn.recycle();
        }

        BelviRen.SdkFacade.getInstance().trackSocketStart();
        // The listener is attached only after the connection opens, so onSuccess calls onOpen by
        // hand. The connection field is assigned first so onOpen's identity check passes.
        CyraVio.SourceSelector.getInstance().start(urls, new CyraVio.SourceSelector.Listener() {
            @Override
            public void onSuccess(BinaryConnectionAttempt connection, Response response) {
                Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                BelviRen.SdkFacade.getInstance().trackSocketConnected();
                mustDelay = false;
                delayReason = null;
                url = connection.getUrl();
                SocketClient.this.connection = connection;
                connection.setListener(SocketClient.this);
                SocketClient.this.onOpen(connection, response);
            }

            @Override
            public void onFailed() {
                // connect already set connection to null, so the null socket passes the identity
                // check, and the close path runs with code 0.
                SocketClient.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String cmd) {
        // The field is read once so the null check and the send use the same reference.
        WebSocket socket = connection;
        if (socket == null) {
            return false;
        }
        return socket.send(cmd);
    }

    public boolean sendObject(zalmeRex.Envelope obj) {
        // Before login, only LoginRequest and CountRequest may be sent; anything else returns
        // false without sending. Objects go out as JSON text frames.
        if (!(obj instanceof SyveNia.LoginRequest) && !(obj instanceof CountRequest)
                && !LoginManager.getInstance().isLoggedIn()) {
            return false;
        }
        String cmd = GsonHolder.gson().toJson(obj);
        return send(cmd);
    }

    public boolean sendBytes(byte[] bytes) {
        boolean sendOk = false;
        try {

            if (connection == null) {
                return false;
            }
            // Any exception is swallowed, and the call reports false.
            sendOk = connection.sendBytes(ByteString.of(bytes));
        } catch (Exception e) {
        }
        return sendOk;

    }


    // Socket opened
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Events from sockets other than the current connection are ignored here and in every
        // callback below.
        if (connection != webSocket) {
            return;
        }
        Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        ObdeNo.SdkClient.getInstance().createClient();
    }

    // Binary message received
    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        if (connection != webSocket) {
            return;
        }
        ObdeNo.SdkClient.getInstance().onMessage(bytes);
    }

    // Socket closing
    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (connection != webSocket) {
            return;
        }
        Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

    }

    // Socket closed
    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (connection != webSocket) {
            return;
        }
        // The connection is cleared first, so sends made from listeners return false.
        clearConnection();
        Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code + reason);
        ObdeNo.SdkClient.getInstance().onClosed(code, reason);
        RenroZa.EventBus.getInstance().post(RenroZa.Event.SOCKET_CLOSED, null);

        UmengAnalytics.reportError(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code + reason);
    }

    private void clearConnection() {
        connection = null;
    }

    // Socket failed
    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        if (connection != webSocket) {
            return;
        }
        clearConnection();
        Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        ObdeNo.SdkClient.getInstance().onFailure(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        RenroZa.EventBus.getInstance().post(RenroZa.Event.SOCKET_FAILED, null);

        // A null exception message is concatenated as the text "null".
        UmengAnalytics.reportError(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + t.getMessage());
    }

    public void setDelayReason(String reason) {
        // The reason stays until the next successful connect and serves as resolveUid's fallback
        // id.
        mustDelay = true;
        delayReason = reason;
    }
}
