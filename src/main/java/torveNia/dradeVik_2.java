package torveNia;

/**
 * 全局变量类
 */
public class dradeVik_2 {
    public static boolean xa4mTOo_lesaint = false;

}
