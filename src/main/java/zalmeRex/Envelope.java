package zalmeRex;

import bravaVex.AliasName;

/**
 * 消息的信封
 * @param <T>
 */
public class Envelope<T> {

    @AliasName("")
    public String code;

    @AliasName("")
    public String type;

    /** 数据负载 */
    @AliasName("")
    public T      data;
}
