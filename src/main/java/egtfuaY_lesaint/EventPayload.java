package egtfuaY_lesaint;

import org.json.JSONObject;

/**
 * One queued analytics event's payload; the upload engine sends toJSONObject().
 */
public abstract class EventPayload {

    public abstract JSONObject toJSONObject();

    static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value == null ? JSONObject.NULL : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
