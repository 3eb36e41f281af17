package DorviMex;

public interface bxXbleh_lesaint_2 {

    void onAdLoaded(String params);

    void onAdClicked(String params);

    void prkNCkd_lesaint(String params);

    void onAdClosed(String params);

    void onAdRewarded(String params);

    void onAdShow(String params);

}
