/*
 * Holds public string constants naming protocol messages, each suffixed S2C or C2S, grouped as
 * echo, session, in-app purchase, order and configuration messages. Each value is set once at
 * class initialization by its own StringDecoder.decode call.
 */
package zalmeRex;

/**
 * 协议
 */
public class Protocol {
    /**
     * Echo
     */
    public static final String ECHO_S2C = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * These session-related names are all S2C, with no C2S counterpart in this class.
     */
    public static final String REG_LOGIN_S2C    = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String INFO_S2C         = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String HEARTBEAT_S2C    = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String VERIFY_TOKEN_S2C = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static final String IAP_VERIFY_TOKEN_S2C = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String CONSUME_IAP_ITEM_S2C = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Create and get come as C2S and S2C pairs; the gift card push name is S2C only.
     */
    public static final String CREATE_ORDER_C2S        = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String CREATE_ORDER_S2C        = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String GET_ORDER_C2S           = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String GET_ORDER_S2C           = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String PUSH_GIFT_CARD_INFO_S2C = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Config names pair a C2S and an S2C constant, followed by a lone S2C order-state update.
     */
    public static final String GET_P_MAX_CONFIG_C2S     = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String GET_P_MAX_CONFIG_S2C     = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String UPDATE_ORDER_STATE_S2C   = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
}
