/*
 * Speaks the Pomelo framing over a socket owned elsewhere. sendHandshake starts the exchange, and
 * onMessage splits incoming bytes into packets and dispatches them by type. A handshake reply with
 * code 200 stores the heartbeat interval and route dictionary, sends the ack, starts heartbeats on
 * the main looper and tells the callback. Later requests and pushes use that dictionary to
 * compress and expand routes. Pending maps request ids to callbacks until a reply, a failed send
 * or a stop removes them. onClosed, onFailure and recycle stop heartbeats and drop pending
 * requests, and recycle also drops listeners.
 */
package F6igQgd_lesaint;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.newgame.pomelo.exception.PomeloException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Pomelo client over the game-server socket: handshake, handshake ack, heartbeat, data
 * (requests, replies by id, pushes by route) and kick. Bytes go out through dalroBex.SocketClient
 * and come in through onMessage(ByteBuffer).
 */
public class PomeloClient {
    private static final String TAG = PomeloClient.class.getSimpleName();
    // keys of the Pomelo handshake (the protocol's own names)
    private static final String KEY_CODE = "code";
    private static final String KEY_SYS = "sys";
    private static final String KEY_USER = "user";
    private static final String KEY_HEARTBEAT = "heartbeat";
    private static final String KEY_DICT = "dict";
    private static final int CODE_OK = 200;

    /**
     * Bound to the main looper, so heartbeats are sent from the main thread whichever thread
     * handled the handshake.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean verbose;
    /**
     * Stays 0 until a handshake supplies an interval, and no heartbeat loop starts while it is 0.
     */
    private int heartbeatMs;
    /**
     * Pre-incremented under the pending lock, so the first request id is 1 and no two requests
     * share an id.
     */
    private int nextId = 0;
    private final Map<Integer, PjAnTtr_lesaint.MessageCallback> pending = new HashMap<>();
    private final Map<String, List<PjAnTtr_lesaint.MessageCallback>> routeListeners = new HashMap<>();
    /**
     * Maps route names to codes and back, filled from the handshake dictionary and never cleared
     * here. Outgoing requests use routeCodes, and incoming data uses codeRoutes.
     */
    private final Map<String, Integer> routeCodes = new HashMap<>();
    private final Map<Integer, String> codeRoutes = new HashMap<>();
    private HandshakeCallback handshakeCallback;
    private PjAnTtr_lesaint.HeartbeatCallback heartbeatCallback;
    private PjAnTtr_lesaint.KickCallback kickCallback;

