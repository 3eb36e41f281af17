/*
 * Wraps a typed data payload with two string fields, each tagged by AliasName.
 */
package zalmeRex;

/**
 * 消息的信封
 * @param <T>
 */
public class Envelope<T> {

    @bravaVex.AliasName("")
    public String BntW0nf_lesaint;

    @bravaVex.AliasName("")
    public String type;

    /** 数据负载 */
    @bravaVex.AliasName("")
    public T      data;
}
