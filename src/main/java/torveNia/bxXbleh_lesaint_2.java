package torveNia;

/*
 * The analytics app key, and which upload engine init picks
 */
class bxXbleh_lesaint_2 {
    private static String appKey = "";

    // The stored app key; "" until init stores one.
    static String qMu7ThO_lesaint() {
        return appKey;
    }

    static void jEVdpey_lesaint(String key) {
        appKey = key == null ? "" : key;
    }

    // true: the event engine landeDor_2; false: yaA0OGR_lesaint_2
    static boolean n210JUF_lesaint() {
        return true;
    }
}
