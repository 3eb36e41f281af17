package RenroZa;

/**
 * Events of the bus; the comment names what is posted with each.
 */
public enum Event {
    /** the activity resumed (null) */
    ACTIVITY_RESUMED,
    /** the activity paused (null) */
    ACTIVITY_PAUSED,
    /** the network changed (Boolean: connected) */
    NETWORK_CHANGED,
    /** the socket closed (null) */
    SOCKET_CLOSED,
    /** the socket failed (null) */
    SOCKET_FAILED,
    /** a heartbeat from the server (dorteVex.StringPair, its body) */
    HEARTBEAT,
    /** a push from the server (dorteVex.StringPair: body and route) */
    PUSH,
    /** a push from the server (dorteVex.StringPair: body and route) */
    BILLING_PUSH,
    /** the log-in status changed (dalroBex.LoginManager.Status) */
    LOGIN_STATUS,
    /** the Pomelo handshake is done (null) */
    HANDSHAKE_DONE,
}
