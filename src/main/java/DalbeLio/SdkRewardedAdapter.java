/*
 * Adapts DorviMex.RewardedVideoManager to Telsalix.RewardedVideoBase by installing a
 * DorviMex.AdCallback on the manager singleton. Show, click, reward and close callbacks go to this
 * adapter's listener, and show also raises the show count; load and load-failure callbacks are
 * ignored. The network is set once in the constructor and is not updated by any callback.
 */
package DalbeLio;

import DorviMex.RewardedVideoManager;

import android.content.Context;

public class SdkRewardedAdapter extends Telsalix.RewardedVideoBase {

    public SdkRewardedAdapter(Context context, String platformUnitId) {
        super(context, platformUnitId);

        setNetwork(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        RewardedVideoManager.getInstance().setListener(new DorviMex.AdCallback() {

            @Override
            public void onAdLoaded(String scene) {

            }

            @Override
            public void onAdShow(String scene) {
                addShowCount();
                if (getListener() != null) {
                    getListener().onRewardedAdShowed(SdkRewardedAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String scene) {
                if (getListener() != null) {
                    getListener().onRewardedAdClick(SdkRewardedAdapter.this);
                }
            }

            @Override
            public void onAdRewarded(String scene) {
                if (getListener() != null) {
                    getListener().onRewardedAdCompleted(SdkRewardedAdapter.this);
                }
            }

            @Override
            public void onAdClosed(String scene) {
                if (getListener() != null) {
                    getListener().onRewardedAdClosed(SdkRewardedAdapter.this);
                }
            }

            @Override
            public void onAdLoadFailed(String scene) {

            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return RewardedVideoManager.getInstance().hasRewardedVideo("");
    }

    @Override
    public void showVideoAd(String scene) {
        // The scene is recorded through setExtra before the manager is asked to show the video.
        setExtra(scene);
        RewardedVideoManager.getInstance().showRewardedVideo(scene);
    }
}
