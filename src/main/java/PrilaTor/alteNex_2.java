package PrilaTor;

/** Switches of the JSON game-server link; all off unless the host turns them on. */
public class alteNex_2 {
    private static final alteNex_2 INSTANCE = new alteNex_2();

    /** Analytics off at start and again when the log-in fails. */
    public boolean analyticsOff = false;
    /** The device id goes into the socket URL. */
    public boolean idInUrl = false;
    /** A tail goes onto the socket URL. */
    public boolean urlTail = false;
    /** Control flags come with the app; without them the last stored enabled state stands. */
    public boolean controlFlags = false;

    public static alteNex_2 RsFt3Y7_lesaint() {
        return INSTANCE;
    }

    public boolean ZendaNix() {
        return analyticsOff;
    }

    public boolean dFuRQCx_lesaint() {
        return idInUrl;
    }

    public boolean m4rQ6M0_lesaint() {
        return urlTail;
    }

    public boolean GarbeRio() {
        return controlFlags;
    }
}
