package egtfuaY_lesaint;

import org.json.JSONObject;

/** An event that carries no fields (torveNia.priveLin_2.elsUX61_lesaint). */
public class EmptyEvent extends EventPayload {

    @Override
    public JSONObject toJSONObject() {
        return new JSONObject();
    }
}
