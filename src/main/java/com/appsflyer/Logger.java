/*
 * Wraps android.util.Log so each call is dropped unless debug logging has been switched on through
 * setIsDebug. The flag is one static shared by every caller and starts false, so nothing is logged
 * until some code enables it.
 */
package com.appsflyer;

import android.util.Log;

public class Logger {
    private static boolean debugEnabled; // Set debug logging as disabled by default
    /**
     * Affects every later call from any class, since the flag is global.
     */
    public static void setIsDebug(boolean isDebug) {
        debugEnabled = isDebug;
    }
    public static boolean getDebug() { return debugEnabled; }
    public static void d(String tag, String message) { if (debugEnabled) { Log.d(tag, message); } }
    public static void d(String tag, String message, Throwable throwable) { if (debugEnabled) { Log.d(tag, message, throwable); } }
    public static void e(String tag, String message) { if (debugEnabled) { Log.e(tag, message); } }
    public static void e(String tag, String message, Throwable throwable) { if (debugEnabled) { Log.e(tag, message, throwable); } }
    public static void i(String tag, String message) { if (debugEnabled) { Log.i(tag, message); } }
    public static void i(String tag, String message, Throwable throwable) { if (debugEnabled) { Log.i(tag, message, throwable); } }
    public static void v(String tag, String message) { if (debugEnabled) { Log.v(tag, message); } }
    public static void v(String tag, String message, Throwable throwable) { if (debugEnabled) { Log.v(tag, message, throwable); } }
    public static void w(String tag, String message) { if (debugEnabled) { Log.w(tag, message); } }
    /**
     * This overload logs only the throwable, with no message text.
     */
    public static void w(String tag, Throwable throwable) { if (debugEnabled) { Log.w(tag, throwable); } }
    public static void w(String tag, String message, Throwable throwable) { if (debugEnabled) { Log.w(tag, message, throwable); } }
}
