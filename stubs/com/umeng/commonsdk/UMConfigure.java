/*
 * Stand-in for the Umeng common SDK's setup (com.umeng.commonsdk.UMConfigure), which no registry here
 * serves: only the members the project calls. It keeps the app key, channel and switches it is given.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static boolean encryptEnabled;
    private static boolean logEnabled;

    public static void init(Context context, String key, String channelName, int type, String pushSecret) {
        appKey = key;
        channel = channelName;
        deviceType = type;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Stand-in only: the app key init was given, or null before init. */
    public static String getAppKey() {
        return appKey;
    }

    /** Stand-in only: the channel init was given. */
    public static String getChannel() {
        return channel;
    }

    /** Stand-in only: the device type init was given. */
    public static int getDeviceType() {
        return deviceType;
    }

    /** Stand-in only: the encrypt switch. */
    public static boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    /** Stand-in only: the log switch. */
    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
