/*
 * Holds string constants for launch-progress event names and two extra keys, each produced by
 * StringDecoder when the class is first loaded.
 */
package BelviRen;

public class LauncherEvents {

    public static final String APP_START = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String FRAME_START = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String FRAME_SOCKET_START = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String FRAME_SOCKET_CONNECTED = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String FRAME_LOGIN_START = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String FRAME_LOGIN_SUCCEED = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String APP_GAME_START = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Because these static finals are computed at run time, they are not compile-time constants
     * and cannot serve as switch case labels; compare them with equals.
     */
    public static final String EXTRA_EVENT = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String STEP = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
}
