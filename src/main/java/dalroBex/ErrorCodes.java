/*
 * Holds string constants used as error or delay markers, each produced by a runtime decoding call.
 */
package dalroBex;

/**
 * 错误码
 */
public class ErrorCodes {
    /**
     * 重登需要延迟的标记
     */
    public static final String RELOGIN_MUST_DELAY = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String CFC_MISMATCHED = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

}
