/*
 * Holds string constants, each computed once by StringDecoder.decode when the class is first
 * initialized. Their field names pair them with items such as a URL prefix, the uid and its long
 * and token forms, a message id, a socket URL and a pause time. They are static final but not
 * compile-time constants, so every read goes through this class at run time.
 */
package torveNia;

public class PrefKeys {
    public static final String PREF_URL_PREFIX = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_UID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    //messageId
    public static final String PREF_MSGID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String PREF_MM2_UID_LONG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String PREF_MM2_UID_TOKEN = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String PREF_MM2_WSS_URL_PREFIX = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String PREF_WSS_URL = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String PREF_IDFA = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String EMPTY = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String PREF_APP_PAUSE_TIME = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
}
