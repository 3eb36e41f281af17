/*
 * Holds three shared string constants, each produced once at class load by the same decoding call.
 */
package Obdevel;

public class ErrorCodes {

    public final static String RELOGIN_MUST_DELAY = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public final static String CFC_MISMATCHED = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public final static String MUST_UPDATE = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
}
