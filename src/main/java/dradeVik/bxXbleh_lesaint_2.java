package dradeVik;

import CalviFen.DorviMex_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.PrideRio_2;
import com.appsflyer.dradeVik_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class bxXbleh_lesaint_2 {
    private static final bxXbleh_lesaint_2 INSTANCE = new bxXbleh_lesaint_2();
    private final String TAG = bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
    private final String KEY_APP_ID = bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
    private final String KEY_TOKEN = bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
    private final String KEY_CHANNEL = bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
    private final String KEY_UID = bxXbleh_lesaint_2.alteNex(new byte[]{}, "");

    private Map<String, String> cachedValues = new HashMap<>();
    private Settings settings = new Settings();

    private bxXbleh_lesaint_2() {
    }

    private static String alteNex(byte[] bytes, String key) {
        return bxXbleh_lesaint.StringDecoder.decode(bytes, key);
    }

    public static bxXbleh_lesaint_2 dorteVex() {
        return INSTANCE;
    }

    private boolean isDebug() {
        return (PrideRio_2.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)
                != 0;
    }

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
                    if (TextUtils.equals(value, bxXbleh_lesaint_2.alteNex(new byte[]{}, ""))) {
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

    private void loadCache() {
        try {
            Context context = PrideRio_2.getContext();
            String json = DorviMex_2.getByKey(context, bxXbleh_lesaint_2.alteNex(new byte[]{}, ""), "");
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

    private boolean hasRequiredValues() {
        String value = DorviMex_2.getByKey(PrideRio_2.getContext(), bxXbleh_lesaint_2.alteNex(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(value)) return false;
        value = this.cachedValues.get(KEY_APP_ID);
        if (TextUtils.isEmpty(value)) return false;
        value = this.cachedValues.get(KEY_UID);
        return !TextUtils.isEmpty(value);
    }

    public void init() {
        this.loadCache();
        this.settings.setUrls(dradeVik_2.g1t6u8R_lesaint);
        this.settings.setCustomerId(bxXbleh_lesaint_2.alteNex(new byte[]{}, ""));
        this.settings.setUid(bxXbleh_lesaint_2.alteNex(new byte[]{}, ""));
        Log.v(TAG, bxXbleh_lesaint_2.alteNex(new byte[]{}, ""));
        this.settings.setAppId(bxXbleh_lesaint_2.alteNex(new byte[]{}, ""));
        this.settings.setChannel("");
        this.settings.setToken(bxXbleh_lesaint_2.alteNex(new byte[]{}, ""));
        this.settings.setParams(parseMap(bxXbleh_lesaint_2.alteNex(new byte[]{}, "")));

        if (this.hasRequiredValues()) {
            Log.v(TAG, bxXbleh_lesaint_2.alteNex(new byte[]{}, ""));
            this.settings.setAppId(cachedValues.get(KEY_APP_ID));
            this.settings.setChannel(cachedValues.get(KEY_CHANNEL));
            this.settings.setToken(cachedValues.get(KEY_TOKEN));
            this.settings.setParams(cachedValues);
        }

        if (this.isDebug()) {
            Log.v(TAG, bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + settings.describe());
        }
    }

    public void ZoDSDyK_lesaint(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        DorviMex_2.putAndCommitKey(PrideRio_2.getContext(), bxXbleh_lesaint_2.alteNex(new byte[]{}, ""), str);
    }

    public void VTt9QTx_lesaint(String str) {
        DorviMex_2.putAndCommitKey(PrideRio_2.getContext(), bxXbleh_lesaint_2.alteNex(new byte[]{}, ""), str);
    }

    public String Ysv53l4_lesaint() {
        return this.settings.getAppId();
    }

    public String getChannel() {
        return this.settings.getChannel();
    }

    public String GarvaTro() {
        return this.settings.getToken();
    }

    public Map<String, String> QIw33aK_lesaint() {
        return this.settings.getParams();
    }

    public String[] j48RB6R_lesaint() {
        return this.settings.getUrls();
    }

    public String SelsaVan() {
        return this.settings.getCustomerId();
    }

    public String getUid() {
        return this.settings.getUid();
    }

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

        public String describe() {
            return bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + appId + bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + channel + bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + token + bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + params + bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + Arrays.toString(urls) + bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + customerId + bxXbleh_lesaint_2.alteNex(new byte[]{}, "") + uid + "";
        }
    }
}
