package Telsalix;

/**
 * Callbacks for an interstitial ad being shown, closed or clicked.
 */
public interface InterstitialAdListener {

    void onInterstitialAdShowed(InterstitialAdBase ad);
    void onInterstitialAdClosed(InterstitialAdBase ad);
    void onInterstitialAdClick(InterstitialAdBase ad);

}
