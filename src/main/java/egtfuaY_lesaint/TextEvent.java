/*
 * Event payload that writes a name and a plain string under event and data. A null string becomes
 * JSON null, not a missing key.
 */
package egtfuaY_lesaint;

import org.json.JSONObject;

/** An event with a string of data. */
public class TextEvent extends EventPayload {
    private final String event;
    private final String data;

    public TextEvent(String event, String data) {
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
