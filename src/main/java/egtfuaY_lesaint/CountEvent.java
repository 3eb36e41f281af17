package egtfuaY_lesaint;

import org.json.JSONObject;

/** A count event: the event name and how many times it happened. */
public class CountEvent extends EventPayload {
    private final String event;
    private final int count;

    public CountEvent(String event, int count) {
        this.event = event;
        this.count = count;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        put(json, "event", event);
        put(json, "count", count);
        return json;
    }
}
