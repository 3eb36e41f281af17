/*
 * Routes traffic between the shared PomeloClient held by SdkClient and the app's EventBus.
 * Outgoing requests are turned into JSON with Gson and sent through that client. Replies and
 * server pushes are wrapped in a StringPair that holds the JSON text as body and the route name.
 * Replies then go to the caller's ReplyCallback, and pushes are posted on the bus. The public
 * entry points first check that SdkClient holds a client, so SdkClient.createClient must run
 * before anything is sent or forwarded.
 */
package ObdeNo;

import RenroZa.EventListener;

import android.util.Log;

import com.appsflyer.GsonHolder;

public class EventSender implements EventListener {
    /**
     * Single shared instance, created lazily on the first getInstance call.
     */
    private static EventSender instance;
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static EventSender getInstance() {
        if(instance == null) {
            instance = new EventSender();
        }
        return instance;
    }

    /**
     * True only once SdkClient.createClient has assigned a client; it stays false before that.
     */
    private boolean isAvailable() {
        return SdkClient.getInstance().getClient() != null;
    }

    private void sendWithCallback(String eventName, PjAnTtr_lesaint.MessageCallback callback) {
        if(!isAvailable()) return;
        SdkClient.getInstance().getClient().addPushListener(eventName, callback);
    }

    /**
     * Registers one push listener for the given route but does not check availability itself, so
     * callers must check first. Each push is posted twice with the same StringPair object, once as
     * PUSH and once as BILLING_PUSH.
     */
    private void forwardPushes(final String eventName) {
        SdkClient.getInstance().getClient().addPushListener(eventName, new PjAnTtr_lesaint.MessageCallback() {

            @Override
            public void onMessage(SelsaVan.PacketCodec.Message message) {
                try {
                    // Pushes without a message or without a JSON payload are dropped silently.
                    if(message == null || message.getJson() == null) return;
                    String jsonData = message.getJson().toString();

                    dorteVex.StringPair event = new dorteVex.StringPair();
                    event.body = jsonData;
                    event.route = eventName;

                    RenroZa.EventBus.getInstance().post(RenroZa.Event.PUSH, event);
                    RenroZa.EventBus.getInstance().post(RenroZa.Event.BILLING_PUSH, event);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Subscribes to four push routes on the current client; createClient calls this each time it
     * builds a new client.
     */
    public void forwardAllPushes() {
        if(!isAvailable()) return;

        forwardPushes(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        forwardPushes(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        forwardPushes(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        forwardPushes(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Returns false without sending when there is no client, or when login is required and
     * LoginManager reports no login. Otherwise it returns the result of the client's request call,
     * and the reply arrives later on the callback.
     */
    public boolean send(final String eventName, dorteVex.Placeholder event, final F6igQgd_lesaint.ReplyCallback callback, boolean requireLogin) {
        if(!isAvailable()) return false;
        if(requireLogin && !dalroBex.LoginManager.getInstance().isLoggedIn()) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
        return SdkClient.getInstance().getClient().request(eventName, GsonHolder.gson().toJson(event), new PjAnTtr_lesaint.MessageCallback() {
            @Override
            public void onMessage(SelsaVan.PacketCodec.Message message) {
                try {
                    if(message == null || message.getJson() == null) return;
                    String jsonData = message.getJson().toString();
                    dorteVex.StringPair event = new dorteVex.StringPair();
                    event.body = jsonData;
                    event.route = eventName;
                    // The callback is optional; with null, the reply is read and then discarded.
                    if(callback != null) {
                        callback.onReply(event);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shorthand that always requires login.
     */
    public boolean send(String eventName, dorteVex.Placeholder event, F6igQgd_lesaint.ReplyCallback callback) {
        return send(eventName, event, callback, true);
    }

    public void init() {

    }

    @Override
    public void onEvent(RenroZa.Event type, Object message) {

    }
}
