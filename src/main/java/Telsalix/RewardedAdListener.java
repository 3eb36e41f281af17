package Telsalix;

/**
 * Callbacks for a rewarded video being shown, closed, watched to completion or clicked.
 */
public interface RewardedAdListener {

    void onRewardedAdShowed(RewardedVideoBase ad);
    void onRewardedAdClosed(RewardedVideoBase ad);
    void onRewardedAdCompleted(RewardedVideoBase ad);
    void onRewardedAdClick(RewardedVideoBase ad);

}
