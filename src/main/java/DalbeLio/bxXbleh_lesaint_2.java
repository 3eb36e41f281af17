package DalbeLio;

import DorviMex.prkNCkd_lesaint_2;

import android.content.Context;

public class bxXbleh_lesaint_2 extends Telsalix.bxXbleh_lesaint_2 {

    public bxXbleh_lesaint_2(Context context, String platformUnitId) {
        super(context, platformUnitId);

        JuyY6Mg_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        prkNCkd_lesaint_2.JuyY6Mg_lesaint().alteNex(new DorviMex.bxXbleh_lesaint_2() {

            @Override
            public void onAdLoaded(String scene) {

            }

            @Override
            public void onAdShow(String scene) {
                addShowCount();
                if (URy96Za_lesaint() != null) {
                    URy96Za_lesaint().onInterstitialAdShowed(bxXbleh_lesaint_2.this);
                }
            }

            @Override
            public void onAdClicked(String scene) {
                if (URy96Za_lesaint() != null) {
                    URy96Za_lesaint().onInterstitialAdClick(bxXbleh_lesaint_2.this);
                }
            }

            @Override
            public void onAdRewarded(String scene) {

            }

            @Override
            public void onAdClosed(String scene) {
                if (URy96Za_lesaint() != null) {
                    URy96Za_lesaint().onInterstitialAdClosed(bxXbleh_lesaint_2.this);
                }
            }

            @Override
            public void prkNCkd_lesaint(String scene) {

            }
        });
    }

    @Override
    public boolean isAdReady() {
        return prkNCkd_lesaint_2.JuyY6Mg_lesaint().hasInterstitialAd("");
    }

    @Override
    public void showAd(String scene) {
        fgFVyjE_lesaint(scene);
        prkNCkd_lesaint_2.JuyY6Mg_lesaint().showInterstitialAd(scene);
    }
}
