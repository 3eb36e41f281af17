package Telsalix;

public interface alteNex_2 {

    void onInterstitialAdShowed(bxXbleh_lesaint_2 ad);
    void onInterstitialAdClosed(bxXbleh_lesaint_2 ad);
    void onInterstitialAdClick(bxXbleh_lesaint_2 ad);

}
