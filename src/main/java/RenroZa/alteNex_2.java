package RenroZa;

/**
 * Events of the bus; the comment names what is posted with each.
 */
public enum alteNex_2 {
    /** the activity resumed (null) */
    MpC24Am_lesaint,
    /** the activity paused (null) */
    r4ciIPP_lesaint,
    /** the network changed (Boolean: connected) */
    GGHpT3B_lesaint,
    /** the socket closed (null) */
    UtsM44Z_lesaint,
    /** the socket failed (null) */
    dHdt2PA_lesaint,
    /** a heartbeat from the server (dorteVex.alteNex_2, its body) */
    pWTZDJi_lesaint,
    /** a push from the server (dorteVex.alteNex_2: body and route) */
    lko7RCx_lesaint,
    /** a push from the server (dorteVex.alteNex_2: body and route) */
    Kr7XJ9i_lesaint,
    /** the log-in status changed (dalroBex.bxXbleh_lesaint_2.bxXbleh_lesaint_3) */
    r0FYbtK_lesaint,
    /** the Pomelo handshake is done (null) */
    nrwpPeO_lesaint,
}
