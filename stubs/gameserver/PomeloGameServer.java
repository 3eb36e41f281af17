// Stands in for the game server of the Pomelo link (dalroBex / ObdeNo / F6igQgd_lesaint): a plain
// loopback server speaking Pomelo packages over WebSocket binary frames, one package or more a frame.
// It answers the handshake with a heartbeat interval, takes the handshake ack, echoes each heartbeat
// with its own clock (ahead by an offset a test may set), answers each request by its id (with what
// the test's responder gives, else with the request's own body; a responder that gives null holds the
// request until the test answers it on its connection), and sends pushes, kicks and closes when a
// test asks. Any path is accepted; the app reaches it through its URL setting, at getUrl().
package gameserver;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

public class PomeloGameServer extends WebSocketServer {
    public static final int HANDSHAKE = 1;
    public static final int HANDSHAKE_ACK = 2;
    public static final int HEARTBEAT = 3;
    public static final int DATA = 4;
    public static final int KICK = 5;

    /** Gives the JSON body of the reply to one request, or null to hold it until reply(request, json). */
    public interface Responder {
        String reply(String route, String body);
    }

    /** A request or notify the server got. */
    public static class Request {
        public final int id;
        public final String route;
        public final String body;
        final WebSocket conn;

        Request(WebSocket conn, int id, String route, String body) {
            this.conn = conn;
            this.id = id;
            this.route = route;
            this.body = body;
        }
    }

    private final int heartbeatSeconds;
    private final String timeKey;
    private volatile Responder responder;
    private volatile long clockOffset;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final AtomicInteger handshakes = new AtomicInteger();
    private final AtomicInteger acks = new AtomicInteger();
    private final AtomicInteger heartbeats = new AtomicInteger();

    /**
     * @param heartbeatSeconds the heartbeat interval the handshake reply gives
     * @param timeKey the key under which each heartbeat reply carries the server time in ms
     */
    public PomeloGameServer(int heartbeatSeconds, String timeKey) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.heartbeatSeconds = heartbeatSeconds;
        this.timeKey = timeKey;
        setReuseAddr(true);
        setDaemon(true);
    }

    /** Starts the server and waits until its port is bound. */
    public void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("server did not start");
        }
    }

    public String getUrl() {
        return "ws://" + getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    public void setResponder(Responder responder) {
        this.responder = responder;
    }

    /** Sets how far this server's clock is ahead of the machine's, in ms. */
    public void setClockOffset(long ms) {
        clockOffset = ms;
    }

    public List<Request> getRequests() {
        return new ArrayList<>(requests);
    }

    public int getHandshakes() {
        return handshakes.get();
    }

    public int getAcks() {
        return acks.get();
    }

    public int getHeartbeats() {
        return heartbeats.get();
    }

    /** Pushes a JSON body on a route to every client. */
    public void push(String route, String json) {
        byte[] routeBytes = route.getBytes(StandardCharsets.UTF_8);
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        byte[] message = new byte[2 + routeBytes.length + body.length];
        message[0] = 3 << 1;
        message[1] = (byte) routeBytes.length;
        System.arraycopy(routeBytes, 0, message, 2, routeBytes.length);
        System.arraycopy(body, 0, message, 2 + routeBytes.length, body.length);
        broadcast(pack(DATA, message));
    }

    /** Kicks every client. */
    public void kick() {
        broadcast(pack(KICK, new byte[0]));
    }

    /** Closes every client's connection from the server's side. */
    public void closeAll() {
        for (WebSocket conn : getConnections()) {
            conn.close(1000, "closed by the server");
        }
    }

    /** Answers a held request, by its id, on the connection it came on. */
    public void reply(Request request, String json) {
        sendReply(request.conn, request.id, json);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // text frames are no Pomelo packages
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer frame) {
        byte[] bytes = new byte[frame.remaining()];
        frame.get(bytes);
        int offset = 0;
        while (bytes.length - offset >= 4) {
            int type = bytes[offset] & 0xFF;
            int length = (bytes[offset + 1] & 0xFF) << 16 | (bytes[offset + 2] & 0xFF) << 8 | bytes[offset + 3] & 0xFF;
            byte[] body = Arrays.copyOfRange(bytes, offset + 4, offset + 4 + length);
            offset += 4 + length;
            switch (type) {
                case HANDSHAKE:
                    handshakes.incrementAndGet();
                    conn.send(pack(HANDSHAKE, handshakeReply()));
                    break;
                case HANDSHAKE_ACK:
                    acks.incrementAndGet();
                    break;
                case HEARTBEAT:
                    heartbeats.incrementAndGet();
                    conn.send(pack(HEARTBEAT, heartbeatReply()));
                    break;
                case DATA:
                    onData(conn, body);
                    break;
                default:
                    break;
            }
        }
    }

    // flag (type << 1 | route compressed), varint id for requests, route, body
    private void onData(WebSocket conn, byte[] message) {
        int offset = 0;
        int flag = message[offset++] & 0xFF;
        int type = flag >> 1 & 7;
        int id = 0;
        if (type == 0) {
            int shift = 0;
            int b;
            do {
                b = message[offset++] & 0xFF;
                id |= (b & 0x7F) << shift;
                shift += 7;
            } while (b >= 0x80);
        }
        String route;
        if ((flag & 1) != 0) {
            route = String.valueOf((message[offset] & 0xFF) << 8 | message[offset + 1] & 0xFF);
            offset += 2;
        } else {
            int length = message[offset++] & 0xFF;
            route = new String(message, offset, length, StandardCharsets.UTF_8);
            offset += length;
        }
        String body = new String(message, offset, message.length - offset, StandardCharsets.UTF_8);
        requests.add(new Request(conn, id, route, body));
        if (type != 0) {
            return; // a notify gets no reply
        }
        Responder r = responder;
        String json = r != null ? r.reply(route, body) : body;
        if (json != null) {
            sendReply(conn, id, json);
        }
    }

    // flag (response << 1), varint id, body
    private void sendReply(WebSocket conn, int id, String json) {
        byte[] reply = json.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[1 + 5 + reply.length];
        int n = 0;
        out[n++] = 2 << 1;
        int rest = id;
        do {
            int b = rest & 0x7F;
            rest >>>= 7;
            out[n++] = (byte) (rest != 0 ? b | 0x80 : b);
        } while (rest != 0);
        System.arraycopy(reply, 0, out, n, reply.length);
        conn.send(pack(DATA, Arrays.copyOf(out, n + reply.length)));
    }

    private byte[] handshakeReply() {
        try {
            JSONObject sys = new JSONObject().put("heartbeat", heartbeatSeconds);
            return new JSONObject().put("code", 200).put("sys", sys).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] heartbeatReply() {
        try {
            return new JSONObject().put(timeKey, System.currentTimeMillis() + clockOffset).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] pack(int type, byte[] body) {
        byte[] out = new byte[4 + body.length];
        out[0] = (byte) type;
        out[1] = (byte) (body.length >> 16);
        out[2] = (byte) (body.length >> 8);
        out[3] = (byte) body.length;
        System.arraycopy(body, 0, out, 4, body.length);
        return out;
    }
}