    /**
     * Sends a heartbeat packet with no body and reposts itself, so once started it repeats every
     * heartbeatMs until removeCallbacks stops it.
     */
    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            send(SelsaVan.PacketUtil.buildPacket(SelsaVan.PacketUtil.TYPE_HEARTBEAT, null));
            handler.postDelayed(this, heartbeatMs);
        }
    };

    public void setVerboseLogging(boolean verbose) {
        this.verbose = verbose;
    }

    public void setHandshakeCallback(HandshakeCallback callback) {
        handshakeCallback = callback;
    }

    public void setHeartbeatCallback(PjAnTtr_lesaint.HeartbeatCallback callback) {
        heartbeatCallback = callback;
    }

    public void setKickCallback(PjAnTtr_lesaint.KickCallback callback) {
        kickCallback = callback;
    }

    /** Subscribes to the pushes on a route. */
    public void addPushListener(String route, PjAnTtr_lesaint.MessageCallback listener) {
        synchronized (routeListeners) {
            List<PjAnTtr_lesaint.MessageCallback> list = routeListeners.get(route);
            if (list == null) {
                list = new ArrayList<>();
                routeListeners.put(route, list);
            }
            list.add(listener);
        }
    }

    /** The socket is open: sends the handshake. */
    public void sendHandshake() {
        // Sends empty sys and user objects; onHandshake handles the server's reply.
        JSONObject handshake = new JSONObject();
        try {
            handshake.put(KEY_SYS, new JSONObject());
            handshake.put(KEY_USER, new JSONObject());
        } catch (JSONException ignored) {
        }
        send(SelsaVan.PacketUtil.buildPacket(SelsaVan.PacketUtil.TYPE_HANDSHAKE, SelsaVan.PacketUtil.encodeUtf8(handshake.toString())));
    }

    /** Sends a request on a route; the reply with its id goes to the callback. */
    public boolean request(String route, String json, PjAnTtr_lesaint.MessageCallback callback) {
        int id;
        synchronized (pending) {
            id = ++nextId;
            if (callback != null) {
                pending.put(id, callback);
            }
        }
        try {
            byte[] body = SelsaVan.PacketUtil.encodeUtf8(json);
            Integer code = routeCodes.get(route);
            // Known routes are sent as their dictionary code with the compress flag, and other
            // routes by full name. Example: with route r mapped to 3, the message carries "3".
            byte[] message = code != null
                    ? SelsaVan.PacketCodec.encode(id, SelsaVan.PacketCodec.TYPE_REQUEST, SelsaVan.PacketCodec.FLAG_COMPRESS_ROUTE, String.valueOf(code), body)
                    : SelsaVan.PacketCodec.encode(id, SelsaVan.PacketCodec.TYPE_REQUEST, 0, route, body);
            if (send(SelsaVan.PacketUtil.buildPacket(SelsaVan.PacketUtil.TYPE_DATA, message))) {
                return true;
            }
        } catch (PomeloException e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
        synchronized (pending) {
            pending.remove(id);
        }
        return false;
    }

    /** Bytes from the socket: one or more packages. */
    public void onMessage(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        int offset = 0;
        try {
            while (bytes.length - offset >= 4) {
                SelsaVan.PacketUtil.Packet packet = SelsaVan.PacketUtil.parsePacket(Arrays.copyOfRange(bytes, offset, bytes.length));
                offset += 4 + packet.getBody().length;
                handle(packet);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * Packet types it does not know are ignored.
     */
    private void handle(SelsaVan.PacketUtil.Packet packet) {
        switch (packet.getType()) {
            case SelsaVan.PacketUtil.TYPE_HANDSHAKE:
                onHandshake(packet.getBody());
                break;
            case SelsaVan.PacketUtil.TYPE_HEARTBEAT:
                if (heartbeatCallback != null) {
                    heartbeatCallback.onHeartbeat(SelsaVan.PacketUtil.decodeUtf8(packet.getBody()));
                }
                break;
            case SelsaVan.PacketUtil.TYPE_DATA:
                onData(packet.getBody());
                break;
            case SelsaVan.PacketUtil.TYPE_KICK:
                if (kickCallback != null) {
                    kickCallback.onKick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * JSON that cannot be parsed is logged and dropped. A missing or non-200 code returns
     * silently, so no ack is sent and no heartbeat starts.
     */
    private void onHandshake(byte[] body) {
        JSONObject json;
        try {
            json = new JSONObject(SelsaVan.PacketUtil.decodeUtf8(body));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
            return;
        }
        if (verbose) {
            Log.v(TAG, json.toString());
        }
        if (json.optInt(KEY_CODE) != CODE_OK) {
            return;
        }
        JSONObject sys = json.optJSONObject(KEY_SYS);
        if (sys != null) {
            // The server gives the interval in seconds, so 25 becomes 25000 ms and a missing value
            // becomes 0.
            heartbeatMs = sys.optInt(KEY_HEARTBEAT) * 1000;
            JSONObject dict = sys.optJSONObject(KEY_DICT);
            if (dict != null) {
                Iterator<String> routes = dict.keys();
                while (routes.hasNext()) {
                    String route = routes.next();
                    int code = dict.optInt(route);
                    routeCodes.put(route, code);
                    codeRoutes.put(code, route);
                }
            }
        }
        send(SelsaVan.PacketUtil.buildPacket(SelsaVan.PacketUtil.TYPE_HANDSHAKE_ACK, null));
        // Cleared first so that a second handshake does not leave two loops running. run() sends
        // the first heartbeat at once and schedules the next one.
        handler.removeCallbacks(heartbeat);
        if (heartbeatMs > 0) {
            heartbeat.run();
        }
        if (handshakeCallback != null) {
            handshakeCallback.onHandshake(this, json);
        }
    }

    /**
     * A compressed route arrives as a code string and is turned back into its name through
     * codeRoutes; an unknown code keeps the numeric string. A body that is not JSON is logged, and
     * the message is still dispatched without JSON.
     */
    private void onData(byte[] body) {
        SelsaVan.PacketCodec.Message message = SelsaVan.PacketCodec.decode(body);
        if (message.getCompressRoute() != 0 && message.getRoute() != null) {
            String route = codeRoutes.get(Integer.valueOf(message.getRoute()));
            if (route != null) {
                message.setRoute(route);
            }
        }
        try {
            message.setJson(new JSONObject(SelsaVan.PacketUtil.decodeUtf8(message.getBody())));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
        if (verbose) {
            Log.v(TAG, message.toString());
        }
        // Removing the callback means each reply is delivered at most once, and a reply with an
        // unknown id is ignored.
        if (message.getType() == SelsaVan.PacketCodec.TYPE_RESPONSE) {
            PjAnTtr_lesaint.MessageCallback callback;
            synchronized (pending) {
                callback = pending.remove(message.getId());
            }
            if (callback != null) {
                callback.onMessage(message);
            }
        } else if (message.getType() == SelsaVan.PacketCodec.TYPE_PUSH) {
            List<PjAnTtr_lesaint.MessageCallback> listeners;
            synchronized (routeListeners) {
                List<PjAnTtr_lesaint.MessageCallback> list = routeListeners.get(message.getRoute());
                // Copied under the lock so listeners run outside it and can add listeners
                // meanwhile. A route with no listeners gets an empty list.
                listeners = list != null ? new ArrayList<>(list) : new ArrayList<PjAnTtr_lesaint.MessageCallback>();
            }
            for (PjAnTtr_lesaint.MessageCallback listener : listeners) {
                listener.onMessage(message);
            }
        }
    }

    /** The socket closed. */
    public void onClosed(int code, String reason) {
        stop();
    }

    /** The socket failed. */
    public void onFailure(String error) {
        stop();
    }

    /** Stops the heartbeat and drops every callback. */
    public void recycle() {
        stop();
        synchronized (routeListeners) {
            routeListeners.clear();
        }
        handshakeCallback = null;
        heartbeatCallback = null;
        kickCallback = null;
    }

    // stops the heartbeat; requests still waiting get no reply
    private void stop() {
        handler.removeCallbacks(heartbeat);
        synchronized (pending) {
            pending.clear();
        }
    }

    /**
     * Returns what SocketClient reports, and request treats false as a failed send.
     */
    private boolean send(byte[] bytes) {
        return dalroBex.SocketClient.getInstance().sendBytes(bytes);
    }
}
