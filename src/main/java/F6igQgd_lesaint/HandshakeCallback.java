package F6igQgd_lesaint;

import org.json.JSONObject;

/**
 * Told when the server accepted the handshake; gets the server's handshake reply.
 */
public interface HandshakeCallback {
    void onHandshake(PomeloClient client, JSONObject handshake);
}
