/*
 * User-property payload that emits key and value as a two-field JSON object. Null fields are kept
 * as JSON null, so both keys are always present.
 */
package egtfuaY_lesaint;

import org.json.JSONObject;

/** A user property: key and value (torveNia.EventReporter.setUserProperty). */
public class UserPropertyEvent extends EventPayload {
    private final String key;
    private final String value;

    public UserPropertyEvent(String key, String value) {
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
