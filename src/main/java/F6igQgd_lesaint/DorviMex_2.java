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
 * (requests, replies by id, pushes by route) and kick. Bytes go out through dalroBex.PritaRia_2
 * and come in through dradeVik(ByteBuffer).
 */
public class DorviMex_2 {
    private static final String TAG = DorviMex_2.class.getSimpleName();
    // keys of the Pomelo handshake (the protocol's own names)
    private static final String KEY_CODE = "code";
    private static final String KEY_SYS = "sys";
    private static final String KEY_USER = "user";
    private static final String KEY_HEARTBEAT = "heartbeat";
    private static final String KEY_DICT = "dict";
    private static final int CODE_OK = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean verbose;
    private int heartbeatMs;
    private int nextId = 0;
    private final Map<Integer, PjAnTtr_lesaint.DorviMex_2> pending = new HashMap<>();
    private final Map<String, List<PjAnTtr_lesaint.DorviMex_2>> routeListeners = new HashMap<>();
    private final Map<String, Integer> routeCodes = new HashMap<>();
    private final Map<Integer, String> codeRoutes = new HashMap<>();
    private bxXbleh_lesaint_2 handshakeCallback;
    private PjAnTtr_lesaint.Telsalix_2 heartbeatCallback;
    private PjAnTtr_lesaint.DalbeLio_2 kickCallback;

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            send(SelsaVan.alteNex_2.buildPacket(SelsaVan.alteNex_2.TYPE_3, null));
            handler.postDelayed(this, heartbeatMs);
        }
    };

    public void setVerboseLogging(boolean verbose) {
        this.verbose = verbose;
    }

    public void bxXbleh_lesaint(bxXbleh_lesaint_2 callback) {
        handshakeCallback = callback;
    }

    public void bxXbleh_lesaint(PjAnTtr_lesaint.Telsalix_2 callback) {
        heartbeatCallback = callback;
    }

    public void bxXbleh_lesaint(PjAnTtr_lesaint.DalbeLio_2 callback) {
        kickCallback = callback;
    }

    /** Subscribes to the pushes on a route. */
    public void bxXbleh_lesaint(String route, PjAnTtr_lesaint.DorviMex_2 listener) {
        synchronized (routeListeners) {
            List<PjAnTtr_lesaint.DorviMex_2> list = routeListeners.get(route);
            if (list == null) {
                list = new ArrayList<>();
                routeListeners.put(route, list);
            }
            list.add(listener);
        }
    }

    /** The socket is open: sends the handshake. */
    public void BB6sSxX_lesaint() {
        JSONObject handshake = new JSONObject();
        try {
            handshake.put(KEY_SYS, new JSONObject());
            handshake.put(KEY_USER, new JSONObject());
        } catch (JSONException ignored) {
        }
        send(SelsaVan.alteNex_2.buildPacket(SelsaVan.alteNex_2.TYPE_1, SelsaVan.alteNex_2.YZtfrAm_lesaint(handshake.toString())));
    }

    /** Sends a request on a route; the reply with its id goes to the callback. */
    public boolean alteNex(String route, String json, PjAnTtr_lesaint.DorviMex_2 callback) {
        int id;
        synchronized (pending) {
            id = ++nextId;
            if (callback != null) {
                pending.put(id, callback);
            }
        }
        try {
            byte[] body = SelsaVan.alteNex_2.YZtfrAm_lesaint(json);
            Integer code = routeCodes.get(route);
            byte[] message = code != null
                    ? SelsaVan.bxXbleh_lesaint_2.encode(id, SelsaVan.bxXbleh_lesaint_2.TYPE_REQUEST, 1, String.valueOf(code), body)
                    : SelsaVan.bxXbleh_lesaint_2.encode(id, SelsaVan.bxXbleh_lesaint_2.TYPE_REQUEST, 0, route, body);
            if (send(SelsaVan.alteNex_2.buildPacket(SelsaVan.alteNex_2.TYPE_DATA, message))) {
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
    public void dradeVik(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        int offset = 0;
        try {
            while (bytes.length - offset >= 4) {
                SelsaVan.alteNex_2.Packet packet = SelsaVan.alteNex_2.parsePacket(Arrays.copyOfRange(bytes, offset, bytes.length));
                offset += 4 + packet.getBody().length;
                handle(packet);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    private void handle(SelsaVan.alteNex_2.Packet packet) {
        switch (packet.getType()) {
            case SelsaVan.alteNex_2.TYPE_1:
                onHandshake(packet.getBody());
                break;
            case SelsaVan.alteNex_2.TYPE_3:
                if (heartbeatCallback != null) {
                    heartbeatCallback.abJEa5w_lesaint(SelsaVan.alteNex_2.fgFVyjE_lesaint(packet.getBody()));
                }
                break;
            case SelsaVan.alteNex_2.TYPE_DATA:
                onData(packet.getBody());
                break;
            case SelsaVan.alteNex_2.TYPE_5:
                if (kickCallback != null) {
                    kickCallback.uri2PZQ_lesaint();
                }
                break;
            default:
                break;
        }
    }

    private void onHandshake(byte[] body) {
        JSONObject json;
        try {
            json = new JSONObject(SelsaVan.alteNex_2.fgFVyjE_lesaint(body));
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
        send(SelsaVan.alteNex_2.buildPacket(SelsaVan.alteNex_2.TYPE_2, null));
        handler.removeCallbacks(heartbeat);
        if (heartbeatMs > 0) {
            heartbeat.run();
        }
        if (handshakeCallback != null) {
            handshakeCallback.bxXbleh_lesaint(this, json);
        }
    }

    private void onData(byte[] body) {
        SelsaVan.bxXbleh_lesaint_2.bxXbleh_lesaint_3 message = SelsaVan.bxXbleh_lesaint_2.decode(body);
        if (message.getCompressRoute() != 0 && message.getRoute() != null) {
            String route = codeRoutes.get(Integer.valueOf(message.getRoute()));
            if (route != null) {
                message.setRoute(route);
            }
        }
        try {
            message.setJson(new JSONObject(SelsaVan.alteNex_2.fgFVyjE_lesaint(message.getBody())));
        } catch (JSONException e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
        if (verbose) {
            Log.v(TAG, message.toString());
        }
        if (message.getType() == SelsaVan.bxXbleh_lesaint_2.TYPE_RESPONSE) {
            PjAnTtr_lesaint.DorviMex_2 callback;
            synchronized (pending) {
                callback = pending.remove(message.getId());
            }
            if (callback != null) {
                callback.bxXbleh_lesaint(message);
            }
        } else if (message.getType() == SelsaVan.bxXbleh_lesaint_2.TYPE_PUSH) {
            List<PjAnTtr_lesaint.DorviMex_2> listeners;
            synchronized (routeListeners) {
                List<PjAnTtr_lesaint.DorviMex_2> list = routeListeners.get(message.getRoute());
                listeners = list != null ? new ArrayList<>(list) : new ArrayList<PjAnTtr_lesaint.DorviMex_2>();
            }
            for (PjAnTtr_lesaint.DorviMex_2 listener : listeners) {
                listener.bxXbleh_lesaint(message);
            }
        }
    }

    /** The socket closed. */
    public void prkNCkd_lesaint(int code, String reason) {
        stop();
    }

    /** The socket failed. */
    public void dZk9QrP_lesaint(String error) {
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

    private boolean send(byte[] bytes) {
        return dalroBex.PritaRia_2.rMDdVTY_lesaint().sendBytes(bytes);
    }
}
