/*
 * Keeps one process-wide copy of a remote configuration and a separate info record, and hands
 * parts of that configuration to other components. handleResponse merges a server response into
 * the cached fields, falls back to a copy loaded from local storage when none arrived, and then
 * sends four of its sections to a key store, a parameter wrapper and the ad manager. saveJson
 * writes parts of a raw JSON payload to files through AppUtils.saveFile. The getters load lazily
 * from files on first use and read typed values from one map in the configuration, returning the
 * caller's default whenever a section or key is absent or cannot be parsed.
 */
package tordeTo;

import PrideRio.ResourceResponse;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfig {
    /**
     * Created eagerly in the static block, so every caller of getInstance shares the same cached
     * config and info.
     */
    private static final RemoteConfig INSTANCE;
    private static String TAG;

    static {
        // TAG is assigned before INSTANCE is built.
        TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        INSTANCE = new RemoteConfig();
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Stays null until a response carries a configuration or loadConfig finds a valid saved one;
     * because loadConfig can return null, getConfig retries the file read on every call until one
     * of these succeeds.
     */
    private PrideRio.ShopData.Holder config = null;
    private ResourceResponse.Extra info = null;
    /**
     * Only handleResponse sets this, and only to a non-empty decompressed result, so an empty
     * decode keeps the earlier value.
     */
    private String decodedInfo = "";

    /**
     * A response without data changes nothing; a response whose config section is missing keeps
     * whatever config is already cached or on disk rather than clearing it.
     */
    public void handleResponse(ResourceResponse response) {
        if (response.data == null) {
            return;
        }
        if (response.data.VUF5fQ8_lesaint != null) {
            var remoteConfig = new PrideRio.ShopData.Holder();
            remoteConfig.VUF5fQ8_lesaint = response.data.VUF5fQ8_lesaint;
            remoteConfig.jMMWkCr_lesaint = response.data.qdZBkM9_lesaint;
            this.config = remoteConfig;
        }
        // Info is replaced only when both of its string fields are non-empty, so a partial record
        // cannot overwrite a complete one.
        if (response.data.KQUMJRp_lesaint != null && !android.text.TextUtils.isEmpty(response.data.KQUMJRp_lesaint.jMMWkCr_lesaint) && !android.text.TextUtils.isEmpty(response.data.KQUMJRp_lesaint.wIkwZZG_lesaint)) {
            this.info = response.data.KQUMJRp_lesaint;
        }
        if (info != null && !android.text.TextUtils.isEmpty(info.wIkwZZG_lesaint)) {
            var decoded = CalviFen.AppUtils.decompressBase64(info.wIkwZZG_lesaint);
            if (!android.text.TextUtils.isEmpty(decoded)) {
                decodedInfo = decoded;
                // The decoded text reaches the log only when the app is debuggable.
                if (CalviFen.PackageUtils.isDebuggable(com.appsflyer.AppState.getContext())) {
                    android.util.Log.v(TAG, decodedInfo);
                }
            }
        }
        // Loads the saved configuration when this response did not supply one, so the sections
        // below can still be applied from it.
        getConfig();

        // When the section is missing or empty, forceSaveKey stores an empty string instead of
        // leaving an older key in place.
        if (config != null && config.VUF5fQ8_lesaint != null && config.VUF5fQ8_lesaint.QNmnnJh_lesaint != null && !config.VUF5fQ8_lesaint.QNmnnJh_lesaint.isEmpty()) {
            dradeVik.RemoteConfig.getInstance().saveKey(GsonHolder.gson().toJson(config.VUF5fQ8_lesaint.QNmnnJh_lesaint));
        } else {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            dradeVik.RemoteConfig.getInstance().forceSaveKey("");
        }

        if (config != null && config.VUF5fQ8_lesaint != null && config.VUF5fQ8_lesaint.h2kVvKu_lesaint != null && !config.VUF5fQ8_lesaint.h2kVvKu_lesaint.isEmpty()) {
            // Any failure while collecting values is swallowed, so a malformed entry cancels only
            // this step and the ad sections below still run.
            try {
                // Pick one value out of each entry's map, keyed by the entry's key
                Map collectedValues = new HashMap<>();
                for (Map.Entry<String, Map<String, String>> entry : config.VUF5fQ8_lesaint.h2kVvKu_lesaint.entrySet()) {
                    // An entry whose inner map lacks the looked-up key contributes a null value
                    // rather than being skipped.
                    collectedValues.put(entry.getKey(), entry.getValue().get(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
                }
                // setParams is not called when the outer map yields no entries.
                if (!collectedValues.isEmpty()) {
                    com.appsflyer.AdjustWrapper.setParams(collectedValues);
                }
            } catch (Exception e) {
            }
        }

        if (config != null && config.VUF5fQ8_lesaint != null && config.VUF5fQ8_lesaint.c6dte4J_lesaint != null && !config.VUF5fQ8_lesaint.c6dte4J_lesaint.isEmpty()) {
            DorviMex.AdManager.getInstance().applySdkPriority(GsonHolder.gson().toJson(config.VUF5fQ8_lesaint.c6dte4J_lesaint));
        } else {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }

        if (config != null && config.VUF5fQ8_lesaint != null && config.VUF5fQ8_lesaint.yIkLGrH_lesaint != null && !config.VUF5fQ8_lesaint.yIkLGrH_lesaint.isEmpty()) {
            DorviMex.AdManager.getInstance().applyIconAdConfig(GsonHolder.gson().toJson(config.VUF5fQ8_lesaint.yIkLGrH_lesaint));
        } else {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }

        if (config != null && config.VUF5fQ8_lesaint != null && config.VUF5fQ8_lesaint.HztvjnI_lesaint != null && !config.VUF5fQ8_lesaint.HztvjnI_lesaint.isEmpty()) {
            DorviMex.AdManager.getInstance().applyInterstitialPriority(GsonHolder.gson().toJson(config.VUF5fQ8_lesaint.HztvjnI_lesaint));
        } else {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }

    }


    /**
     * Nothing here touches the cached fields; each of the two writes has its own try, so a failure
     * in the first still lets the second run, while the outer catch only covers a payload whose
     * top level or nested object cannot be parsed.
     */
    public void saveJson(String jsonData) {
        try {
            var jSONObject = new JSONObject(jsonData).getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            try {
                // Both keys must be present; the object and the string are then copied into a
                // fresh two-field object, and it is written only if the string is non-empty.
                if (jSONObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")) && jSONObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    var jSONObject3 = jSONObject.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    var string2 = jSONObject.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    if (!android.text.TextUtils.isEmpty(string2)) {
                        var jSONObject4 = new JSONObject();
                        jSONObject4.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), jSONObject3);
                        jSONObject4.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), string2);
                        var jsonText = jSONObject4.toString();
                        if (!android.text.TextUtils.isEmpty(jsonText)) {
                            CalviFen.AppUtils.saveFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), jsonText, true);
                        }
                    }
                }
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
            try {
                if (jSONObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    var jSONObject6 = jSONObject.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    // Unlike the first block, this one writes the nested object whole, once both
                    // keys exist and the checked string is non-empty.
                    if (jSONObject6.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")) && jSONObject6.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                        var string3 = jSONObject6.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                        if (!android.text.TextUtils.isEmpty(string3)) {
                            var jsonText = jSONObject6.toString();
                            if (!android.text.TextUtils.isEmpty(jsonText)) {
                                CalviFen.AppUtils.saveFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), jsonText, true);
                            }
                        }
                    }
                }
            } catch (java.lang.Exception e2) {
                e2.printStackTrace();
            }
        } catch (java.lang.Exception e3) {
            e3.printStackTrace();
        }
    }

    public PrideRio.ShopData.Holder getConfig() {
        if (config == null) {
            config = loadConfig();
        }
        return config;
    }


    /**
     * Returns null when nothing is cached and the saved record is missing or lacks either required
     * field, and in that case it rereads the file on the next call.
     */
    public ResourceResponse.Extra getInfo() {
        if (info == null) {
            info = loadInfo();
        }
        return info;
    }

    public float getInterstitialInterval() {
        // getConfig is called first so that the direct reads of config after it see a loaded
        // value; without a section the interval is 0.0f.
        if (getConfig() != null && config.VUF5fQ8_lesaint != null && config.VUF5fQ8_lesaint.L8OYb0I_lesaint != null) {
            return config.VUF5fQ8_lesaint.L8OYb0I_lesaint.QyosWDG_lesaint;
        }
        return 0.0f;
    }

    private PrideRio.ShopData.Holder loadConfig() {
        String json = CalviFen.AppUtils.loadFile(com.appsflyer.AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(json)) {
            // A parsed object without its main section counts as no configuration, so callers
            // never receive a Holder whose VUF5fQ8_lesaint is null.
            PrideRio.ShopData.Holder remoteConfig = GsonHolder.gson().fromJson(json, PrideRio.ShopData.Holder.class);
            if (remoteConfig != null && remoteConfig.VUF5fQ8_lesaint != null) {
                return remoteConfig;
            }
        }
        return null;
    }

    private ResourceResponse.Extra loadInfo() {
        String json = CalviFen.AppUtils.loadFile(com.appsflyer.AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(json)) {
            ResourceResponse.Extra remoteInfo = GsonHolder.gson().fromJson(json, ResourceResponse.Extra.class);
            if (remoteInfo != null && !android.text.TextUtils.isEmpty(remoteInfo.jMMWkCr_lesaint) && !android.text.TextUtils.isEmpty(remoteInfo.wIkwZZG_lesaint)) {
                return remoteInfo;
            }
        }
        return null;
    }

    /**
     * Unknown features read as disabled.
     */
    public boolean getEnableFunc(String funcName) {
        return getBooleanValue(funcName, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        var remoteConfig = getConfig();
        Map configValues;

        if ((remoteConfig != null && remoteConfig.VUF5fQ8_lesaint != null && remoteConfig.VUF5fQ8_lesaint.dGjUBH8_lesaint != null)) {
            configValues = (remoteConfig.VUF5fQ8_lesaint.dGjUBH8_lesaint);
        } else {
            configValues = null;
        }

        // The value's text is tried first as the words true or false in any case, then as a
        // number; only a number equal to 1 gives true, so "1.0" gives true while "0" returns
        // defaultValue, which is true if the caller's default is true.
        if (configValues != null && configValues.containsKey(key)) {
            final String value = configValues.get(key).toString();
            try {
                // Throwing here sends any value that is not a boolean word to the numeric fallback
                // in the catch.
                if (!Boolean.TRUE.toString().equalsIgnoreCase(value) && !Boolean.FALSE.toString().equalsIgnoreCase(value)) throw new NumberFormatException(value);
                return Boolean.parseBoolean(value);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return (Double.parseDouble(value) == 1) ? true : defaultValue;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return defaultValue;
                }
            }
        }
        // Reached only when the section or key is absent, not when parsing fails.
        android.util.Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);


        return defaultValue;

    }

    public float getNumberValue(String key, float defaultValue) {
        var remoteConfig = getConfig();
        Map configValues;

        if ((remoteConfig != null && remoteConfig.VUF5fQ8_lesaint != null && remoteConfig.VUF5fQ8_lesaint.dGjUBH8_lesaint != null)) {
            configValues = (remoteConfig.VUF5fQ8_lesaint.dGjUBH8_lesaint);
        } else {
            configValues = null;
        }

        // A stored "2.5" returns 2.5f, while "abc" logs the parse error and returns defaultValue.
        if (configValues != null && configValues.containsKey(key)) {
            final String value = configValues.get(key).toString();
            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
        android.util.Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);


        return defaultValue;
    }

    public String getStringValue(String key, String defaultValue) {
        var remoteConfig = getConfig();
        Map configValues;

        if ((remoteConfig != null && remoteConfig.VUF5fQ8_lesaint != null && remoteConfig.VUF5fQ8_lesaint.dGjUBH8_lesaint != null)) {
            configValues = (remoteConfig.VUF5fQ8_lesaint.dGjUBH8_lesaint);
        } else {
            configValues = null;
        }

        if (configValues != null && configValues.containsKey(key)) {
            // The lookup sits inside the try, so a key that maps to null reaches the catch and
            // yields defaultValue.
            try {
                return configValues.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
        android.util.Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);


        return defaultValue;
    }

        /**
         * The w9Gm0lx_lesaint map is preferred and hhWw1ZG_lesaint is used only when the first is
         * null; the result is null when there is no configuration or neither map is set.
         */
        public Map<String, Object> getMapValues() {
           if (getConfig()!=null
                 && getConfig().VUF5fQ8_lesaint!=null){
                if(getConfig().VUF5fQ8_lesaint.w9Gm0lx_lesaint!=null){
                    return getConfig().VUF5fQ8_lesaint.w9Gm0lx_lesaint;
                }else if(getConfig().VUF5fQ8_lesaint.hhWw1ZG_lesaint!=null){
                    return getConfig().VUF5fQ8_lesaint.hhWw1ZG_lesaint;
                }
           }
           return null;
        }

}
