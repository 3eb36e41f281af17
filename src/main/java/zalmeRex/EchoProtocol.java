package zalmeRex;

/**
 * 客户端-服务器协议
 */
public class EchoProtocol {
    /**
     * Echo （客户端回声）
     */
    public static final String C2S_ECHO = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
}
