/*
 * Holds public string constants used as message names, in a request-response group and a
 * notification group with two prefixes. Each value comes from one StringDecoder.decode call made
 * while the class initializes, so every constant is fixed once loaded, and a decode failure would
 * surface as an initialization error the first time any member is touched.
 */
package priroLin;

public class MessageNames {
    /**
     * 请求-响应
     */
    public static final String CONN_HANDLER_TEST                = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String CONN_HANDLER_LOGIN               = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * User handler names sit apart from the connection handler names above, in the same
     * request-response group.
     */
    public static final String USER_HANDLER_GOODS_LIST          = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_HANDLER_EXCHANGE_ORDER      = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_HANDLER_EXCHANGE_LIST       = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_HANDLER_IAP_ORDER           = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_HANDLER_IAP_CALLBACK        = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_HANDLER_IAP_NOTIFY_ACK      = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_HANDLER_SUBSCRIBE_ORDER     = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_HANDLER_SUBSCRIBE_CALLBACK  = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * 通知-响应
     */
    public static final String NOTIFY_PREFIX                = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String RESPONSE_PREFIX              = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Notification names follow the prefixes and are built the same way, one decode call per
     * constant.
     */
    public static final String NOTIFY_UPDATE_USER_INFO      = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String NOTIFY_UPDATE_USER_EXCHANGE  = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String NOTIFY_UPDATE_USER_IAP       = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String NOTIFY_UPDATE_USER_SUBSCRIBE = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

}
