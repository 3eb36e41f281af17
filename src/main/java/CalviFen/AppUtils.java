/*
 * Gathers static helpers for an Android app: typed preference storage, where string values pass
 * through encryptString and decryptString; private file storage that can use the same cipher pair;
 * network, proxy, VPN and process checks; an HTTP POST; deflate plus Base64 coding; and intents
 * that open other apps by URI or fall back to a store link. One preferences object is created
 * lazily and shared by every put and get. On API 23 and above, encryptString appends a decoded
 * separator and the key before encrypting, and decryptString returns plaintext only when that
 * suffix is found. getCurrentProcessName caches its result in a static field that isMainProcess
 * reuses.
 */
package CalviFen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.appsflyer.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class AppUtils {

    /**
     * Filled on first use by getSharedPreferences and then kept for the whole process, so the
     * Context passed on the first call decides which file every later call uses.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Package name that, when it is among the resolvers of a built intent, is pinned as the
     * explicit component by buildSchemeIntent and buildLaunchIntent.
     */
    private static String targetPackage = "";
    /**
     * Prepended to every URL that buildSchemeIntent and buildLaunchIntent produce; it is public,
     * so other classes can read or replace it before those calls.
     */
    public static String uriPrefix = "";
    /**
     * Log tag used by isHitProbability.
     */
    private static String TAG = "";

    /**
     * Cache for getCurrentProcessName; it stays null or empty until a lookup succeeds, and each
     * call repeats the lookup while it is empty.
     */
    private static String processName;

    static {
        // The three strings are set once, at class load, from decoded values.
        targetPackage = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        uriPrefix = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        processName = null;
    }

    /**
     * Synchronized so that two threads making the first call at once do not both open the file.
     * The file name is the package name plus a decoded suffix, opened in private mode.
     */
    private synchronized static SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName()
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void putAndCommitKey(Context context, String key, int value) {
        if (null == context) {
            return;
        }
        // commit() writes to disk synchronously and blocks the caller until the write ends; the
        // class-level SuppressLint silences the lint hint to use apply(). A null context drops the
        // value without any error.
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (null == context) {
            return;
        }
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (null == context) {
            return;
        }
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        if (null == context) {
            return;
        }
        // String values are encrypted with the package name as the key before they are stored. On
        // API 23 and above, a failed encryption stores an empty string instead of the value.
        value = encryptString(context, value, context.getPackageName());
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (null == context) {
            return;
        }
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * A key that holds a value of another type makes getInt throw ClassCastException, which is
     * turned into the default here and in the other typed getters.
     */
    public static int getByKey(Context context, String key, int defValue) {
        if (null == context) {
            return defValue;
        }
        try {
            return getSharedPreferences(context).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // another type is stored under this key
        }
    }

    public static float getByKey(Context context, String key, float defValue) {
        if (null == context) {
            return defValue;
        }
        try {
            return getSharedPreferences(context).getFloat(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // another type is stored under this key
        }
    }

    public static long getByKey(Context context, String key, long defValue) {
        if (null == context) {
            return defValue;
        }
        try {
            return getSharedPreferences(context).getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // another type is stored under this key
        }
    }

    public static String getByKey(Context context, String key, String defValue) {
        if (null == context) {
            return defValue;
        }
        String stored;
        try {
            // Reads with a null default so that a missing key can be told apart from a stored
            // value; the caller's default is returned as is and never goes through decryption.
            stored = getSharedPreferences(context).getString(key, null);
        } catch (ClassCastException e) {
            return defValue; // another type is stored under this key
        }
        if (stored == null) {
            return defValue;
        }
        // The result is an empty string, not defValue, when the stored text is empty, fails to
        // decrypt, or on API 23 and above lacks the package-name suffix.
        return decryptString(context, stored, context.getPackageName());
    }

    /**
     * getBoolean takes a primitive, so defValue is unboxed. A null defValue throws
     * NullPointerException on a valid context.
     */
    public static Boolean getByKey(Context context, String key, Boolean defValue) {
        if (null == context) {
            return defValue;
        }
        try {
            return getSharedPreferences(context).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue; // another type is stored under this key
        }
    }

    /**
     * Scales by screen density and rounds to the nearest pixel, for example 7 dp at density 1.5 is
     * 10.5, which rounds to 11 px.
     */
    public static int dpToPx(Context ctx, int dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * @param inputString 要滤除的字段
     */
    public static String removeNotAnsii(String inputString) {
        // Null or empty input gives an empty string, never null.
        if (TextUtils.isEmpty(inputString)) return "";
        // Each match of the decoded pattern becomes a space, and trim then drops the spaces this
        // leaves at either end.
        String result = inputString.replaceAll(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), " ");
        return result.trim();
    }

    @SuppressWarnings("WeakerAccess")
    public static String getNetString(Context context) {
        // Stays empty only when the context or the ConnectivityManager is missing; every other
        // path returns a decoded label or an APN name.
        String result = "";
        if (context == null) {
            return result;
        }

        ConnectivityManager cm = ((ConnectivityManager) context.getSystemService(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
        if (cm == null) {
            return result;
        }

        // A null NetworkInfo means there is no active network, which gets its own decoded label.
        NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
        if (netWorkInfo != null) {
            if (netWorkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            } else if (netWorkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // On mobile data the APN name is used after cleaning. A null or empty name after
                // cleaning falls back to a decoded label.
                String apn = netWorkInfo.getExtraInfo();
                if (apn != null) {
                    apn = removeNotAnsii(apn);
                }
                result = TextUtils.isEmpty(apn) ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : apn;
            } else {
                return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            }
        } else {
            return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }

        return result;
    }

    //Check proxy
    public static boolean isProxy() {
        // Reports a proxy when any of four decoded system properties is present at all, even if
        // its value is empty.
        Properties prop = System.getProperties();
        String proxyProperty1 = prop.getProperty(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String proxyProperty2 = prop.getProperty(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String proxyProperty3 = prop.getProperty(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String proxyProperty4 = prop.getProperty(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        return (proxyProperty1 != null) || (proxyProperty2 != null) || (proxyProperty3 != null) || (proxyProperty4 != null);
    }

    //Check VPN
    public static boolean isVPN() {
        try {
            // Walks every network interface, and the first one that matches ends the method with
            // true.
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            while (niList.hasMoreElements()) {
                NetworkInterface intf = niList.nextElement();
                String name = intf.getName();
                // A null interface name is treated as empty so that contains and equals cannot
                // throw.
                if (name == null) {
                    name = "";
                }
                // One exact name match and two substring matches against decoded names.
                if (name.contains(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))
                        || name.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))
                        || name.contains(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Logs a fixed message without the exception itself and then falls through to false.
            Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
        return false;
    }

    public static void closeAndroidPDialog() {
        // The two lookups sit in separate try blocks so that a failure in the first does not skip
        // the second. The first only finds a constructor and makes it accessible; nothing is
        // constructed.
        try {
            Class<?> clazz = Class.forName(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            Constructor<?> ctor = clazz.getDeclaredConstructor(String.class);
            ctor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            Method declaredMethod = cls.getDeclaredMethod(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            declaredMethod.setAccessible(true);
            // invoke with a null receiver works only for a static method, so the decoded method
            // must be a static no-argument one; its result is the object whose boolean field is
            // set to true.
            Object obj = declaredMethod.invoke(null);
            Field declaredField = cls.getDeclaredField(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            declaredField.setAccessible(true);
            declaredField.setBoolean(obj, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openApp(Context context, String packageName) {
        try {
            Intent mainIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            // A null launch intent means the package has no launcher activity or is not visible. A
            // toast is shown instead of starting anything.
            if (mainIntent != null) {
                // For one decoded package the launch intent's component is replaced with a fixed
                // decoded component.
                if (packageName.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    mainIntent.setComponent(new ComponentName(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                            bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
                }
                context.startActivity(mainIntent);
            } else {
                Toast.makeText(context, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean checkAppInstalled(Context context, String pkgName) {
        boolean isInstalled = false;
        try {
            //通过包名检查App是否安装
            isInstalled = (context.getPackageManager().getLaunchIntentForPackage(pkgName) != null);
        } catch (Exception e) {
        }
        return isInstalled;
    }

    /**
     * 获取META自定义数据
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta-data, which throws and gives an empty
            // string. A missing key gives null.
            return appInfo.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getCurrentTime() {
        // Seconds since the epoch, with the milliseconds truncated before the cast to int.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Sends pathParam as the raw request body with 5-second connect and read timeouts. It returns
     * the body on HTTP 200 and null on any other code or any IOException.
     */
    public static String postHttp(String path, String pathParam) {
        HttpURLConnection httpURLConnection = null;
        try {
            URL url = new URL(path);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setUseCaches(false);
            OutputStream os = httpURLConnection.getOutputStream();
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            byte[] bytes = pathParam.getBytes();
            os.write(bytes);
            os.flush();
            os.close();
            //获取响应码
            int responseCode = httpURLConnection.getResponseCode();
            Logger.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = httpURLConnection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line terminators, so a multi-line response comes back joined into
                // one line.
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                br.close();
                return sb.toString();
            } else {
                Logger.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + responseCode
                        + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success, on a non-200 code and on an exception alike, so the connection is
            // always released.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return null;
    }

    public static String encryptString(Context appContext, String content, String encryptKey) {
        String encryptString = content;
        // API 23 and above uses StoreCipher on the text with its key suffix. Below that,
        // LegacyStoreCipher encrypts the bare content with the package name, and encryptKey is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (!TextUtils.isEmpty(encryptKey)) {
                    encryptString += bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + encryptKey;
                }
                encryptString = m4rQ6M0_lesaint.StoreCipher.getInstance(appContext).encrypted(encryptString, null);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure yields an empty string instead of the plaintext, so unencrypted text
                // is never returned from this branch.
                encryptString = "";
            }
        } else {
            encryptString = m4rQ6M0_lesaint.LegacyStoreCipher.encrypt(content, appContext.getPackageName());
        }
        return encryptString;
    }

    public static String decryptString(Context appContext, String encSring, String encryptKey) {
        // Null or empty input returns an empty string without touching either cipher.
        if (TextUtils.isEmpty(encSring)) {
            return "";
        }
        String decString = encSring;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                decString = m4rQ6M0_lesaint.StoreCipher.getInstance(appContext).decrypted(encSring, null);
                if (!TextUtils.isEmpty(encryptKey)) {
                    if (!TextUtils.isEmpty(decString)) {
                        // The suffix must match the one encryptString appended: the decoded
                        // separator followed by the same key.
                        String keyStr = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + encryptKey;
                        boolean checkKey = decString.endsWith(keyStr);
                        if (checkKey) {
                            // lastIndexOf finds the final occurrence, and endsWith has just shown
                            // that this is the suffix. With separator S and key a.b, "xSa.bSa.b"
                            // becomes "xSa.b", keeping the earlier copy that belongs to the
                            // plaintext.
                            decString = decString.substring(0, decString.lastIndexOf(keyStr));
                        } else {
                            // A text that decrypts but lacks the suffix is rejected as empty
                            // rather than returned.
                            decString = "";
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                decString = "";
            }
        } else {
            decString = m4rQ6M0_lesaint.LegacyStoreCipher.decrypt(encSring, appContext.getPackageName());
        }
        return decString;
    }

    /**
     * Overwrites the file, because private mode without append truncates it. All failures are only
     * printed, so the caller cannot tell whether the write succeeded.
     */
    public static void saveFile(Context context, String fileName, String content, boolean encrypt) {
        BufferedWriter bw = null;
        try {
            FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            bw = new BufferedWriter(new OutputStreamWriter(outputStream));
            String contentStr = encrypt ? encryptString(context,content,context.getPackageName()) : content;
            bw.write(contentStr);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    // Closing the BufferedWriter flushes its buffer and closes the file stream.
                    // Without it, the buffered text may never reach the file.
                    bw.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the whole file in 1024-char chunks. A missing or unreadable file gives null, while an
     * empty file gives an empty string.
     */
    public static String loadFile(Context context, String filename, boolean decrypt) {
        BufferedReader br = null;
        String readStr;
        try {
            StringBuilder sb = new StringBuilder();
            FileInputStream inputStream = context.openFileInput(filename);
            br = new BufferedReader(new InputStreamReader(inputStream));
            char[] buffer = new char[1024];
            int count;
            while ((count = br.read(buffer)) != -1) {
                sb.append(buffer, 0, count);
            }
            readStr = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Decryption runs after the reader is closed and uses the package name as the key,
        // matching what saveFile uses when encrypt is true.
        return decrypt ? decryptString(context,readStr,context.getPackageName()) : readStr;
    }

    /**
     * probability is on a 0 to 100 scale: 100 or more always hits and 0 or less never does. For
     * 30, the draw in [0, 100) hits when it is at most 30, which is about 30% of calls.
     */
    public static boolean isHitProbability(double probability) {
        if (probability >= 100) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return true;
        }
        if (probability <= 0) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return false;
        }

        double randomValue = Math.random() * 100.0d;
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + probability
                + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + randomValue);
        return probability >= randomValue;
    }

    /*
    json格式字符串，返回Map数据
     */
    public static Map<String, String> parseJsonStrToMap(String jsonStr) {
        // Null or empty input, and text that is not a JSON object, give null rather than an empty
        // map.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keyIterator = jsonObject.keys();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                // Keys that are empty strings are skipped. getString returns numbers and nested
                // values as their JSON text.
                if (!TextUtils.isEmpty(key)) {
                    String value = jsonObject.has(key) ? jsonObject.getString(key) : "";
                    map.put(key, value);
                }
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deflates the UTF-8 bytes in zlib format and Base64-encodes them. On API 26 and above,
     * java.util.Base64 gives one line; below that, android.util.Base64.DEFAULT adds line breaks.
     * decompressBase64 reads its own branch's output.
     */
    public static String compressBase64(String msg) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DeflaterOutputStream gout = null;
        try {
            // 往输出流写压缩后的数据
            gout = new DeflaterOutputStream(out);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                gout.write(msg.getBytes(StandardCharsets.UTF_8));
                // finish() writes the remaining compressed data and the trailer into out, so
                // toByteArray must come after it.
                gout.finish();
                byte[] bytes = out.toByteArray();
                msg = new String(Base64.getEncoder().encode(bytes), StandardCharsets.UTF_8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                gout.write(msg.getBytes(StandardCharsets.UTF_8));
                gout.finish();
                byte[] bytes = out.toByteArray();
                msg = new String(android.util.Base64.encode(bytes, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
            } else {
                // The pre-KitKat branch uses the platform default charset, which is UTF-8 on
                // Android.
                gout.write(msg.getBytes());
                gout.finish();
                byte[] bytes = out.toByteArray();
                msg = new String(android.util.Base64.encode(bytes, android.util.Base64.DEFAULT));
            }
            return msg;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                gout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reverses compressBase64. The broad catch turns malformed Base64 and corrupt deflate data
     * alike into a null result.
     */
    public static String decompressBase64(String msg) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InflaterOutputStream gout = null;
        try {
            gout = new InflaterOutputStream(out);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                byte[] bytes = Base64.getDecoder().decode(msg.getBytes(StandardCharsets.UTF_8));
                // InflaterOutputStream writes inflated bytes into out as input is written, so out
                // is read before the stream is closed.
                gout.write(bytes);
                msg = new String(out.toByteArray(), StandardCharsets.UTF_8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                byte[] bytes = android.util.Base64.decode(msg.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
                gout.write(bytes);
                msg = new String(out.toByteArray(), StandardCharsets.UTF_8);
            } else {
                byte[] bytes = android.util.Base64.decode(msg.getBytes(), android.util.Base64.DEFAULT);
                gout.write(bytes);
                msg = new String(out.toByteArray());
            }
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                gout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    private static Intent buildSchemeIntent(Context context,String packageName, boolean filterInstall, String token) {
        // filterInstall here requires a network connection; without one, no intent is built.
        if (filterInstall && !DeviceInfo.isNetworkConnected(context)) {
            return null;
        }

        String name = context.getPackageName();
        // Drops the first four characters of the own package name and turns dots into underscores,
        // for example com.example.app becomes example_app. Names of four characters or fewer are
        // kept whole.
        if (name.length() > 4) {
            name = name.substring(4, name.length());
        }
        name = name.replace('.', '_');
        String url;
        boolean hasPackageName = !TextUtils.isEmpty(packageName);
        boolean packageNameSame = TextUtils.equals(packageName, context.getPackageName());
        // For another app the URL is packageName, a decoded separator and the transformed own
        // name, plus a token segment when one is given. Otherwise it is just the own package name.
        if (hasPackageName && !packageNameSame) {
            url = packageName + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + name;
            if (!TextUtils.isEmpty(token)) {
                url += bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + token;
            }
        } else {
            url = context.getPackageName();
        }

        Intent intent = new Intent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Uri.parse(uriPrefix + url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> componentList = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : componentList) {
            // The first resolver from targetPackage wins. When none matches, the intent stays
            // implicit and the system picks the handler.
            if (TextUtils.equals(info.activityInfo.applicationInfo.packageName, targetPackage)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName,
                        info.activityInfo.name));
                break;
            }
        }
        return intent;
    }

    /**
     * Same flow as buildSchemeIntent, but params goes straight after appName with no own-name
     * segment, and there is no separate check for an empty token.
     */
    public static Intent buildLaunchIntent(Context context,String appName, String params, boolean filterInstall) {
        if (filterInstall && !DeviceInfo.isNetworkConnected(context)) {
            return null;
        }

        boolean hasAppName = !TextUtils.isEmpty(appName);
        boolean appNameSame = TextUtils.equals(appName, context.getPackageName());
        String url = hasAppName && !appNameSame ?
                appName + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + params
                : context.getPackageName();

        url = uriPrefix + url;
        Intent intent = new Intent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        final PackageManager pm = context.getPackageManager();
        final List<ResolveInfo> infoList = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : infoList) {
            String packageName = info.activityInfo.applicationInfo.packageName;
            if (TextUtils.equals(packageName, targetPackage)) {
                intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName,
                        info.activityInfo.name));
                break;
            }
        }
        return intent;
    }

    public static void openSchemeIntent(Activity activity, String packageName, String token) {
        try {
            // Requires a network connection; a null intent or a failed start ends silently.
            Intent intent = buildSchemeIntent(activity, packageName, true, token);
            if (intent != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openUri(Activity activity, String uri) {
        try {
            // A null or finishing activity is skipped. A missing handler or a bad uri only prints
            // the exception.
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Uri.parse(uri));
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openSchemeOrStore(Activity activity, String packageName, String token) {
        try {
            // With filterInstall false the network check is skipped, so the intent is not null
            // here.
            Intent intent = buildLaunchIntent(activity, packageName, token, false);
            if (intent != null) {
                try {
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace(); // not installed: the store page below
                }
            }
            // The fallback URI is a decoded prefix, packageName, a decoded separator and the
            // token. A failure here is only printed.
            activity.startActivity(new Intent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    Uri.parse(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + packageName
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + token)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCurrentProcessName(Context context) {
        // A cached, non-empty name is returned with no further lookup.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        int pid = android.os.Process.myPid();
        processName = readProcessName(pid);
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        // Repeats the file read once, then scans ActivityManager's running processes for this pid.
        // Any exception, including a null process list, leaves the name unset.
        try {
            pid = android.os.Process.myPid();
            processName = readProcessName(pid);
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            ActivityManager am = (ActivityManager) context.getSystemService(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            if (am == null) {
                return processName;
            }
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    processName = info.processName;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    private static String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The file path is built from decoded strings around the pid.
            reader = new BufferedReader(new FileReader(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + pid
                    + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
            // Only the first line is read and then trimmed. A missing file or a read error gives
            // null.
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * True only when the process name equals the package name, so a process whose name differs
     * from the package name, or whose name could not be read, returns false.
     */
    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(context.getPackageName(), getCurrentProcessName(context));
    }
}
