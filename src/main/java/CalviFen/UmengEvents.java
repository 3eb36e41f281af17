package CalviFen;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Custom events to Umeng: a plain event, an event with a label, with a parameter map,
 * and with a map and a counted value (e.g. a duration).
 */
public class UmengEvents {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        MobclickAgent.onEvent(context, eventId, params);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> params, int value) {
        MobclickAgent.onEventValue(context, eventId, params, value);
    }
}
