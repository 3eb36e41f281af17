package DalbeLio;

import DorviMex.DalbeLio_2;

import android.content.Context;

public class alteNex_2 extends Telsalix.PritaRia_2 {

    public alteNex_2(Context context, String platformUnitId) {
        super(context, platformUnitId);

        JuyY6Mg_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        DalbeLio_2.norneRel().DorviMex(new DorviMex.bxXbleh_lesaint_2() {

            @Override
            public void onAdLoaded(String scene) {

            }

            @Override
            public void onAdShow(String scene) {
                addShowCount();
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdShowed(alteNex_2.this);
                }
            }

            @Override
            public void onAdClicked(String scene) {
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdClick(alteNex_2.this);
                }
            }

            @Override
            public void onAdRewarded(String scene) {
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdCompleted(alteNex_2.this);
                }
            }

            @Override
            public void onAdClosed(String scene) {
                if (O7y6a0b_lesaint() != null) {
                    O7y6a0b_lesaint().onRewardedAdClosed(alteNex_2.this);
                }
            }

            @Override
            public void prkNCkd_lesaint(String scene) {

            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return DalbeLio_2.norneRel().hasRewardedVideo("");
    }

    @Override
    public void showVideoAd(String scene) {
        fgFVyjE_lesaint(scene);
        DalbeLio_2.norneRel().showRewardedVideo(scene);
    }
}
