/*
 * Static helpers for an Android app. They cover a cached private SharedPreferences store with
 * typed put and get overloads, and probes for the active network type, proxy system properties and
 * network interface names. They also set a boolean field by reflection, launch or check other apps
 * by package, read manifest meta-data, and make blocking HTTP GET and POST calls. Every preference
 * method goes through getSharedPreferences, so all of them share one instance created from
 * whichever Context calls first. The HTTP helpers do network I/O on the calling thread, which
 * Android does not allow on the main thread.
 */
package torveNia;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.appsflyer.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.regex.Pattern;

/*
 * 工具类
 */
@SuppressLint("ApplySharedPref")
public class AppUtils {
    /**
     * Created once per process. The first non-null Context picks the file, and later contexts only
     * reuse it.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Synchronized so that two threads calling at the same time create just one instance. The file
     * name is the package name joined to a decoded suffix, and MODE_PRIVATE limits access to this
     * app.
     */
    private synchronized static SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName() + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * Every putAndCommitKey overload does nothing for a null context and otherwise writes one key
     * with commit. commit stores to disk before returning, and its success flag is ignored.
     * Writing an existing key replaces its value, even one of another type.
     */
    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putLong(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(key, value).commit();
    }

    /**
     * Every getByKey overload returns defValue in three cases: a null context, a missing key, or a
     * key holding another type. For example, a key written by the long overload and read here as
     * an int throws ClassCastException, which is caught and yields defValue.
     */
    public static int getByKey(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        try {
            return getSharedPreferences(context).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // another type is stored under this key
        }
    }

