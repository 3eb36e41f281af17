/*
 * Manages one rewarded ad for the whole app through a single instance. The caller sets the ad unit
 * id and listener, then init(activity) builds an alteNex.RewardedAdWrapper and starts loading. The
 * MAX listener installed there forwards each event to the AdCallback with the last shown placement
 * and reloads after the ad is hidden. On a load or display failure it retries on AppUtils' handler
 * with growing delays. hasRewardedVideo also reloads when a shown ad was never reported hidden,
 * using displayedAt as the clock.
 */
package DorviMex;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardedVideoManager {
    private static final RewardedVideoManager INSTANCE = new RewardedVideoManager();
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private alteNex.RewardedAdWrapper rewardedAd;
    private String adUnitId = "";
    private int retryAttempt = 0;
    /**
     * Epoch milliseconds of the last onAdDisplayed, or 0 when no ad is on screen. It is cleared by
     * onAdHidden and by the stale check in hasRewardedVideo.
     */
    private long displayedAt = 0;
    private AdCallback listener = null;
    /**
     * A single runnable reused for every retry. It reloads whichever wrapper rewardedAd holds when
     * it runs, which may be a newer one after updateAdUnitId.
     */
    private final Runnable retryRunnable = new RetryLoadRunnable();
    /**
     * Static and set only by showRewardedVideo, so every callback, including loads, reports the
     * placement of the last show. It is empty before any show.
     */
    public static String placement = "";

    private class RetryLoadRunnable implements Runnable {
        RetryLoadRunnable() {
        }

        public void run() {
            if (RewardedVideoManager.this.rewardedAd != null) {
                RewardedVideoManager.this.rewardedAd.loadAd();
            }
        }
    }

    public static RewardedVideoManager getInstance() {
        return INSTANCE;
    }

    private RewardedVideoManager() {
    }

    /**
     * Needs setAdUnitId to have been called first. Without a usable id, or with a finishing
     * activity, createAndLoadAd only logs and leaves rewardedAd unset.
     */
    public RewardedVideoManager init(Activity activity) {
        createAndLoadAd(activity);
        return this;
    }

    /**
     * Returns true only when the wrapper reports ready. Example: an ad is shown at time t and
     * never hidden. A check at t+30s returns false and does nothing, while a check at t+50s clears
     * displayedAt, starts a reload and still returns false.
     */
    public boolean hasRewardedVideo(String placement) {
        if (this.rewardedAd == null) {
            return false;
        }
        if (this.rewardedAd.isReady()) {
            return true;
        }
        // Reload if an ad was shown over 45 seconds ago and never reported hidden
        if (this.displayedAt <= 0 || System.currentTimeMillis() - this.displayedAt <= 45000) {
            return false;
        }
        this.displayedAt = 0;
        this.rewardedAd.loadAd();
        return false;
    }

    /**
     * Placement is stored before showAd so that callbacks fired by the display carry it. When no
     * ad is ready, nothing happens and the listener gets no call.
     */
    public void showRewardedVideo(String placement) {
        if (hasRewardedVideo(placement)) {
            RewardedVideoManager.placement = placement;
            this.rewardedAd.showAd(placement);
        }
    }

    public RewardedVideoManager setListener(AdCallback listener) {
        this.listener = listener;
        return this;
    }

    public RewardedVideoManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * An empty id, or the id already in use, changes nothing. A new id replaces the old one and
     * builds a fresh wrapper on the activity returned by AppUtils.getActivity().
     */
    public RewardedVideoManager updateAdUnitId(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return this;
        } else if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return this;
        } else {
            this.adUnitId = adUnitId;
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            createAndLoadAd(AppUtils.getActivity());
            return this;
        }
    }

    /**
     * Three guards each log and return without building a wrapper: an empty id, an id equal to a
     * fixed string, or a null or finishing activity. Any exception while building is printed and
     * swallowed.
     */
    private void createAndLoadAd(final Activity activity) {
        try {
            if (TextUtils.isEmpty(this.adUnitId)) {
                Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            } else if (TextUtils.equals(this.adUnitId, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            } else if (activity == null || activity.isFinishing()) {
                Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            } else {
                this.rewardedAd = alteNex.RewardedAdWrapper.getInstance(this.adUnitId, activity);
                this.rewardedAd.setListener(new MaxRewardedAdListener() {
                    public void onRewardedVideoStarted(MaxAd maxAd) {
                    }

                    public void onRewardedVideoCompleted(MaxAd maxAd) {
                    }

                    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                        if (RewardedVideoManager.this.listener != null) {
                            RewardedVideoManager.this.listener.onAdRewarded(RewardedVideoManager.placement);
                        }
                    }

                    public void onAdLoaded(MaxAd maxAd) {
                        if (RewardedVideoManager.this.listener != null) {
                            RewardedVideoManager.this.listener.onAdLoaded(RewardedVideoManager.placement);
                        }
                        // A successful load restarts the backoff at one second.
                        RewardedVideoManager.this.resetRetryAttempt();
                    }

                    public void onAdLoadFailed(String str, MaxError maxError) {
                        Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + maxError.getMessage());
                        if (RewardedVideoManager.this.listener != null) {
                            RewardedVideoManager.this.listener.onAdLoadFailed(RewardedVideoManager.placement);
                        }
                        // Each failure tells the listener and also queues a retry, so repeated
                        // failures keep retrying with longer delays.
                        RewardedVideoManager.this.scheduleRetry();
                    }

                    public void onAdDisplayed(MaxAd maxAd) {
                        RewardedVideoManager.this.displayedAt = System.currentTimeMillis();
                        if (RewardedVideoManager.this.listener != null) {
                            RewardedVideoManager.this.listener.onAdShow(RewardedVideoManager.placement);
                        }
                        RewardedVideoManager.this.resetRetryAttempt();
                    }

                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                        Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                        RewardedVideoManager.this.scheduleRetry();
                    }

                    public void onAdHidden(MaxAd maxAd) {
                        // Clearing the time here keeps the stale check in hasRewardedVideo from
                        // reloading. The reload below prepares the next ad right after the close.
                        RewardedVideoManager.this.displayedAt = 0;
                        if (RewardedVideoManager.this.listener != null) {
                            RewardedVideoManager.this.listener.onAdClosed(RewardedVideoManager.placement);
                        }
                        RewardedVideoManager.this.resetRetryAttempt();
                        if (RewardedVideoManager.this.rewardedAd != null) {
                            RewardedVideoManager.this.rewardedAd.loadAd();
                        }
                    }

                    public void onAdClicked(MaxAd maxAd) {
                        if (RewardedVideoManager.this.listener != null) {
                            RewardedVideoManager.this.listener.onAdClicked(RewardedVideoManager.placement);
                        }
                    }
                });
                this.rewardedAd.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Exponential backoff: 2^attempt seconds, attempt capped at 9
    private void scheduleRetry() {
        if (this.retryAttempt > 9) {
            this.retryAttempt = 9;
        }
        // Example: retryAttempt values 0, 1 and 3 give 1000, 2000 and 8000 ms. The clamp above
        // holds the longest wait at 512000 ms, which applies from the tenth consecutive failure
        // on.
        AppUtils.getHandler().postDelayed(this.retryRunnable, 1000L * (int) Math.pow(2.0d, this.retryAttempt));
        this.retryAttempt++;
    }

    private void resetRetryAttempt() {
        this.retryAttempt = 0;
    }
}
