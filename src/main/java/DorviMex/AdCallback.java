/*
 * Callback interface through which ad events are reported, each event carrying one string
 * parameter.
 */
package DorviMex;

public interface AdCallback {

    void onAdLoaded(String params);

    void onAdClicked(String params);

    void onAdLoadFailed(String params);

    void onAdClosed(String params);

    void onAdRewarded(String params);

    void onAdShow(String params);

}
