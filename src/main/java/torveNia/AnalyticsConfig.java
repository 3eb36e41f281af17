package torveNia;

/*
 * The analytics app key, and which upload engine init picks
 */
class AnalyticsConfig {
    private static String appKey = "";

    // The stored app key; "" until init stores one.
    static String getAppKey() {
        return appKey;
    }

    static void setAppKey(String key) {
        appKey = key == null ? "" : key;
    }

    // true: the event engine landeDor_2; false: yaA0OGR_lesaint_2
    static boolean useEventUploader() {
        return true;
    }
}
