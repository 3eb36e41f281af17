/*
 * Bridges MediationMiscSdk rewarded video to Telsalix.RewardedVideoBase. Its constructor installs
 * a RewardedAdListener on the SDK that handles showed, completed, click and closed the same way.
 * Each handler first takes the network from the adapter the SDK reports, then passes the event on
 * with this adapter as the source. Readiness checks and display are delegated to the SDK.
 */
package DalbeLio;

import Telsalix.RewardedAdListener;

import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscRewardedAdapter extends Telsalix.RewardedVideoBase {

    public MiscRewardedAdapter(Context context, String platformUnitId) {
        super(context, platformUnitId);

        setNetwork(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        MediationMiscSdk.setMiscVideoAdListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(Telsalix.RewardedVideoBase rewardedAdAdapter) {
                // addShowCount runs only in the showed callback, so the count tracks impressions,
                // not completions or clicks.
                MiscRewardedAdapter.this.setNetwork(rewardedAdAdapter.getNetwork());
                addShowCount();
                if (getListener() != null) {
                    getListener().onRewardedAdShowed(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(Telsalix.RewardedVideoBase rewardedAdAdapter) {
                // Completion is forwarded as its own event, separate from close, and does not
                // change the show count.
                MiscRewardedAdapter.this.setNetwork(rewardedAdAdapter.getNetwork());
                if (getListener() != null) {
                    getListener().onRewardedAdCompleted(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClick(Telsalix.RewardedVideoBase rewardedAdAdapter) {
                MiscRewardedAdapter.this.setNetwork(rewardedAdAdapter.getNetwork());
                if (getListener() != null) {
                    getListener().onRewardedAdClick(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClosed(Telsalix.RewardedVideoBase rewardedAdAdapter) {
                MiscRewardedAdapter.this.setNetwork(rewardedAdAdapter.getNetwork());
                if (getListener() != null) {
                    getListener().onRewardedAdClosed(MiscRewardedAdapter.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return MediationMiscSdk.hasRewardedVideoAd("");
    }

    @Override
    public void showVideoAd(String scene) {
        // setExtra runs before the SDK call, so the scene is recorded before the SDK raises any
        // callback for this video.
        setExtra(scene);
        MediationMiscSdk.showRewardedVideoAd(scene);
    }
}
