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

    // true: the event engine EventUploader; false: AlternateEventUploader
    static boolean useEventUploader() {
        return true;
    }
}
