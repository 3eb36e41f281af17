/*
 * Holds one remote configuration object, filled from a login response or lazily from a local file,
 * and hands its parts to other components. handleResponse takes the config from the response,
 * falls back to the saved copy through getConfig, and then passes per-entry values to the
 * wrapper's setParams and JSON-serialized sections to the key store and the ad manager. saveConfig
 * writes a nested JSON object to a file, loadConfigFromFile parses a file back with Gson, and the
 * typed getters read keys from the dGjUBH8_lesaint map of whichever config is current. A config
 * without a version is treated as absent throughout.
 */
package Torvavo;

import Ysv53l4_lesaint.LoginResponse;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppState;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

// 参数设置
public class RemoteConfig {
    /**
     * Cached config shared by all getters; it stays null until a response supplies one or a file
     * load succeeds.
     */
    private PrideRio.ShopData.Config config = null;
    private String cacheKey = "";
    private static String TAG = "";


    /**
     * 处理远程配置的返回
     *
     * @param event
     */
    public void handleResponse(LoginResponse event) {

        // With no data, the cached config and everything downstream stay as they were.
        if (event.data == null) {
            return;
        }
        // A response without a config keeps the previous one rather than clearing it.
        if (event.data.wOvvScH_lesaint != null) {
            config = event.data.wOvvScH_lesaint;
        }
        // Called for its side effect: when nothing is cached yet, this loads the saved file so the
        // steps below can still run.
        getConfig();

        // 更新AF配置
        if (config != null && config.version != null) {
            try {
                // Each entry of h2kVvKu_lesaint maps a key to an inner map, and one value is
                // picked from each inner map under a fixed decoded key, so an entry {"a": {k:
                // "1"}} yields afValue {"a": "1"}; if that inner key is missing, null is stored
                // for "a".
                Iterator<Map.Entry<String, Map<String, String>>> iterator = config.h2kVvKu_lesaint.entrySet().iterator();
                Map<String, String> afValue = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> next = iterator.next();
                    afValue.put(next.getKey(), next.getValue().get(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
                }
                // An empty result skips the setParams call entirely.
                if (!afValue.isEmpty()) {
                    com.appsflyer.AdjustWrapper.setParams(afValue);
                }
            } catch (Exception e) {

            }
        }
        if (config != null && config.version != null) {
            // A non-empty list is stored as its JSON text, while an empty or missing one
            // overwrites the stored value with an empty string through forceSaveKey.
            if (config.QNmnnJh_lesaint != null && !config.QNmnnJh_lesaint.isEmpty()) {
                dradeVik.RemoteConfig.getInstance().saveKey(GsonHolder.gson().toJson(config.QNmnnJh_lesaint));
            } else {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

                dradeVik.RemoteConfig.getInstance().forceSaveKey("");
            }
            // i62HbWf_lesaint takes precedence, and c6dte4J_lesaint is used only when the first is
            // null or empty, so at most one of them is applied.
            if (config.i62HbWf_lesaint != null && !config.i62HbWf_lesaint.isEmpty()) {
                DorviMex.AdManager.getInstance().applySdkPriority(GsonHolder.gson().toJson(config.i62HbWf_lesaint));
            } else if (config.c6dte4J_lesaint != null && !config.c6dte4J_lesaint.isEmpty()) {
                DorviMex.AdManager.getInstance().applySdkPriority(GsonHolder.gson().toJson(config.c6dte4J_lesaint));
            } else {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            }
            // Each remaining section is applied independently: a missing one only logs and does
            // not affect the others.
            if (config.yIkLGrH_lesaint != null && !config.yIkLGrH_lesaint.isEmpty()) {
                DorviMex.AdManager.getInstance().applyIconAdConfig(GsonHolder.gson().toJson(config.yIkLGrH_lesaint));
            } else {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            }
            if (config.HztvjnI_lesaint != null && !config.HztvjnI_lesaint.isEmpty()) {
                DorviMex.AdManager.getInstance().applyInterstitialPriority(GsonHolder.gson().toJson(config.HztvjnI_lesaint));
            } else {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            }
            if (config.r4Fn8kB_lesaint != null && !config.r4Fn8kB_lesaint.isEmpty()) {
                DorviMex.AdManager.getInstance().newbyearLoadAd(GsonHolder.gson().toJson(config.r4Fn8kB_lesaint));
            } else {
                Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            // Reached when neither the response nor the file gave a config with a version.
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Expects the raw response text; it descends two named objects and writes the inner one only
     * when it has a given field holding a non-empty string.
     */
    public void saveConfig(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // getJSONObject throws when the key is missing, so a response without it is caught
            // below and nothing is saved.
            JSONObject data_ = object.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            try {
                if (data_.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    JSONObject config = data_.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    if (config.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                        // An empty value returns before writing, so whatever file was saved
                        // earlier is kept.
                        if (TextUtils.isEmpty(config.getString(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")))) {
                            return;
                        }
                        String s = config.toString();
                        if (!TextUtils.isEmpty(s)) {
                            // Stores the whole inner object as text, not just the field checked
                            // above.
                            CalviFen.AppUtils.saveFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), s, true);
                            return;
                        }
                    }
                    return;

                }
                return;

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Eagerly created instance returned by getInstance.
     */
    private final static RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * A null cache triggers a file read on every call until a valid config is found, because a
     * failed load leaves the field null.
     */
    public PrideRio.ShopData.Config getConfig() {
        if (config == null) {
            config = loadConfigFromFile();
        }
        return config;
    }

    /**
     * Returns 0 when there is no config or no L8OYb0I_lesaint section; the field is read directly
     * because getConfig has just filled it.
     */
    public float getInterstitialInterval() {
        try {
            if (getConfig() != null &&
                    config.L8OYb0I_lesaint != null) {
                return config.L8OYb0I_lesaint.QyosWDG_lesaint;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0f;
    }


    //region 读取本地保存的远程配置
    private PrideRio.ShopData.Config loadConfigFromFile() {
        // An empty or missing file yields null without parsing.
        String configInfo = CalviFen.AppUtils.loadFile(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(configInfo)) {
            PrideRio.ShopData.Config loadedConfig = GsonHolder.gson().fromJson(configInfo, PrideRio.ShopData.Config.class);

            // A parsed object without a version is discarded, so getConfig retries the file on
            // later calls.
            if (loadedConfig != null && loadedConfig.version != null) {
                return loadedConfig;
            }
        }
        return null;
    }
    //endregion

    public boolean getEnableFunc(String key) {
        // Missing or unparseable keys count as disabled.
        return getBooleanValue(key, false);
    }

    /**
     * Accepts "true" or "false" in any case, or a number equal to 1: "TRUE" gives true, "false"
     * gives false, "1.0" gives true, "0" falls through to the default, and "yes" fails both parses
     * and returns the default.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        Map<String, Object> params = null;
        PrideRio.ShopData.Config config = getConfig();
        if (config != null && config.dGjUBH8_lesaint != null) {
            params = config.dGjUBH8_lesaint;
        }
        if (params != null && params.containsKey(key)) {
            Object value = params.get(key);
            String valueStr = value.toString();
            try {
                // Boolean.parseBoolean would turn any other text into false, so such text is sent
                // to the numeric fallback instead.
                if (!Boolean.TRUE.toString().equalsIgnoreCase(valueStr) && !Boolean.FALSE.toString().equalsIgnoreCase(valueStr)) throw new NumberFormatException(valueStr);
                return Boolean.parseBoolean(valueStr);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (Double.parseDouble(valueStr) == 1) {
                        return true;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            return defaultValue;
        } else {

            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
        }
        return defaultValue;
    }


    /**
     * Parses with Float.parseFloat, so "3" gives 3.0 and "abc" returns the default; a key absent
     * from the map only logs.
     */
    public float getNumberValue(String key, float defaultValue) {
        Map<String, Object> params = null;
        PrideRio.ShopData.Config config = getConfig();
        if (config != null && config.dGjUBH8_lesaint != null) {
            params = config.dGjUBH8_lesaint;
        }
        if (params != null && params.containsKey(key)) {
            Object value = params.get(key);
            String valueStr = value.toString();
            try {
                return Float.parseFloat(valueStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        } else {

            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
        }
        return defaultValue;
    }


    /**
     * Any present value is returned as its toString text, so numbers and booleans come back in
     * string form.
     */
    public String getStringValue(String key, String defaultValue) {
        Map<String, Object> params = null;
        PrideRio.ShopData.Config config = getConfig();
        if (config != null && config.dGjUBH8_lesaint != null) {
            params = config.dGjUBH8_lesaint;
        }
        if (params != null && params.containsKey(key)) {
            Object value = params.get(key);
            try {
                return value.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        } else {

            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + key);
        }
        return defaultValue;
    }


    /**
     * w9Gm0lx_lesaint wins over hhWw1ZG_lesaint; null means neither is set or no config is
     * available.
     */
    public Map<String, Object> getParams() {
        PrideRio.ShopData.Config config = getConfig();
        if (config != null) {
            if (config.w9Gm0lx_lesaint != null) {

                return config.w9Gm0lx_lesaint;
            } else if (config.hhWw1ZG_lesaint != null) {

                return config.hhWw1ZG_lesaint;
            }
        }

        return null;
    }


    static {
        // TAG is assigned once, when the class loads, before any instance method logs with it.
        TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }
}
