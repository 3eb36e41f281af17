/*
 * Static getters that each read one device or network fact directly from Android or Java APIs,
 * with no caching. Failures in the identifier and VPN reads end up as an empty string or false,
 * not as an exception. Only AndtioID depends on other code: it needs Global.getActivity().
 */
package com.java.game;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/** Device facts for the game's system-info JSON (Global.getSystemInfo). */
public class SystemInfo {

    public static String SystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int SystemSDK() {
        return Build.VERSION.SDK_INT;
    }

    public static String SystemLanguge(Context context) {
        // Locale.toString joins language and country, for example "en_US".
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.toString();
    }

    public static String SystemFrom() {
        return Build.MANUFACTURER;
    }

    public static String SystemModel() {
        return Build.MODEL;
    }

    // 网络类型: wifi / mobile ..., 无网络时为 none
    public static String getNetWorkStates(Context context) {
        // Returns "none" when there is no connectivity service, no active network, or the network
        // is not connected.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "none";
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        String type = info.getTypeName();
        // The type name is lowercased with Locale.US, so "WIFI" becomes "wifi"; a null name gives
        // "".
        return type == null ? "" : type.toLowerCase(Locale.US);
    }

    // 分辨率: 宽*高
    public static String getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixel width and height joined with an asterisk, for example "1080*2340".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static int isRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"};
        for (String path : paths) {
            // Returns 1 as soon as any one of the eight su paths exists, otherwise 0. Only
            // existence is tested, not whether the file can be run.
            if (new File(path).exists()) {
                return 1;
            }
        }
        return 0;
    }

    public static String SystemTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getIMSI(Context context) {
        // Any exception, including a SecurityException when the phone-state permission is missing,
        // gives "".
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    // 代理与 VPN 状态
    public static String NetConfig() {
        // JSON with 0 or 1 flags, for example {"proxy":0,"vpn":1}; a put failure is printed and
        // whatever was already added is still returned.
        JSONObject json = new JSONObject();
        try {
            json.put("proxy", isProxy() ? 1 : 0);
            json.put("vpn", isVpn() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private static boolean isProxy() {
        // Reads only the JVM system properties http.proxyHost and https.proxyHost.
        return System.getProperty("http.proxyHost") != null || System.getProperty("https.proxyHost") != null;
    }

    private static boolean isVpn() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Counts as a VPN when any interface that is up has a name starting with tun, ppp
                // or pptp. An enumeration error gives false.
                if (ni.isUp() && (ni.getName().startsWith("tun") || ni.getName().startsWith("ppp")
                        || ni.getName().startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String AndtioID() {
        try {
            // Needs Global.getActivity() to return an Activity. If that call chain throws, the
            // catch returns "".
            String id = Settings.Secure.getString(Global.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public static String UID() {
        // Uid from EventReporter, with null mapped to "".
        String uid = torveNia.EventReporter.getUid();
        return uid == null ? "" : uid;
    }
}
