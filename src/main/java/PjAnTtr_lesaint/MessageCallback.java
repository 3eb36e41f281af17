package PjAnTtr_lesaint;

/**
 * Gets a data message from the server: the reply to a request, or a push on a route.
 */
public interface MessageCallback {
    void onMessage(SelsaVan.PacketCodec.Message message);
}
