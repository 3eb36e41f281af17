// Stands in for the game server of the JSON link (the server itself is not rebuilt): a plain
// loopback WebSocket server. Each text frame holds one JSON object {"type", "data"}; each request
// gets one reply of the same type. The first request of a connection is the log-in and gets the
// log-in data set here; a request with empty data is the heartbeat and gets the server time in
// seconds; any other request gets the next reply data queued here, or its own data back.
// Every frame received is kept for the caller to read. The app's start may bring one up for its
// process when the system property gameserver is "json" (startIfAsked).
package gameserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class JsonGameServer extends WebSocketServer {

    private static JsonGameServer asked;

    private final CountDownLatch started = new CountDownLatch(1);
    private final List<String> received = new ArrayList<>();
    private final Queue<String> replies = new ConcurrentLinkedQueue<>();
    private volatile String logInData = "{}";
    private volatile long timeOffsetSeconds = 0;
    private volatile Exception startError;

    /** A server on the loopback address and a free port; call start(), or use startLocal(). */
    public JsonGameServer() {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        setReuseAddr(true);
        setDaemon(true);
    }

    /** Starts a server and waits until it listens. */
    public static JsonGameServer startLocal() throws Exception {
        JsonGameServer server = new JsonGameServer();
        server.start();
        if (!server.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("server did not start");
        }
        if (server.startError != null) {
            throw server.startError;
        }
        return server;
    }

    /**
     * For the app's start: when the system property gameserver is "json", starts one server for this
     * process and points every entry of urls (the app's URL setting) at it; returns it, else null.
     */
    public static synchronized JsonGameServer startIfAsked(String[] urls) throws Exception {
        if (!"json".equals(System.getProperty("gameserver"))) {
            return null;
        }
        if (asked == null) {
            asked = startLocal();
        }
        Arrays.fill(urls, asked.getUrl());
        return asked;
    }

    /** The address clients reach this server at; any path is accepted. */
    public String getUrl() {
        return "ws://" + getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    /** The data object of the log-in reply (JSON text). */
    public void setLogInData(String json) {
        logInData = json;
    }

    /** Moves the server clock away from this machine's clock. */
    public void setTimeOffsetSeconds(long seconds) {
        timeOffsetSeconds = seconds;
    }

    public long serverTimeSeconds() {
        return System.currentTimeMillis() / 1000L + timeOffsetSeconds;
    }

    /** The data object of the reply to the next request that is neither log-in nor heartbeat. */
    public void enqueueReply(String json) {
        replies.add(json);
    }

    /** The frames received so far, oldest first. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Waits until at least count frames have come in; returns whether they did. */
    public boolean awaitReceived(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (received) {
            while (received.size() < count) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                received.wait(left);
            }
        }
        return true;
    }

    /** Closes every open connection from the server side. */
    public void dropConnections() {
        for (WebSocket conn : getConnections()) {
            conn.close(1001, "server closed");
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(Boolean.FALSE);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (received) {
            received.add(message);
            received.notifyAll();
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            conn.close(1003, "not a JSON object");
            return;
        }
        JsonElement data = request.get("data");
        JsonElement replyData;
        Boolean loggedIn = conn.getAttachment();
        if (!Boolean.TRUE.equals(loggedIn)) {
            conn.setAttachment(Boolean.TRUE);
            replyData = JsonParser.parseString(logInData);
        } else if (data != null && data.isJsonObject() && data.getAsJsonObject().size() == 0) {
            JsonObject time = new JsonObject();
            time.addProperty("time", serverTimeSeconds());
            replyData = time;
        } else {
            String queued = replies.poll();
            replyData = queued != null ? JsonParser.parseString(queued) : data;
        }
        JsonObject reply = new JsonObject();
        reply.add("type", request.get("type"));
        reply.add("data", replyData);
        conn.send(reply.toString());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        }
    }
}
