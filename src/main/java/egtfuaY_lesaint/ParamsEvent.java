/*
 * Event payload with a name and an optional parameter map. toJSONObject converts the map into a
 * nested JSON object under params, and leaves that key out when the map is null.
 */
package egtfuaY_lesaint;

import java.util.Map;

import org.json.JSONObject;

/** An event with a parameter map; the map may be null. */
public class ParamsEvent extends EventPayload {
    private final String event;
    private final Map<String, Object> params;

    public ParamsEvent(String event, Map<String, Object> params) {
        this.event = event;
        this.params = params;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        put(json, "event", event);
        if (params != null) {
            put(json, "params", new JSONObject(params));
        }
        return json;
    }
}
