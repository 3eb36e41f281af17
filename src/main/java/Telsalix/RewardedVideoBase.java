/*
 * Rewarded video placement with the same per-placement counting as InterstitialAdBase, but with
 * its own key prefix and a RewardedAdListener.
 */
package Telsalix;

import android.content.Context;

public abstract class RewardedVideoBase extends AdBase {

    private static String keyPrefix = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    @Override
    String getAdKey() {
        // The static prefix and the already assigned placementId make this safe to call from the
        // AdBase constructor.
        return keyPrefix + placementId;
    }

    private RewardedAdListener listener;

    public RewardedVideoBase(Context context, String placementId) {
        super(context, placementId);
        this.setAdType(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public RewardedAdListener getListener() {
        return listener;
    }

    /**
     * Returns the same listener as getListener.
     */
    public RewardedAdListener getRewardedListener() {
        return listener;
    }

    public abstract boolean isVideoReady();

    public abstract void showVideoAd(String extra);

    public boolean canShowAd() {
        // True only when the video is ready and neither the loop limit nor the daily limit has
        // been hit.
        return (isVideoReady() && !isLimited());
    }

}
