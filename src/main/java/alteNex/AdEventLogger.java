/*
 * Maps mediation network names to reported names and sends each ad event to several analytics
 * sinks. logAdEvent maps the MaxAd's network name once and passes it, with the ad unit id, revenue
 * and placement, to EventReporter.logAd. It then hands format, event type and mapped name to
 * trackEvent, which builds one event id and sends it to the Adjust and Umeng wrappers, each in its
 * own try. Last, for one event type only, it builds a small JSON of ad type and revenue and passes
 * it to MaxMediation.onAdRevenue. TAG is set once when the class loads.
 */
package alteNex;

import android.text.TextUtils;
import android.util.Log;

import bxXbleh_lesaint.StringDecoder;
import torveNia.EventReporter;

import com.applovin.mediation.MaxAd;
import com.appsflyer.UmengAnalytics;
import com.appsflyer.MaxMediation;

import org.json.JSONObject;

public class AdEventLogger {
    /**
     * Overwritten by the static block at class load, before any method here can read it.
     */
    private static String TAG = "";

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Two-step lookup: the first switch turns the name into an index from 0 to 29, the second
     * turns that index into the reported name. Unknown names are logged and returned unchanged. A
     * null name throws from hashCode.
     */
    public static String mapNetworkName(String networkName) {
        // Find the index of the known network name (hash first, then exact match)
        int index;
        // The hash only narrows the name to one candidate; each case then checks equals, because
        // different strings can share a hash code.
        switch (networkName.hashCode()) {
            case -2118473762:
                // A name whose hash matches but whose text differs gets -1 here and so passes
                // through unchanged below.
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 7 : -1;
                break;
            case -2101398755:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 1 : -1;
                break;
            case -2101048242:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 8 : -1;
                break;
            case -1911674237:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 16 : -1;
                break;
            case -1841273621:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 29 : -1;
                break;
            case -1815097323:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 17 : -1;
                break;
            case -1797095055:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 19 : -1;
                break;
            case -1721428911:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 22 : -1;
                break;
            case -1654014959:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 23 : -1;
                break;
            case -1483680708:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 27 : -1;
                break;
            case -1207509743:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 26 : -1;
                break;
            case -1164953351:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 12 : -1;
                break;
            case -885611305:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 5 : -1;
                break;
            case -795510179:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 13 : -1;
                break;
            case -792031545:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 4 : -1;
                break;
            case -513187163:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 2 : -1;
                break;
            case 2336756:
                // Example: a name hashing to 2336756 and equal to the decoded text gets index 10,
                // and case 10 below returns its replacement.
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 10 : -1;
                break;
            case 2390490:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 11 : -1;
                break;
            case 2424269:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 14 : -1;
                break;
            case 2581482:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 18 : -1;
                break;
            case 63078704:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 24 : -1;
                break;
            case 82545010:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 25 : -1;
                break;
            case 149942051:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 9 : -1;
                break;
            case 561774310:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 3 : -1;
                break;
            case 822154038:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 6 : -1;
                break;
            case 1214795319:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 0 : -1;
                break;
            case 1536087374:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 15 : -1;
                break;
            case 1550256801:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 28 : -1;
                break;
            case 1553154373:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 20 : -1;
                break;
            case 2015979731:
                index = networkName.equals(StringDecoder.decode(new byte[]{}, "")) ? 21 : -1;
                break;
            // Any hash outside the 30 cases gives -1, as does a failed equals check above.
            default:
                index = -1;
                break;
        }
        // The 30 indices are distinct, so each recognised name maps to exactly one case from 0 to
        // 29.
        switch (index) {
            case 0: return StringDecoder.decode(new byte[]{}, "");
            case 1: return StringDecoder.decode(new byte[]{}, "");
            case 2: return StringDecoder.decode(new byte[]{}, "");
            case 3: return StringDecoder.decode(new byte[]{}, "");
            case 4: return StringDecoder.decode(new byte[]{}, "");
            case 5: return StringDecoder.decode(new byte[]{}, "");
            case 6: return StringDecoder.decode(new byte[]{}, "");
            case 7: return StringDecoder.decode(new byte[]{}, "");
            case 8: return StringDecoder.decode(new byte[]{}, "");
            case 9: return StringDecoder.decode(new byte[]{}, "");
            case 10: return StringDecoder.decode(new byte[]{}, "");
            case 11: return StringDecoder.decode(new byte[]{}, "");
            case 12: return StringDecoder.decode(new byte[]{}, "");
            case 13: return StringDecoder.decode(new byte[]{}, "");
            case 14: return StringDecoder.decode(new byte[]{}, "");
            case 15: return StringDecoder.decode(new byte[]{}, "");
            case 16: return StringDecoder.decode(new byte[]{}, "");
            case 17: return StringDecoder.decode(new byte[]{}, "");
            case 18: return StringDecoder.decode(new byte[]{}, "");
            case 19: return StringDecoder.decode(new byte[]{}, "");
            case 20: return StringDecoder.decode(new byte[]{}, "");
            case 21: return StringDecoder.decode(new byte[]{}, "");
            case 22: return StringDecoder.decode(new byte[]{}, "");
            case 23: return StringDecoder.decode(new byte[]{}, "");
            case 24: return StringDecoder.decode(new byte[]{}, "");
            case 25: return StringDecoder.decode(new byte[]{}, "");
            case 26: return StringDecoder.decode(new byte[]{}, "");
            case 27: return StringDecoder.decode(new byte[]{}, "");
            case 28: return StringDecoder.decode(new byte[]{}, "");
            case 29: return StringDecoder.decode(new byte[]{}, "");
            // Logged with android.util.Log directly, not DebugLogger, so unknown names appear in
            // release builds too; returning the input keeps a usable network name for the callers.
            default:
                Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + networkName);
                return networkName;
        }
    }

    /**
     * Lets callers without the MaxAd type pass the ad as Object; a non-MaxAd throws
     * ClassCastException, and null gets past the cast but fails on getNetworkName in the next
     * overload.
     */
    public static void logAdEvent(String eventType, String adType, Object maxAdObj) {
        logAdEvent(eventType, adType, (MaxAd) maxAdObj);
    }

    public static void logAdEvent(String eventType, String adType, MaxAd maxAd) {
        // maxAd must be non-null; the name is mapped once and reused for both EventReporter and
        // trackEvent.
        String mappedNetwork = mapNetworkName(maxAd.getNetworkName());

        // Decoded constants sit between the ad fields; the ad unit id is passed twice, in the
        // third and eighth positions.
        EventReporter.logAd(
                StringDecoder.decode(new byte[]{}, ""),
                adType,
                maxAd.getAdUnitId(),
                StringDecoder.decode(new byte[]{}, ""),
                eventType,
                maxAd.getRevenue(),
                StringDecoder.decode(new byte[]{}, ""),
                maxAd.getAdUnitId(),
                mappedNetwork,
                maxAd.getNetworkPlacement()
        );

        // Argument order matters: adType goes in as the format and the mapped network name as the
        // value sent to Umeng.
        trackEvent(adType, eventType, mappedNetwork);

        // Runs after EventReporter and trackEvent, so a failure here drops only the revenue
        // report; the exception is swallowed.
        try {
            // TextUtils.equals is null-safe, so a null eventType simply skips the revenue report.
            if (TextUtils.equals(eventType, StringDecoder.decode(new byte[]{}, ""))) {
                JSONObject revenueData = new JSONObject();
                revenueData.put(StringDecoder.decode(new byte[]{}, ""), adType);
                // JSONObject.put throws for a NaN or infinite revenue; the catch below absorbs
                // that.
                revenueData.put(StringDecoder.decode(new byte[]{}, ""), maxAd.getRevenue());
                MaxMediation.onAdRevenue(revenueData.toString());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the event id as format, a decoded separator, then event type, so a banner click and
     * an interstitial click get different ids.
     */
    private static void trackEvent(String adFormat, String eventType, String adValue) {
        recordAdEvent(eventType, adFormat);

        String eventId = adFormat + StringDecoder.decode(new byte[]{}, "") + eventType;
        try {
            // Separate try blocks keep an Adjust failure from stopping the Umeng call below;
            // errors are only printed.
            com.appsflyer.AdjustWrapper.trackEvent(eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The mapped network name is sent as the event's value, with a context from
            // DorviMex.AppUtils.
            UmengAnalytics.onEvent(DorviMex.AppUtils.getContext(), eventId, adValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Does nothing.
    private static void recordAdEvent(String eventType, String adFormat) {
    }
}
