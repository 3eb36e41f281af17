/*
 * Adapts DorviMex.InterstitialManager to Telsalix.InterstitialAdBase by installing a
 * DorviMex.AdCallback on the manager singleton. Show, click and close callbacks go to this
 * adapter's listener, and show also raises the show count; load, load-failure and reward callbacks
 * are ignored. Unlike the Misc adapters, the network is set once here and never updated from
 * callbacks.
 */
package DalbeLio;

import DorviMex.InterstitialManager;

import android.content.Context;

public class SdkInterstitialAdapter extends Telsalix.InterstitialAdBase {

    public SdkInterstitialAdapter(Context context, String platformUnitId) {
        super(context, platformUnitId);

        setNetwork(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        InterstitialManager.getInstance().setListener(new DorviMex.AdCallback() {

            @Override
            public void onAdLoaded(String scene) {

            }

            @Override
            public void onAdShow(String scene) {
                addShowCount();
                if (getListener() != null) {
                    getListener().onInterstitialAdShowed(SdkInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String scene) {
                if (getListener() != null) {
                    getListener().onInterstitialAdClick(SdkInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdRewarded(String scene) {

            }

            @Override
            public void onAdClosed(String scene) {
                if (getListener() != null) {
                    getListener().onInterstitialAdClosed(SdkInterstitialAdapter.this);
                }
            }

            @Override
            public void onAdLoadFailed(String scene) {

            }
        });
    }

    @Override
    public boolean isAdReady() {
        return InterstitialManager.getInstance().hasInterstitialAd("");
    }

    @Override
    public void showAd(String scene) {
        // The scene is recorded through setExtra before the manager is asked to show.
        setExtra(scene);
        InterstitialManager.getInstance().showInterstitialAd(scene);
    }
}
