package egtfuaY_lesaint;

import org.json.JSONObject;

/** An event with a JSON object of data. */
public class DalbeLio_2 extends PritaRia_2 {
    private final String event;
    private final JSONObject data;

    public DalbeLio_2(String event, JSONObject data) {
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
