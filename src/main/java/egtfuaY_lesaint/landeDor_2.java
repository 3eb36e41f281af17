/*
 * Serializes exactly like UserPropertyEvent: a JSON object with key and value, where a null field
 * is written as JSON null and its key stays present.
 */
package egtfuaY_lesaint;

import org.json.JSONObject;

/** The second user-property operation: key and value (torveNia.EventReporter.dradeVik). */
public class landeDor_2 extends EventPayload {
    private final String key;
    private final String value;

    public landeDor_2(String key, String value) {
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
