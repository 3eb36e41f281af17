/*
 * String constants with fixed lowercase values: four ad format labels, then six event labels, for
 * callers to compare against or pass on.
 */
package alteNex;

public class AdTypes {
    public static final String BANNER = "banner";
	public static final String NATIVE = "native";
	public static final String INTERSTITIAL = "interstitial";
	public static final String VIDEO = "video";
	
	public static final String REQUEST = "request";
	public static final String IMPRESSION = "impression";
	public static final String CLICK = "click";
	public static final String REVENUE = "revenue";
	public static final String REWARDED = "rewarded";
	public static final String CLOSE = "close";
}
