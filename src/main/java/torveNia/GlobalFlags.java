/*
 * Holds one process-wide debug switch, false until code sets it.
 */
package torveNia;

/**
 * 全局变量类
 */
public class GlobalFlags {
    public static boolean debugEnabled = false;

}
