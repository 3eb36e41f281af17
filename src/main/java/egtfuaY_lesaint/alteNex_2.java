package egtfuaY_lesaint;

import org.json.JSONObject;

/** A user property: key and value (torveNia.priveLin_2.priveLin). */
public class alteNex_2 extends PritaRia_2 {
    private final String key;
    private final String value;

    public alteNex_2(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        put(json, "key", key);
        put(json, "value", value);
        return json;
    }
}
