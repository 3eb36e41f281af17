package CyraVio;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One connection attempt to one URL. Every callback of its socket reaches the current listener
 * on the main thread, with this attempt as the socket.
 */
public class prkNCkd_lesaint_2 implements WebSocket {
    public enum bxXbleh_lesaint_2 {
        /** connecting */
        EC7Mlc9_lesaint,
        OPEN,
        /** closed */
        LKzIchb_lesaint,
        /** failed */
        L41tAMd_lesaint,
    }

    private interface Event {
        void to(WebSocketListener listener);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private WebSocket socket;
    private WebSocketListener listener;
    private bxXbleh_lesaint_2 state = bxXbleh_lesaint_2.EC7Mlc9_lesaint;
    // between dyjdqcn_lesaint() and the next listener, events wait here
    private boolean holding;
    private final List<Event> held = new ArrayList<>();

    public prkNCkd_lesaint_2(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        try {
            socket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), relay);
        } catch (IllegalArgumentException e) {
            // a URL OkHttp cannot read: this attempt fails
            relay.onFailure(null, e, null);
        }
    }

    private final WebSocketListener relay = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, final Response response) {
            post(bxXbleh_lesaint_2.OPEN, new Event() {
                @Override
                public void to(WebSocketListener l) {
                    l.onOpen(prkNCkd_lesaint_2.this, response);
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            post(null, new Event() {
                @Override
                public void to(WebSocketListener l) {
                    l.onMessage(prkNCkd_lesaint_2.this, text);
                }
            });
        }

        @Override
        public void onMessage(WebSocket webSocket, final ByteString bytes) {
            post(null, new Event() {
                @Override
                public void to(WebSocketListener l) {
                    l.onMessage(prkNCkd_lesaint_2.this, bytes);
                }
            });
        }

        @Override
        public void onClosing(WebSocket webSocket, final int code, final String reason) {
            // answer the server's close so that the socket gets to onClosed
            webSocket.close(1000, null);
            post(null, new Event() {
                @Override
                public void to(WebSocketListener l) {
                    l.onClosing(prkNCkd_lesaint_2.this, code, reason);
                }
            });
        }

        @Override
        public void onClosed(WebSocket webSocket, final int code, final String reason) {
            post(bxXbleh_lesaint_2.LKzIchb_lesaint, new Event() {
                @Override
                public void to(WebSocketListener l) {
                    l.onClosed(prkNCkd_lesaint_2.this, code, reason);
                }
            });
        }

        @Override
        public void onFailure(WebSocket webSocket, final Throwable t, final Response response) {
            post(bxXbleh_lesaint_2.L41tAMd_lesaint, new Event() {
                @Override
                public void to(WebSocketListener l) {
                    l.onFailure(prkNCkd_lesaint_2.this, t, response);
                }
            });
        }
    };

    private void post(final bxXbleh_lesaint_2 next, final Event event) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (next != null) {
                    state = next;
                }
                if (listener != null) {
                    event.to(listener);
                } else if (holding) {
                    held.add(event);
                }
            }
        });
    }

    public bxXbleh_lesaint_2 bGAAgez_lesaint() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    /** Sets the listener; events held since dyjdqcn_lesaint() go to it first. */
    public void bxXbleh_lesaint(WebSocketListener listener) {
        this.listener = listener;
        holding = false;
        List<Event> events = new ArrayList<>(held);
        held.clear();
        for (Event event : events) {
            event.to(listener);
        }
    }

    /** Taken by the winner of a race: it leaves the race's listener and holds its events for the next one. */
    public void dyjdqcn_lesaint() {
        listener = null;
        holding = true;
    }

    /** Drops the listener and closes the socket. */
    public void recycle() {
        listener = null;
        holding = false;
        held.clear();
        close(1000, null);
    }

    public boolean alteNex(ByteString bytes) {
        return send(bytes);
    }

    @Override
    public Request request() {
        return socket != null ? socket.request() : null;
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
    public boolean close(int code, String reason) {
        return socket != null && socket.close(code, reason);
    }

    @Override
    public void cancel() {
        if (socket != null) {
            socket.cancel();
        }
    }
}
