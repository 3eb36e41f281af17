/*
 * Counts how often one ad placement is shown and checks those counts against an optional per-loop
 * cap and a stored per-day cap. Subclasses supply the storage key and call addShowCount after each
 * show. Callers ask isLimited or isAlmostLimited before showing, and call onNewDay or
 * resetLoopCount to clear the counters.
 */
package Telsalix;

import android.content.Context;
import android.util.Log;

public abstract class AdBase {

    private final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");       //log tag
    abstract String getAdKey();

    private Context context;

    /**
     * A limit of zero or below, including the default -1, switches that check off in both
     * isLimited and isAlmostLimited.
     */
    private int dailyLimit = -1;
    private int loopLimit = -1;

    /**
     * loopCount is held only in memory and starts at 0 for each instance; only dailyCount is
     * saved.
     */
    private int loopCount = 0; 
    private int dailyCount = 0;

    protected String placementId = "";
    private String network = "";

    private String extra = "";

    private String adType = "";

    public AdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;

        // getAdKey is abstract and runs here during construction; subclass keys append
        // placementId, so placementId must be assigned first. When nothing is stored under the
        // key, the count starts at 0.
        dailyCount = CalviFen.AppUtils.getByKey(context, getAdKey(), 0);
    }

    public void setExtra(String extra){
        this.extra = extra;
    }

    public String getExtra(){
        return extra;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getNetwork() {
        return network;
    }

    protected void setAdType(String type) {
        this.adType = type;
    }

    private void saveCounts() {
        CalviFen.AppUtils.putAndCommitKey(context, getAdKey(), dailyCount);
    }

    public boolean isLimited() {
        // With loopLimit 3 and loopCount 3 this is true; with loopLimit -1 it stays false at any
        // count.
        boolean reachedLoopLimit    = (loopLimit > 0) && (loopCount >= loopLimit);
        boolean reachedDailyLimit   = (dailyLimit > 0) && (dailyCount >= dailyLimit);

        boolean isLimited = reachedLoopLimit || reachedDailyLimit;
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adType + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + placementId + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + isLimited + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + loopCount + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + loopLimit + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + dailyCount + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + dailyLimit);
        return isLimited;
    }

    public boolean isAlmostLimited() {
        // A count one below the cap already qualifies: with dailyLimit 5 and dailyCount 4 this is
        // true while isLimited is still false.
        boolean almostReachedLoopLimit  = (loopLimit > 0) && (loopCount >= loopLimit - 1);
        boolean almostReachedDailyLimit = (dailyLimit > 0) && (dailyCount >= dailyLimit - 1);

        boolean isAlmostLimited = almostReachedLoopLimit || almostReachedDailyLimit;
        Log.v(TAG, placementId + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + isAlmostLimited);
        return isAlmostLimited;
    }

    public void onNewDay() {
        loopCount = 0;
        dailyCount = 0;

        // The zeroed daily count is saved so that instances created later also start from 0.
        saveCounts();
    }

    public void resetLoopCount() {
        loopCount = 0;
    }

    public void setDailyLimit(int limit) {
        this.dailyLimit = limit;
    }

    public void setLoopLimit(int limit) {
        this.loopLimit = limit;
    }

    /**
     * Both counters rise together, and the daily total is saved after every show so it carries
     * over to new instances.
     */
    protected void addShowCount() {
        this.loopCount++;
        this.dailyCount++;

        saveCounts();
    }

}
