package DalbeLio;

import Telsalix.prkNCkd_lesaint_2;

import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class PritaRia_2 extends Telsalix.PritaRia_2 {

    public PritaRia_2(Context context, String platformUnitId) {
        super(context, platformUnitId);

        JuyY6Mg_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        MediationMiscSdk.setMiscVideoAdListener(new prkNCkd_lesaint_2() {
            @Override
            public void onRewardedAdShowed(Telsalix.PritaRia_2 rewardedAdAdapter) {
                PritaRia_2.this.JuyY6Mg_lesaint(rewardedAdAdapter.getNetwork());
                addShowCount();
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdShowed(PritaRia_2.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(Telsalix.PritaRia_2 rewardedAdAdapter) {
                PritaRia_2.this.JuyY6Mg_lesaint(rewardedAdAdapter.getNetwork());
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdCompleted(PritaRia_2.this);
                }
            }

            @Override
            public void onRewardedAdClick(Telsalix.PritaRia_2 rewardedAdAdapter) {
                PritaRia_2.this.JuyY6Mg_lesaint(rewardedAdAdapter.getNetwork());
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdClick(PritaRia_2.this);
                }
            }

            @Override
            public void onRewardedAdClosed(Telsalix.PritaRia_2 rewardedAdAdapter) {
                PritaRia_2.this.JuyY6Mg_lesaint(rewardedAdAdapter.getNetwork());
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdClosed(PritaRia_2.this);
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
