/*
 * Reads three uid values through AppUtils.getByKey, using the application context from AppGlobals.
 * Each value sits under a key from StringDecoder.decode, with an empty string or -1 passed as the
 * default.
 */
package torveNia;

public class UidProvider {

    public static String getUid() {
        return AppUtils.getByKey(AppGlobals.getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                "");
    }

    /**
     * The long literal default selects the long overload of getByKey.
     */
    public static long getUidLong() {
        return AppUtils.getByKey(AppGlobals.getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                -1l);
    }

    public static String getUidToken() {
        return AppUtils.getByKey(AppGlobals.getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                "");
    }
}