    public static float getByKey(Context context, String key, float defValue) {
        if (context == null) {
            return defValue;
        }
        try {
            return getSharedPreferences(context).getFloat(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // another type is stored under this key
        }
    }

    public static long getByKey(Context context, String key, long defValue) {
        if (context == null) {
            return defValue;
        }
        try {
            return getSharedPreferences(context).getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // another type is stored under this key
        }
    }

    public static String getByKey(Context context, String key, String defValue) {
        if (context == null) {
            return defValue;
        }
        try {
            return getSharedPreferences(context).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // another type is stored under this key
        }
    }

    /**
     * Returns a boxed Boolean, and the primitive read from the store is autoboxed on the way out.
     */
    public static Boolean getByKey(Context context, String key, Boolean defValue) {
        if (context == null) {
            return defValue;
        }
        try {
            return getSharedPreferences(context).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // another type is stored under this key
        }
    }

    // dp转px
    public static int dpToPx(final Context context, final int dp) {
        // density is the pixels-per-dp factor of the screen, for example 1.0 on mdpi and 3.0 on
        // xxhdpi.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds instead of truncating. 10 dp at density 1.5 is 15.0, giving 15. 3 dp at 2.625 is
        // 7.875, giving 8 rather than 7.
        return Math.round(dp * scale);
    }

    /**
     * 移除非ansi字符
     */
    public static String removeNotAnsii(String str) {
        // Null or empty input gives an empty string rather than null.
        if (TextUtils.isEmpty(str))
            return "";
        // Each match of the decoded pattern becomes one space, and trim then strips spaces at the
        // ends. The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return pattern.matcher(str).replaceAll(" ").trim();
    }

    /**
     * 获取网络
     */
    public static String getNetString(Context context) {
        // The result is a decoded label or a cleaned APN name. It is empty only for a null context
        // or a missing ConnectivityManager.
        if (context == null) {
            return "";
        }
        String str = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if (connectivityManager == null)
            return str;
        // A null value here means no active network, which takes the else branch below.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                str = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // On mobile networks getExtraInfo carries the APN name. It is cleaned by
                // removeNotAnsii, and a fixed decoded label stands in if nothing is left.
                String apn = activeNetInfo.getExtraInfo();
                if (apn != null) {
                    apn = removeNotAnsii(apn);
                }
                str = TextUtils.isEmpty(apn) ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : apn;
            } else {
                // Any other connection type, such as ethernet, gets one shared label.
                str = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            }
        } else {
            str = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }
        return str;
    }

    /**
     * 是否代理
     */
    public static boolean isProxy() {
        boolean proxy = false;
        // Only whether each of the four properties is present matters, not its value. One set
        // property is enough to return true.
        Properties properties = System.getProperties();
        String property1 = properties.getProperty(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String property2 = properties.getProperty(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String property3 = properties.getProperty(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String property4 = properties.getProperty(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if (property1 != null || property2 != null || property3 != null || property4 != null) {
            proxy = true;
        }
        return proxy;
    }

    /**
     * 是否VPN
     */
    public static boolean isVPN() {
        try {
            // Returns true at the first interface whose name contains either of two decoded
            // substrings or equals a third. Later interfaces are not checked.
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            while (niList.hasMoreElements()) {
                NetworkInterface netIntf = niList.nextElement();
                String name = netIntf.getName();
                // A null name is treated as empty so that contains and equals cannot throw.
                if (null == name) name = "";
                if (name.contains(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")) || name.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))
                        || name.contains(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            // A failure while listing interfaces is logged, and the method then reports false.
            Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
        return false;
    }

    /**
     * 通过反射关闭安卓P的弹窗
     */
    public static void closeAndroidPDialog() {
        // Each reflective block has its own try, so a failure in the first, such as a missing
        // class, still lets the second run. Errors are only printed.
        try {
            Class aClass = Class.forName(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets an instance from a static no-argument method, then sets a boolean field on it
            // to true. setAccessible is needed because these members are not public.
            Class cls = Class.forName(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            Method declaredMethod = cls.getDeclaredMethod(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            declaredMethod.setAccessible(true);
            Object instance = declaredMethod.invoke(null);
            Field declaredField = cls.getDeclaredField(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            declaredField.setAccessible(true);
            declaredField.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开应用
     */
    public static void openApp(Context context, String packageName) {
        // Any exception, including one from a null context or package name, ends in a toast
        // instead of reaching the caller.
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                // For one specific package, the launch intent's target is replaced with a fixed
                // component before it starts.
                if (packageName.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    ComponentName componentName = new ComponentName(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    intent.setComponent(componentName);
                }
                context.startActivity(intent);
            } else {
                // No launch intent means the package is missing, has no launcher activity, or is
                // hidden by package visibility rules. A short toast is shown instead.
                Toast.makeText(
                        context,
                        bxXbleh_lesaint.StringDecoder.decode(
                                new byte[]{49, 10, 90, 67, 25, 83, 21, 18, 19, 84, 86, 87, 22, 66, 93, 95, 77, 18, 0, 26, 90, 67, 77},
                                ""),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查App是否安装
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        // An app counts as installed only if it has a launch intent. An installed app with no
        // launcher activity, or any exception, gives false.
        try {
            PackageManager pm = context.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * 获取metaData
     */
    public static String getMetaData(Context context, String name) {
        // Reads a string from this app's manifest meta-data. getString gives null for a missing
        // key or a non-string value. Any exception, including one from an app with no meta-data
        // bundle, falls through to the empty-string return.
        try {
            PackageManager pm = context.getPackageManager();
            Bundle metaData = pm
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前时间时间戳
     */
    public static int getCurrentTime() {
        // Milliseconds are divided down to whole seconds, then narrowed to int. The value stays
        // correct only while it is below Integer.MAX_VALUE, which is 2147483647 seconds.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * 简单的POST请求封装
     */
    public static String postHttp(String path, String msg) {
        // Sends msg as the request body and returns the response body only on HTTP 200. Any other
        // status is logged with the path and gives null, and so does any IOException.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(path).openConnection();
            connection.setRequestMethod(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            // Both timeouts are 5000 ms, so connecting and each read wait at most about 5 seconds
            // before an IOException.
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            OutputStream os = connection.getOutputStream();
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            os.write(msg.getBytes());
            os.flush();
            os.close();
            // getResponseCode finishes sending the request and reads the status line.
            int code = connection.getResponseCode();
            Logger.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code);
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                BufferedReader read = new BufferedReader(new InputStreamReader(in));
                String inputLine;
                StringBuilder stringBuilder = new StringBuilder();
                // readLine drops line terminators, so a multi-line body comes back joined, for
                // example "a\nb" becomes "ab".
                while ((inputLine = read.readLine()) != null) {
                    stringBuilder.append(inputLine);
                }
                read.close();
                return stringBuilder.toString();
            } else {
                Logger.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block runs on every path, including the early return of the body, so the
            // connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * 简单的GET请求封装：200时返回响应体，否则返回null
     */
    public static String getHttp(String path) {
        // Works like postHttp but sends no body and does not log the status. Any status other than
        // 200, or an IOException, gives null.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(path).openConnection();
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                BufferedReader read = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String inputLine;
                StringBuilder stringBuilder = new StringBuilder();
                while ((inputLine = read.readLine()) != null) {
                    stringBuilder.append(inputLine);
                }
                read.close();
                return stringBuilder.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

}
