/*
 * Static helpers for one shared SharedPreferences file and for JSON writes that swallow errors.
 * Each typed putAndCommitKey writes one value and commits it synchronously, and each getByKey
 * reads a value back with a fallback. A null context skips the write, or returns the default on a
 * read. The putJson overloads let Java choose the org.json put for the value's type, and they
 * print any JSONException instead of throwing it.
 */
package priveLin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * commit is used throughout instead of apply, which is what this lint check flags.
 */
@SuppressLint({"ApplySharedPref"})
public class AnalyticsUtils {
    private static SharedPreferences sharedPreferences;

    // The first context passed decides the file, named from its package name plus a decoded
    // suffix. Later calls reuse that instance, whatever context they pass.
    private static synchronized SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName() + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        // commit blocks the calling thread until the value is written to disk, and returns whether
        // it succeeded; that result is ignored here.
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    // Java picks the overload from the default's type, so it must match how the value was written.
    // A key stored with putAndCommitKey(ctx, k, 5) and read with default 0L gives back 0L, not 5.
    public static int getByKey(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        try {
            return getSharedPreferences(context).getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue; // another type is stored under this key
        }
    }

    public static float getByKey(Context context, String key, float defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        try {
            return getSharedPreferences(context).getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue; // another type is stored under this key
        }
    }

    public static long getByKey(Context context, String key, long defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        try {
            return getSharedPreferences(context).getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue; // another type is stored under this key
        }
    }

    public static String getByKey(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        try {
            return getSharedPreferences(context).getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue; // another type is stored under this key
        }
    }

    // defaultValue is unboxed before the read, so it must be non-null; the primitive result is
    // boxed again.
    public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        try {
            return Boolean.valueOf(getSharedPreferences(context).getBoolean(key, defaultValue.booleanValue()));
        } catch (ClassCastException e) {
            return defaultValue; // another type is stored under this key
        }
    }

    // Whether the application is built as debuggable (ApplicationInfo.FLAG_DEBUGGABLE).
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // With a null value, org.json removes the key instead of writing JSON null, unlike
    // EventPayload.put.
    public static void putJson(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject json, String key, long value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putJson(JSONObject json, String key, int value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A NaN or infinite value makes put throw JSONException, which is printed and leaves the key
    // unwritten. For example, putJson(json, "r", 0.0 / 0) adds nothing.
    public static void putJson(JSONObject json, String key, double value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
