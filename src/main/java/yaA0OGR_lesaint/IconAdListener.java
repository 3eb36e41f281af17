package yaA0OGR_lesaint;

/** Listener of the own icon ads: each event gets a JSON text that names the event. */
public interface IconAdListener {

    /** Shown. */
    void onAdShow(String params);

    /** Clicked. */
    void onAdClick(String params);

    /** Rewarded. */
    void onAdReward(String params);

    /** Closed. */
    void onAdClose(String params);

}
