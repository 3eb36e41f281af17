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
public class prkNCkd_lesaint_2 implements WebSocket {

    public enum bxXbleh_lesaint_2 {
        XHNligh_lesaint, // connecting
        OPEN,
        U0zwT3Z_lesaint, // closed
        PontUZX_lesaint  // failed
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
    private bxXbleh_lesaint_2 state = bxXbleh_lesaint_2.XHNligh_lesaint;
    // Callbacks kept while the winner is handed from the race to its new listener
    private List<Call> held;

    public prkNCkd_lesaint_2(String url, WebSocketListener listener) {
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

    public bxXbleh_lesaint_2 hd069eo_lesaint() {
        return state;
    }

    private boolean isFinal() {
        return state == bxXbleh_lesaint_2.U0zwT3Z_lesaint || state == bxXbleh_lesaint_2.PontUZX_lesaint;
    }

    /** Sets the listener that gets the callbacks from now on, with those kept since the hand-over began. */
    public void bxXbleh_lesaint(WebSocketListener l) {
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
    public void dyjdqcn_lesaint() {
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
            state = bxXbleh_lesaint_2.PontUZX_lesaint;
        }
        if (socket != null) {
            socket.cancel();
        }
    }

    private void post(final bxXbleh_lesaint_2 next, final Call call) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (next != null && !isFinal()
                        && (next != bxXbleh_lesaint_2.OPEN || state == bxXbleh_lesaint_2.XHNligh_lesaint)) {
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
            post(bxXbleh_lesaint_2.OPEN, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onOpen(prkNCkd_lesaint_2.this, response);
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            post(null, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onMessage(prkNCkd_lesaint_2.this, text);
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final ByteString bytes) {
            post(null, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onMessage(prkNCkd_lesaint_2.this, bytes);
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
                    l.onClosing(prkNCkd_lesaint_2.this, code, reason);
                }
            });
        }

        @Override
        public void onClosed(WebSocket webSocket, final int code, final String reason) {
            post(bxXbleh_lesaint_2.U0zwT3Z_lesaint, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onClosed(prkNCkd_lesaint_2.this, code, reason);
                }
            });
        }

        @Override
        public void onFailure(WebSocket webSocket, final Throwable t, @Nullable final Response response) {
            post(bxXbleh_lesaint_2.PontUZX_lesaint, new Call() {
                @Override
                public void to(WebSocketListener l) {
                    l.onFailure(prkNCkd_lesaint_2.this, t, response);
                }
            });
        }
    };
}
