/*
 * Builds one process-wide set of client settings when init() runs: defaults come from decoded
 * constants and EncodedStrings.VALUES, and are then replaced by entries from a stored JSON string
 * when that data holds the required values. loadCache parses the stored JSON into cachedValues,
 * hasRequiredValues decides whether those entries win, and the public getters read the inner
 * Settings holder. Every getter returns null until init() has run, and saveKey or forceSaveKey
 * only affect what a later init() sees.
 */
package dradeVik;

import CalviFen.AppUtils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.EncodedStrings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfig {
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance() as the
     * only way to reach it.
     */
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    private final String TAG = RemoteConfig.decode(new byte[]{}, "");
    private final String KEY_APP_ID = RemoteConfig.decode(new byte[]{}, "");
    private final String KEY_TOKEN = RemoteConfig.decode(new byte[]{}, "");
    private final String KEY_CHANNEL = RemoteConfig.decode(new byte[]{}, "");
    private final String KEY_UID = RemoteConfig.decode(new byte[]{}, "");

    /**
     * Starts empty and is replaced as a whole only when loadCache parses a non-empty map, so a
     * repeated init() keeps the previous entries if the stored data is now empty or invalid.
     */
    private Map<String, String> cachedValues = new HashMap<>();
    private Settings settings = new Settings();

    private RemoteConfig() {
    }

    private static String decode(byte[] bytes, String key) {
        return bxXbleh_lesaint.StringDecoder.decode(bytes, key);
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags, so AppState must already hold a
     * context when init() reaches this check.
     */
    private boolean isDebug() {
        return (AppState.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)
                != 0;
    }

    /**
     * Returns null for empty input or any JSON error, otherwise a new map holding each non-empty
     * key whose string value differs from the decoded sentinel; for {"a":"x","":"y"} only a=x
     * survives, assuming "x" is not the sentinel.
     */
    private Map<String, String> parseMap(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            Map<String, String> result = new HashMap<>();
            Iterator<String> items = jSONObject.keys();
            while (items.hasNext()) {
                String key = items.next();
                if (TextUtils.isEmpty(key)) {
                    continue;
                } else {
                    String value = jSONObject.has(key) ? jSONObject.getString(key) : "";
                    if (TextUtils.equals(value, RemoteConfig.decode(new byte[]{}, ""))) {
                        continue;
                    } else {
                        result.put(key, value);
                    }
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Exceptions are printed and swallowed, so a failed read or parse leaves cachedValues exactly
     * as it was.
     */
    private void loadCache() {
        try {
            Context context = AppState.getContext();
            String json = AppUtils.getByKey(context, RemoteConfig.decode(new byte[]{}, ""), "");
            if (TextUtils.isEmpty(json)) {
                return;
            }
            Map<String, String> values = parseMap(json);
            if (values != null && !values.isEmpty()) {
                this.cachedValues = values;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when AppUtils returns a non-empty string for the decoded key and the cache has
     * non-empty entries under KEY_APP_ID and KEY_UID; channel and token are not checked, so they
     * may be applied as null.
     */
    private boolean hasRequiredValues() {
        String value = AppUtils.getByKey(AppState.getContext(), RemoteConfig.decode(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(value)) return false;
        value = this.cachedValues.get(KEY_APP_ID);
        if (TextUtils.isEmpty(value)) return false;
        value = this.cachedValues.get(KEY_UID);
        return !TextUtils.isEmpty(value);
    }

    /**
     * loadCache must run first, because hasRequiredValues and the override block both read
     * cachedValues.
     */
    public void init() {
        this.loadCache();
        this.settings.setUrls(EncodedStrings.VALUES);
        this.settings.setCustomerId(RemoteConfig.decode(new byte[]{}, ""));
        this.settings.setUid(RemoteConfig.decode(new byte[]{}, ""));
        Log.v(TAG, RemoteConfig.decode(new byte[]{}, ""));
        this.settings.setAppId(RemoteConfig.decode(new byte[]{}, ""));
        this.settings.setChannel("");
        this.settings.setToken(RemoteConfig.decode(new byte[]{}, ""));
        // parseMap can return null here, so getParams() may be null when the cached override does
        // not apply.
        this.settings.setParams(parseMap(RemoteConfig.decode(new byte[]{}, "")));

        if (this.hasRequiredValues()) {
            Log.v(TAG, RemoteConfig.decode(new byte[]{}, ""));
            this.settings.setAppId(cachedValues.get(KEY_APP_ID));
            this.settings.setChannel(cachedValues.get(KEY_CHANNEL));
            this.settings.setToken(cachedValues.get(KEY_TOKEN));
            // Stores the cachedValues map itself, so params also contain the app id, uid, channel
            // and token entries, and a later loadCache swaps the field without changing this map.
            this.settings.setParams(cachedValues);
        }

        // The full settings dump is logged only for debuggable builds.
        if (this.isDebug()) {
            Log.v(TAG, RemoteConfig.decode(new byte[]{}, "") + settings.describe());
        }
    }

    /**
     * Null or empty input is ignored, while forceSaveKey passes any value to AppUtils; neither one
     * reloads settings.
     */
    public void saveKey(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        AppUtils.putAndCommitKey(AppState.getContext(), RemoteConfig.decode(new byte[]{}, ""), str);
    }

    public void forceSaveKey(String str) {
        AppUtils.putAndCommitKey(AppState.getContext(), RemoteConfig.decode(new byte[]{}, ""), str);
    }

    public String getAppId() {
        return this.settings.getAppId();
    }

    public String getChannel() {
        return this.settings.getChannel();
    }

    public String getToken() {
        return this.settings.getToken();
    }

    public Map<String, String> getParams() {
        return this.settings.getParams();
    }

    public String[] getUrls() {
        return this.settings.getUrls();
    }

    public String getCustomerId() {
        return this.settings.getCustomerId();
    }

    public String getUid() {
        return this.settings.getUid();
    }

    /**
     * Plain holder whose setters keep the given array and map references, so getUrls and getParams
     * hand callers the stored objects themselves.
     */
    private class Settings {
        private String appId;
        private String channel;
        private String token;
        private Map<String, String> params;
        private String[] urls;
        private String customerId;
        private String uid;

        public String[] getUrls() {
            return urls;
        }

        public void setUrls(String[] str) {
            this.urls = str;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String str) {
            this.customerId = str;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String str) {
            this.uid = str;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String str) {
            this.appId = str;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String str) {
            this.channel = str;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String str) {
            this.token = str;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public void setParams(Map<String, String> map) {
            this.params = map;
        }

        /**
         * Joins every field after a decoded label; null fields print as "null", and
         * Arrays.toString also gives "null" for a null urls array.
         */
        public String describe() {
            return RemoteConfig.decode(new byte[]{}, "") + appId + RemoteConfig.decode(new byte[]{}, "") + channel + RemoteConfig.decode(new byte[]{}, "") + token + RemoteConfig.decode(new byte[]{}, "") + params + RemoteConfig.decode(new byte[]{}, "") + Arrays.toString(urls) + RemoteConfig.decode(new byte[]{}, "") + customerId + RemoteConfig.decode(new byte[]{}, "") + uid + "";
        }
    }
}
