package pelraDex;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One connection attempt to one URL. Every callback of the inner socket goes to the current
 * listener on the main thread, with this object as the socket, so the race and the socket client
 * both see the object they hold. A URL that cannot be used fails the attempt instead of throwing.
 */
public class ConnectionAttempt implements WebSocket {

    public enum State {
        CONNECTING, // connecting
        OPEN,
        CLOSED, // closed
        FAILED  // failed
    }

    private interface Call {
        void to(WebSocketListener l);
    }

    private static OkHttpClient client;

    private final String url;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Request request;
    private WebSocket socket;
    private WebSocketListener listener;
    private State state = State.CONNECTING;
    // Callbacks kept while the winner is handed from the race to its new listener
    private List<Call> held;

    public ConnectionAttempt(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            relay.onFailure(null, e, null);
            return;
        }
        socket = client().newWebSocket(request, relay);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public String getUrl() {
        return url;
    }

    public State getState() {
        return state;
    }

    private boolean isFinal() {
        return state == State.CLOSED || state == State.FAILED;
    }

    /** Sets the listener that gets the callbacks from now on, with those kept since the hand-over began. */
    public void setListener(WebSocketListener l) {
        listener = l;
        List<Call> calls = held;
        held = null;
        if (calls != null && l != null) {
            for (Call c : calls) {
                c.to(l);
            }
        }
    }

    /** Marks this attempt as the chosen one: its callbacks wait for the next listener. */
    public void holdCallbacks() {
        if (held == null) {
            held = new ArrayList<>();
        }
    }

    /** Closes the socket and drops the listener. */
    public void recycle() {
        listener = null;
        held = null;
        if (socket != null && !socket.close(1000, null)) {
            socket.cancel();
        }
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public long queueSize() {
        return socket != null ? socket.queueSize() : 0;
    }

    @Override
    public boolean send(String text) {
        return socket != null && socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket != null && socket.send(bytes);
    }

    @Override
    public boolean close(int code, @Nullable String reason) {
        return socket != null && socket.close(code, reason);
    }

    @Override
    public void cancel() {
        if (!isFinal()) {
            state = State.FAILED;
        }
        if (socket != null) {
            socket.cancel();
        }
    }

    private void post(final State next, final Call call) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (next != null && !isFinal()
                        && (next != State.OPEN || state == State.CONNECTING)) {
                    state = next;
                }
                if (held != null) {
                    held.add(call);
                    return;
                }
                WebSocketListener l = listener;
                if (l != null) {
                    call.to(l);
                }
            }
        });
    }

    private final WebSocketListener relay = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, final Response response) {
            post(State.OPEN, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onOpen(ConnectionAttempt.this, response);
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            post(null, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onMessage(ConnectionAttempt.this, text);
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final ByteString bytes) {
            post(null, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onMessage(ConnectionAttempt.this, bytes);
                }
            });
        }

        @Override
        public void onClosing(WebSocket webSocket, final int code, final String reason) {
            // Answer the peer's close so the socket can finish closing
            webSocket.close(code, null);
            post(null, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onClosing(ConnectionAttempt.this, code, reason);
                }
            });
        }

        @Override
        public void onClosed(WebSocket webSocket, final int code, final String reason) {
            post(State.CLOSED, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onClosed(ConnectionAttempt.this, code, reason);
                }
            });
        }

        @Override
        public void onFailure(WebSocket webSocket, final Throwable t, @Nullable final Response response) {
            post(State.FAILED, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onFailure(ConnectionAttempt.this, t, response);
                }
            });
        }
    };
}
