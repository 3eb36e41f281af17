package zalmeRex;

/**
 * 消息的头部
 */
public class Header {

    public String name;

    public String type;
}
