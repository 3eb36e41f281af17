/*
 * Interstitial placement that adds a listener, a readiness check and a show call to AdBase's
 * counting. Its key is a fixed prefix plus placementId, so each placement keeps its own daily
 * count.
 */
package Telsalix;

import android.content.Context;

public abstract class InterstitialAdBase extends AdBase {

    private static String keyPrefix = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    @Override
    String getAdKey() {
        // keyPrefix is static, so it is already set when AdBase's constructor calls this method.
        return keyPrefix + placementId;
    }

    private InterstitialAdListener listener;

    public InterstitialAdBase(Context context, String placementId) {
        super(context, placementId);

        this.setAdType(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    public InterstitialAdListener getListener() {
        return listener;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public abstract boolean isAdReady();

    public abstract void showAd(String extra);

    public boolean canShowAd() {
        // True only when the subclass reports the ad ready and neither limit is reached.
        return (isAdReady() && !isLimited());
    }

}
