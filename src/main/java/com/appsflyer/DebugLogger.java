package com.appsflyer;

import android.util.Log;

/**
 * 日志工具，只在debug模式下输出
 */
public class DebugLogger {
    /**
     * 调试模式
     */
    private static boolean debugEnabled = false;

    /**
     * 设置debug
     *
     * @param debug true or false
     */
    public static void setIsDebug(boolean debug) {
        debugEnabled = debug;
    }

    public static void d(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * 打印普通debug消息
     *
     * @param tag log tag
     * @param msg 打印信息
     */
    public static void d(String tag, String msg, Throwable tr) {
        if (debugEnabled) {
            Log.d(tag, msg, tr);
        }
    }

    /**
     * 打印错误消息
     *
     * @param tag log tag
     * @param msg 打印信息
     */
    public static void e(String tag, String msg) {
        if (debugEnabled) {
            Log.e(tag, msg);
        }
    }

    /**
     * 打印错误消息
     *
     * @param tag log tag
     * @param msg 打印信息
     */
    public static void e(String tag, String msg, Throwable tr) {
        if (debugEnabled) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * 获取是否是debug模式
     *
     * @return 是否是debug模式
     */
    public static boolean getDebug() {
        return debugEnabled;
    }

    /**
     * 打印info消息
     *
     * @param tag log tag
     * @param msg 打印信息
     */
    public static void i(String tag, String msg) {
        if (debugEnabled) {
            Log.i(tag, msg);
        }
    }

    /**
     * 打印info消息
     *
     * @param tag log tag
     * @param msg 打印信息
     */
    public static void i(String tag, String msg, Throwable tr) {
        if (debugEnabled) {
            Log.i(tag, msg, tr);
        }
    }

    /**
     * verbose log
     *
     * @param tag log tag
     * @param msg message
     */
    public static void v(String tag, String msg) {
        if (debugEnabled) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (debugEnabled) {
            Log.v(tag, msg, tr);
        }
    }

    /**
     * warn log
     *
     * @param tag log tag
     * @param msg message
     */
    public static void w(String tag, String msg) {
        if (debugEnabled) {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (debugEnabled) {
            Log.w(tag, msg, tr);
        }
    }

    public static void w(String tag, Throwable tr) {
        if (debugEnabled) {
            Log.w(tag, tr);
        }
    }
}
