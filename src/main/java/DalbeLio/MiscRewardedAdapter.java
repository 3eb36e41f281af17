package DalbeLio;

import Telsalix.prkNCkd_lesaint_2;

import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscRewardedAdapter extends Telsalix.PritaRia_2 {

    public MiscRewardedAdapter(Context context, String platformUnitId) {
        super(context, platformUnitId);

        JuyY6Mg_lesaint(bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, ""));
        MediationMiscSdk.setMiscVideoAdListener(new prkNCkd_lesaint_2() {
            @Override
            public void onRewardedAdShowed(Telsalix.PritaRia_2 rewardedAdAdapter) {
                MiscRewardedAdapter.this.JuyY6Mg_lesaint(rewardedAdAdapter.getNetwork());
                addShowCount();
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdShowed(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(Telsalix.PritaRia_2 rewardedAdAdapter) {
                MiscRewardedAdapter.this.JuyY6Mg_lesaint(rewardedAdAdapter.getNetwork());
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdCompleted(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClick(Telsalix.PritaRia_2 rewardedAdAdapter) {
                MiscRewardedAdapter.this.JuyY6Mg_lesaint(rewardedAdAdapter.getNetwork());
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdClick(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClosed(Telsalix.PritaRia_2 rewardedAdAdapter) {
                MiscRewardedAdapter.this.JuyY6Mg_lesaint(rewardedAdAdapter.getNetwork());
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdClosed(MiscRewardedAdapter.this);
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
        fgFVyjE_lesaint(scene);
        MediationMiscSdk.showRewardedVideoAd(scene);
    }
}
