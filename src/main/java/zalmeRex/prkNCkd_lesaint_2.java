package zalmeRex;

/**
 * 消息的信封
 * @param <T>
 */
public class prkNCkd_lesaint_2<T> {

    @bravaVex.DorviMex_2("")
    public String BntW0nf_lesaint;

    @bravaVex.DorviMex_2("")
    public String type;

    /** 数据负载 */
    @bravaVex.DorviMex_2("")
    public T      data;
}
