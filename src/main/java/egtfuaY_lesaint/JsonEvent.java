/*
 * Event payload pairing a name with a JSON object. toJSONObject nests the given object under data,
 * and writes JSON null for a null name or null data.
 */
package egtfuaY_lesaint;

import org.json.JSONObject;

/** An event with a JSON object of data. */
public class JsonEvent extends EventPayload {
    private final String event;
    private final JSONObject data;

    public JsonEvent(String event, JSONObject data) {
        this.event = event;
        this.data = data;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        put(json, "event", event);
        put(json, "data", data);
        return json;
    }
}
