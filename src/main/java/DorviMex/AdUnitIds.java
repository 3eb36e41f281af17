/*
 * Holds ad unit identifiers as constants, each produced once at class load by
 * bxXbleh_lesaint.StringDecoder.decode. The first set of four covers banner, interstitial, reward
 * and app-open formats, and the NET_OPT set covers the same four formats.
 */
package DorviMex;

public class AdUnitIds {
    public static final String BANNER_UNIT_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String INTERSTITIAL_UNIT_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String REWARD_UNIT_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String APP_OPEN_UNIT_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");


    /**
     * A second, separate set for the same four formats, so either set can be passed to a manager
     * such as InterstitialManager.setAdUnitId.
     */
    public static final String NET_OPT_BANNER_UNIT_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String NET_OPT_INTERSTITIAL_UNIT_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String NET_OPT_REWARD_UNIT_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String NET_OPT_APP_OPEN_UNIT_ID = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

}
