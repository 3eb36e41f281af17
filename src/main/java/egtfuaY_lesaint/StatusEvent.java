/*
 * Status event payload that writes its name under event and its value under value; either one
 * becomes JSON null when null.
 */
package egtfuaY_lesaint;

import org.json.JSONObject;

/** A status event: the event name and its value. */
public class StatusEvent extends EventPayload {
    private final String event;
    private final String value;

    public StatusEvent(String event, String value) {
        this.event = event;
        this.value = value;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        put(json, "event", event);
        put(json, "value", value);
        return json;
    }
}
