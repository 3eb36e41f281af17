package PrilaTor;

/** Switches of the JSON game-server link; all off unless the host turns them on. */
public class LinkSwitches {
    private static final LinkSwitches INSTANCE = new LinkSwitches();

    /** Analytics off at start and again when the log-in fails. */
    public boolean analyticsOff = false;
    /** The device id goes into the socket URL. */
    public boolean idInUrl = false;
    /** A tail goes onto the socket URL. */
    public boolean urlTail = false;
    /** Control flags come with the app; without them the last stored enabled state stands. */
    public boolean controlFlags = false;

    public static LinkSwitches getInstance() {
        return INSTANCE;
    }

    public boolean isAnalyticsOff() {
        return analyticsOff;
    }

    public boolean isIdInUrl() {
        return idInUrl;
    }

    public boolean hasUrlTail() {
        return urlTail;
    }

    public boolean hasControlFlags() {
        return controlFlags;
    }
}
