package zalmeRex;

/**
 * 客户端-服务器协议
 */
public class EchoProtocol {
    /**
     * Echo （客户端回声）
     */
    public static final String C2S_ECHO = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
}
