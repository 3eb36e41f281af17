package DalbeLio;

import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class DorviMex_2 extends Telsalix.bxXbleh_lesaint_2 {

    public DorviMex_2(Context context, String platformUnitId) {
        super(context, platformUnitId);

        JuyY6Mg_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        MediationMiscSdk.setMiscInterstitialAdListener(new Telsalix.alteNex_2() {
            @Override
            public void onInterstitialAdShowed(Telsalix.bxXbleh_lesaint_2 interstitialAdAdapter) {
                DorviMex_2.this.JuyY6Mg_lesaint(interstitialAdAdapter.getNetwork());
                addShowCount();
                if (URy96Za_lesaint() != null) {
                    URy96Za_lesaint().onInterstitialAdShowed(DorviMex_2.this);
                }
            }

            @Override
            public void onInterstitialAdClick(Telsalix.bxXbleh_lesaint_2 interstitialAdAdapter) {
                DorviMex_2.this.JuyY6Mg_lesaint(interstitialAdAdapter.getNetwork());
                if (URy96Za_lesaint() != null) {
                    URy96Za_lesaint().onInterstitialAdClick(DorviMex_2.this);
                }
            }

            @Override
            public void onInterstitialAdClosed(Telsalix.bxXbleh_lesaint_2 interstitialAdAdapter) {
                DorviMex_2.this.JuyY6Mg_lesaint(interstitialAdAdapter.getNetwork());
                if (URy96Za_lesaint() != null) {
                    URy96Za_lesaint().onInterstitialAdClosed(DorviMex_2.this);
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return MediationMiscSdk.hasInterstitialAd("");
    }

    @Override
    public void showAd(String scene) {
        fgFVyjE_lesaint(scene);
        MediationMiscSdk.showInterstitialAd(scene);
    }
}
