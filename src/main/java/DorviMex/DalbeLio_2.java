package DorviMex;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class DalbeLio_2 {
    private static final DalbeLio_2 INSTANCE = new DalbeLio_2();
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private alteNex.DorviMex_2 rewardedAd;
    private String adUnitId = "";
    private int retryAttempt = 0;
    private long displayedAt = 0;
    private bxXbleh_lesaint_2 listener = null;
    private final Runnable retryRunnable = new RetryLoadRunnable();
    public static String RsFt3Y7_lesaint = "";

    private class RetryLoadRunnable implements Runnable {
        RetryLoadRunnable() {
        }

        public void run() {
            if (DalbeLio_2.this.rewardedAd != null) {
                DalbeLio_2.this.rewardedAd.loadAd();
            }
        }
    }

    public static DalbeLio_2 norneRel() {
        return INSTANCE;
    }

    private DalbeLio_2() {
    }

    public DalbeLio_2 Telsalix(Activity activity) {
        createAndLoadAd(activity);
        return this;
    }

    public boolean hasRewardedVideo(String str) {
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

    public void showRewardedVideo(String str) {
        if (hasRewardedVideo(str)) {
            RsFt3Y7_lesaint = str;
            this.rewardedAd.showAd(str);
        }
    }

    public DalbeLio_2 DorviMex(bxXbleh_lesaint_2 listener) {
        this.listener = listener;
        return this;
    }

    public DalbeLio_2 PrilaTor(String str) {
        this.adUnitId = str;
        return this;
    }

    public DalbeLio_2 torveNia(String str) {
        if (TextUtils.isEmpty(str)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return this;
        } else if (TextUtils.equals(str, this.adUnitId)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return this;
        } else {
            this.adUnitId = str;
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            createAndLoadAd(alteNex_2.getActivity());
            return this;
        }
    }

    private void createAndLoadAd(final Activity activity) {
        try {
            if (TextUtils.isEmpty(this.adUnitId)) {
                Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            } else if (TextUtils.equals(this.adUnitId, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            } else if (activity == null || activity.isFinishing()) {
                Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            } else {
                this.rewardedAd = alteNex.DorviMex_2.bxXbleh_lesaint(this.adUnitId, activity);
                this.rewardedAd.setListener(new MaxRewardedAdListener() {
                    public void onRewardedVideoStarted(MaxAd maxAd) {
                    }

                    public void onRewardedVideoCompleted(MaxAd maxAd) {
                    }

                    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                        if (DalbeLio_2.this.listener != null) {
                            DalbeLio_2.this.listener.onAdRewarded(DalbeLio_2.RsFt3Y7_lesaint);
                        }
                    }

                    public void onAdLoaded(MaxAd maxAd) {
                        if (DalbeLio_2.this.listener != null) {
                            DalbeLio_2.this.listener.onAdLoaded(DalbeLio_2.RsFt3Y7_lesaint);
                        }
                        DalbeLio_2.this.resetRetryAttempt();
                    }

                    public void onAdLoadFailed(String str, MaxError maxError) {
                        Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + maxError.getMessage());
                        if (DalbeLio_2.this.listener != null) {
                            DalbeLio_2.this.listener.prkNCkd_lesaint(DalbeLio_2.RsFt3Y7_lesaint);
                        }
                        DalbeLio_2.this.scheduleRetry();
                    }

                    public void onAdDisplayed(MaxAd maxAd) {
                        DalbeLio_2.this.displayedAt = System.currentTimeMillis();
                        if (DalbeLio_2.this.listener != null) {
                            DalbeLio_2.this.listener.onAdShow(DalbeLio_2.RsFt3Y7_lesaint);
                        }
                        DalbeLio_2.this.resetRetryAttempt();
                    }

                    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                        Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                        DalbeLio_2.this.scheduleRetry();
                    }

                    public void onAdHidden(MaxAd maxAd) {
                        DalbeLio_2.this.displayedAt = 0;
                        if (DalbeLio_2.this.listener != null) {
                            DalbeLio_2.this.listener.onAdClosed(DalbeLio_2.RsFt3Y7_lesaint);
                        }
                        DalbeLio_2.this.resetRetryAttempt();
                        if (DalbeLio_2.this.rewardedAd != null) {
                            DalbeLio_2.this.rewardedAd.loadAd();
                        }
                    }

                    public void onAdClicked(MaxAd maxAd) {
                        if (DalbeLio_2.this.listener != null) {
                            DalbeLio_2.this.listener.onAdClicked(DalbeLio_2.RsFt3Y7_lesaint);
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
        alteNex_2.getHandler().postDelayed(this.retryRunnable, 1000L * (int) Math.pow(2.0d, (double) this.retryAttempt));
        this.retryAttempt++;
    }

    private void resetRetryAttempt() {
        this.retryAttempt = 0;
    }
}
