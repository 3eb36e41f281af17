/*
 * Static holder for the Application, an event-token map and a key set shared by the analytics
 * code. Installing a non-empty token map also calls FirstEventReporter, whose report fires only
 * once.
 */
package priveLin;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AnalyticsContext {
    private static Application application;
    private static Map<String, String> eventTokens = new HashMap<>();
    private static Set<String> keySet = new HashSet<>();

    public static String strip(String text) {
        return text.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getContext() {
        return application;
    }

    /**
     * A null map is ignored, and an empty map replaces the tokens without reporting. The map is
     * stored by reference.
     */
    public static void setEventTokens(Map<String, String> map) {
        if (map != null) {
            eventTokens = map;
            if (!map.isEmpty()) {
                FirstEventReporter.getInstance().reportOnce();
            }
        }
    }

    public static Map<String, String> getEventTokens() {
        return eventTokens;
    }

    public static Set<String> getKeySet() {
        return keySet;
    }
}
