package F6igQgd_lesaint;

/**
 * Gets the server's reply to one request: its JSON text and its route.
 */
public interface ReplyCallback {
    void onReply(dorteVex.StringPair response);
}
