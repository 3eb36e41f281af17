package prkNCkd_lesaint;

/** The game-facing ad listener that the ad managers hand their events to. */
public interface bxXbleh_lesaint_2 {

    void onAdLoaded(String params);

    void onAdClicked(String params);

    /** Load failed. */
    void prkNCkd_lesaint(String params);

    void onAdClosed(String params);

    void onAdRewarded(String params);

    void onAdShow(String params);

}
