package Telsalix;

public interface prkNCkd_lesaint_2 {

    void onRewardedAdShowed(PritaRia_2 ad);
    void onRewardedAdClosed(PritaRia_2 ad);
    void onRewardedAdCompleted(PritaRia_2 ad);
    void onRewardedAdClick(PritaRia_2 ad);

}
