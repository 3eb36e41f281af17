/*
 * Holds two plain public string fields, one named type, without annotations.
 */
package zalmeRex;

/**
 * 消息的头部
 */
public class Header {

    public String TAezG4k_lesaint;

    public String type;
}
