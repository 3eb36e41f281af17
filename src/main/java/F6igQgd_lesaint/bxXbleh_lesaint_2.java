package F6igQgd_lesaint;

import org.json.JSONObject;

/**
 * Told when the server accepted the handshake; gets the server's handshake reply.
 */
public interface bxXbleh_lesaint_2 {
    void bxXbleh_lesaint(DorviMex_2 client, JSONObject handshake);
}
