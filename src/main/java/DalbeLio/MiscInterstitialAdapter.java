/*
 * Adapts MediationMiscSdk interstitials to Telsalix.InterstitialAdBase. The constructor registers
 * one listener on the SDK that copies the reporting ad's network onto this adapter and then
 * forwards showed, click and closed events to this adapter's own listener. isAdReady and showAd
 * delegate straight to the SDK, and showAd records the scene through setExtra first.
 */
package DalbeLio;

import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscInterstitialAdapter extends Telsalix.InterstitialAdBase {

    public MiscInterstitialAdapter(Context context, String platformUnitId) {
        super(context, platformUnitId);

        setNetwork(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        MediationMiscSdk.setMiscInterstitialAdListener(new Telsalix.InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(Telsalix.InterstitialAdBase interstitialAdAdapter) {
                // The network is copied before forwarding so the outer listener reads the network
                // of the ad that actually showed; only this show event raises the show count.
                MiscInterstitialAdapter.this.setNetwork(interstitialAdAdapter.getNetwork());
                addShowCount();
                if (getListener() != null) {
                    getListener().onInterstitialAdShowed(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClick(Telsalix.InterstitialAdBase interstitialAdAdapter) {
                MiscInterstitialAdapter.this.setNetwork(interstitialAdAdapter.getNetwork());
                if (getListener() != null) {
                    getListener().onInterstitialAdClick(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClosed(Telsalix.InterstitialAdBase interstitialAdAdapter) {
                MiscInterstitialAdapter.this.setNetwork(interstitialAdAdapter.getNetwork());
                if (getListener() != null) {
                    getListener().onInterstitialAdClosed(MiscInterstitialAdapter.this);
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
        // The scene is stored before the SDK call, so it is already set when any show callback for
        // this ad arrives.
        setExtra(scene);
        MediationMiscSdk.showInterstitialAd(scene);
    }
}
