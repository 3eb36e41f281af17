package PjAnTtr_lesaint;

/**
 * Gets the body of each heartbeat the server sends, as text.
 */
public interface HeartbeatCallback {
    void onHeartbeat(String body);
}
