package egtfuaY_lesaint;

import org.json.JSONObject;

/** An event that carries no fields (torveNia.EventReporter.logEmptyEvent). */
public class EmptyEvent extends EventPayload {

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }
}
