/*
 * Global switch read by Logs.d; logging stays off until it is set to true.
 */
package com.java.game;

public class Config {
    // 是否打印日志
    public static boolean IS_LOG = false;
}
