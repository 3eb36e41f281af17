/*
 * Holds a version number, report path constants and a pair of tokens checked against each other.
 * expectedToken is a public, mutable static computed by StringDecoder.decode at class load.
 * storedToken starts empty and changes only through setStoredToken. isTokenMatched compares the
 * two with TextUtils.equals, which treats two nulls as equal and otherwise compares contents.
 */
package torveNia;

import android.text.TextUtils;

public class ReportConfig {
    public static final int VERSION = 1;
    public static final String USER_MSGID_PATH = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String GET_REPORT_MSGID_PATH = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_REPORT_PATH = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String EMPTY = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String REPORT_CLIENT_EVENTS_PATH = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static String expectedToken = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static String storedToken = "";

    public static boolean isTokenMatched() {
        return TextUtils.equals(storedToken, expectedToken);
    }

    /**
     * Null is accepted. isTokenMatched then matches only if expectedToken is also null.
     */
    public static void setStoredToken(String secureId) {
        storedToken = secureId;
    }

    public static String getStoredToken() {
        return storedToken;
    }

}
