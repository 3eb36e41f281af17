/*
 * Owns the single PomeloClient and feeds it socket events. createClient drops any previous client,
 * then sets handshake, heartbeat and kick callbacks on the new one. It then asks EventSender to
 * forward pushes, tells SdkFacade the client has started, and sends the handshake. onMessage,
 * onClosed and onFailure pass transport events to the current client and do nothing before one
 * exists.
 */
package ObdeNo;

import F6igQgd_lesaint.PomeloClient;

import CalviFen.DebugLog;

import PjAnTtr_lesaint.KickCallback;
import PjAnTtr_lesaint.HeartbeatCallback;

import android.util.Log;

import com.appsflyer.UmengAnalytics;

import java.nio.ByteBuffer;

import okio.ByteString;

import org.json.JSONObject;

public class SdkClient {
    private static SdkClient instance;
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static SdkClient getInstance() {
        if (instance == null) {
            instance = new SdkClient();
        }
        return instance;
    }

    private PomeloClient client;
    private long startTime = 0;

    public void init() {
        EventSender.getInstance().init();
    }

    public PomeloClient getClient() {
        return client;
    }

    /**
     * Falls back to the current wall-clock time while startTime is not positive; startTime begins
     * at 0.
     */
    public long getTime() {
        return startTime > 0 ? startTime : System.currentTimeMillis();
    }

    public void createClient() {
        // Recycles the old client before replacing it, so a reconnect leaves only one client
        // registered.
        if (client != null) {
            client.recycle();
            client = null;
        }
        client = new PomeloClient();
        client.setVerboseLogging(DebugLog.getDebug());
        client.setHandshakeCallback(new F6igQgd_lesaint.HandshakeCallback() {
            @Override
            public void onHandshake(PomeloClient sdk, JSONObject data) {
                Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                // SdkFacade is notified before HANDSHAKE_DONE is posted, with no payload, to bus
                // subscribers.
                BelviRen.SdkFacade.getInstance().onClientConnected();
                RenroZa.EventBus.getInstance().post(RenroZa.Event.HANDSHAKE_DONE, null);
            }
        });

        client.setHeartbeatCallback(new HeartbeatCallback() {
            @Override
            public void onHeartbeat(String data) {
                try {
                    // Heartbeat data is wrapped with only a body; route stays unset.
                    dorteVex.StringPair event = new dorteVex.StringPair();
                    event.body = data;
                    RenroZa.EventBus.getInstance().post(RenroZa.Event.HEARTBEAT, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        client.setKickCallback(new KickCallback() {
            @Override
            public void onKick() {
                try {
                    // A kick is only reported, and any error from the report is swallowed.
                    UmengAnalytics.reportError(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                } catch (Exception ex) {

                }
            }
        });

        // Must run after client is assigned, because forwardAllPushes returns early while
        // getClient is null. Push listeners are registered before the handshake is sent.
        EventSender.getInstance().forwardAllPushes();
        BelviRen.SdkFacade.getInstance().onClientStart();
        client.sendHandshake();
    }

    public void onMessage(ByteString bytes) {
        if (client != null) {
            // Copies the okio bytes into a heap ByteBuffer for the client's decoder.
            client.onMessage(ByteBuffer.wrap(bytes.toByteArray()));
        }
    }

    public void onClosed(int code, String reason) {
        if (client != null) {
            client.onClosed(code, reason);
        }
    }

    public void onFailure(String error) {
        if (client != null) {
            client.onFailure(error);
        }
    }
}
