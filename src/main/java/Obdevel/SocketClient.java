/*
 * Manages one okhttp WebSocket connection and reposts its callbacks to the event bus. connect
 * builds a list of endpoint urls from remote config once, or again after setCustomId, then
 * recycles any current attempt and hands the list to UrlSelector. The first attempt that succeeds
 * becomes the current connection, with this object as its listener. Each callback drops events
 * from any socket other than the current one, so a replaced attempt cannot post. Outgoing
 * envelopes are serialised with Gson, and only login and count requests may be sent before login.
 */
package Obdevel;

import SyveNia.CountRequest;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import torveNia.UidProvider;

import com.appsflyer.Logger;
import com.appsflyer.GsonHolder;

import pelraDex.ConnectionAttempt;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SocketClient extends WebSocketListener {

    private final static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static SocketClient instance = null;

    public String getUrl() {
        return url;
    }

    private String url = "";
    private boolean hasCustomId = false;
    private String customId = null;

    public static SocketClient getInstance() {
        if (null == instance) {
            instance = new SocketClient();
        }
        return instance;
    }

    /**
     * Takes the first available source: the validated tail of the device uid, then the custom id,
     * then the device hash suffix.
     */
    private String resolveId() {
        String deviceId = UidProvider.getUid();
        String id = "";
        if (!TextUtils.isEmpty(deviceId)) {
            id = extractId(deviceId);
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + id);
        } else if (customId != null) {
            id = customId;
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + id);
        } else {
            id = CalviFen.DeviceInfo.getHashSuffix();
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + id);
        }
        return id;
    }

    // Returns the last separated part of the device id when it passes validation.
    private String extractId(String deviceId) {

        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }

        if (TextUtils.isEmpty(deviceId) || !deviceId.contains(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            return "";
        }

        String[] vals = deviceId.split(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // A uid that yields one element or none after the split has no separate tail, so it gives
        // an empty id.
        if (vals.length <= 1) {
            return "";
        }

        String last = vals[vals.length - 1];
        // The tail is used only if isValidHexSuffix accepts it; any other value gives an empty id.
        if (CalviFen.DeviceInfo.isValidHexSuffix(last)) {
            return last;
        }

        return "";
    }

    public void init() {

    }

    /**
     * The socket whose callbacks are honoured. It is null when there is none and is set only in
     * the selector's success callback.
     */
    private ConnectionAttempt connection;

    String[] urls;

    public void connect() {
        // A custom id forces the url list to be rebuilt
        if(hasCustomId){
            // Dropping the cache makes the loop below call resolveId again, so the new custom id
            // can reach the urls.
            urls = null;
        }

        if (urls == null) {
            // The array is sized from remote config at build time, so later config changes are not
            // seen until the list is rebuilt.
            urls = new String[dradeVik.RemoteConfig.getInstance().getUrls().length];
            String suffix = CalviFen.PackageUtils.isDebuggable(com.appsflyer.AppState.getContext())
                    ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
                    : bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

            // Each url is the config base plus the build-type suffix, then the resolved id if the
            // switch asks for it, then a tail whose form depends on whether an id was added.
            for (int i = 0; i < urls.length; i++) {
                urls[i] = dradeVik.RemoteConfig.getInstance().getUrls()[i] + suffix;
                if (PrilaTor.LinkSwitches.getInstance().isIdInUrl()) {
                    urls[i] += bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + resolveId();
                }

                if (PrilaTor.LinkSwitches.getInstance().hasUrlTail()) {
                    if (PrilaTor.LinkSwitches.getInstance().isIdInUrl()) {
                        urls[i] += bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                    } else {
                        urls[i] += bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                    }
                }
            }
        }

        // Nulling the field before recycling makes callbacks from the old attempt fail the
        // identity checks below.
        ConnectionAttempt conn = connection;
        connection = null;
        if (null != conn) {
            conn.recycle();
        }

        BelviRen.SdkFacade.getInstance().trackSocketStart();
        pelraDex.UrlSelector.getInstance().start(urls, new pelraDex.UrlSelector.Listener() {
            @Override
            public void onResult(ConnectionAttempt conn, Response resp) {
                Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                BelviRen.SdkFacade.getInstance().trackSocketConnected();
                // Clearing the custom id lets the next connect reuse the cached urls.
                hasCustomId = false;
                customId = null;

                url = conn.getUrl();
                connection = conn;
                // The listener is attached before onOpen so that messages from this socket reach
                // onMessage.
                conn.setListener(SocketClient.this);
                // connection now equals conn, so onOpen passes its check and posts SOCKET_OPEN.
                SocketClient.this.onOpen(conn, resp);
            }

            @Override
            public void onFailed() {
                // connection is still null after the reset above, so passing null passes
                // onClosed's check and SOCKET_CLOSED is posted.
                SocketClient.this.onClosed(null, 0, "");
            }
        });
    }

    /**
     * Returns false when no socket is current; otherwise it returns okhttp's send result.
     */
    boolean send(String msg) {
        WebSocket conn = connection;
        if (conn == null) {
            return false;
        }
        return conn.send(msg);
    }

    /**
     * Apart from login and count requests, every envelope is refused with false until LoginManager
     * reports a login.
     */
    public boolean sendObject(zalmeRex.Envelope msg) {
        if (!(msg instanceof SyveNia.LoginRequest
                || msg instanceof CountRequest)) {
            if (!LoginManager.getInstance().isLoggedIn()) {
                return false;
            }
        }

        return send(GsonHolder.gson().toJson(msg));
    }
	
	public void setCustomId(String customId) {
        hasCustomId = true;
        this.customId = customId;
    }

    @Override
    public void onOpen(WebSocket conn, Response response) {
        if (connection != conn) {
            return;
        }
        Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        zFWwZIU_lesaint.EventBus.getInstance().post(zFWwZIU_lesaint.Event.SOCKET_OPEN, null);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        if (connection != conn) {
            return;
        }

        Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Only the header is parsed here; the raw text is kept on it so listeners can parse the
        // full body themselves.
        zalmeRex.Header head = GsonHolder.gson().fromJson(text, zalmeRex.Header.class);
        head.TAezG4k_lesaint = text;
        zFWwZIU_lesaint.EventBus.getInstance().post(zFWwZIU_lesaint.Event.TEXT_MESSAGE, head);
    }

    @Override
    public void onClosing(WebSocket conn, int code, String reason) {
        if (connection != conn) {
            return;
        }

        Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onClosed(WebSocket conn, int code, String reason) {
        if (connection != conn) {
            return;
        }

        // The connection is cleared before posting, so listeners that call send get false.
        clearConnection();
        Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        zFWwZIU_lesaint.EventBus.getInstance().post(zFWwZIU_lesaint.Event.SOCKET_CLOSED, null);

    }

    private void clearConnection() {
        connection = null;
    }

    @Override
    public void onFailure(WebSocket conn, Throwable t, @Nullable Response response) {
        if (connection != conn) {
            return;
        }

        // As with a normal close, the connection is cleared first, then SOCKET_FAILED is posted.
        clearConnection();
        Logger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        zFWwZIU_lesaint.EventBus.getInstance().post(zFWwZIU_lesaint.Event.SOCKET_FAILED, null);
    }
}
