package zalmeRex;

/**
 * 消息的头部
 */
public class DorviMex_2 {

    public String TAezG4k_lesaint;

    public String type;
}
