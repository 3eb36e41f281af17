/*
 * Keeps one process-wide interstitial ad, loads it through alteNex.InterstitialAdWrapper and
 * forwards each MaxAdListener event to an AdCallback tagged with the latest placement. A caller
 * sets the unit id with setAdUnitId, then calls init with an activity, and updateAdUnitId later
 * swaps ids and reloads on the current activity. Failed loads or displays retry on the shared
 * AppUtils handler with doubling delays. Successful loads, displays and closes reset the retry
 * count, and a close starts the next load at once.
 */
package DorviMex;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

public class InterstitialManager {
    private static String TAG = "";

    static {
        TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Single shared instance; the private constructor stops other classes from creating a second
     * one.
     */
    private static final InterstitialManager INSTANCE = new InterstitialManager();
    private alteNex.InterstitialAdWrapper interstitialAd;
    /**
     * Epoch milliseconds of the latest display or close; it stays zero until an ad has been
     * displayed.
     */
    private long lastShownTime = 0;
    private AdCallback listener = null;

    private String adUnitId = "";
    /**
     * Count of consecutive failures, used as the exponent of the next retry delay.
     */
    private int retryAttempt = 0;

    private InterstitialManager() {
    }

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }

    /**
     * Static and shared, it is set on each show and passed to every listener callback, so load
     * events report the placement of the most recent show.
     */
    public static String placement = "";


    /**
     * setAdUnitId must come first, because loadAd returns without loading while the id is empty.
     */
    public InterstitialManager init(Activity activity) {
        loadAd(activity);
        return this;
    }


    /**
     * The placement argument has no effect; the result depends only on whether a wrapper exists
     * and reports ready.
     */
    public boolean hasInterstitialAd(String placement) {
        if (null == interstitialAd) {
            return false;
        }
        return interstitialAd.isReady();
    }

    /**
     * Returns silently when no ready ad exists, so a caller cannot tell a skipped show from a real
     * one.
     */
    public void showInterstitialAd(String placement) {
        if (!hasInterstitialAd(placement)) {
            return;
        }
        this.placement = placement;
        interstitialAd.showAd(placement);
    }
    public long getLastShownTime() {
        return lastShownTime;
    }

    public void updateLastShownTime() {
        this.lastShownTime = new Date().getTime();
    }

    public InterstitialManager setListener(AdCallback listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }


    /**
     * Empty or unchanged ids are ignored so a repeated call does not replace the current ad. Any
     * other id builds a fresh wrapper through loadAd.
     */
    public InterstitialManager updateAdUnitId(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return this;
        }

        if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return this;
        }

        this.adUnitId = adUnitId;
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        loadAd(AppUtils.getActivity());
        return this;
    }

    private void loadAd(Activity activity) {
        //为空检查和应用开发者自定义过广告单位 ID 的校验
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        if (TextUtils.equals(adUnitId, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // With a missing or finishing activity no wrapper is built, and any earlier wrapper stays
        // in place.
        if (activity == null || activity.isFinishing()) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // 创建interstitialAd实例并设置监听器和加载广告
        interstitialAd = new alteNex.InterstitialAdWrapper(adUnitId, activity);

        interstitialAd.setListener(new MaxAdListener() {

            @Override
            public void onAdLoaded(final MaxAd maxAd) {
                // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'

                // 重置重试次数.
                if (listener != null) {
                    listener.onAdLoaded(placement);
                }
                resetRetryAttempt();
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
                // Interstitial ad failed to load
                // Retry with exponentially higher delays up to a maximum delay
                if (listener != null) {
                    listener.onAdLoadFailed(placement);
                }
                // The count is not reset here, so each further failure doubles the next wait.
                scheduleRetry();
            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdShow(placement);
                }
                //每次展示广告时更新最后的广告展示时间
                updateLastShownTime();
                resetRetryAttempt();
            }

            @Override
            public void onAdHidden(final MaxAd maxAd) {
                resetRetryAttempt();
                // 在广告已消失后立即重新加载广告
                if (interstitialAd != null) {
                    interstitialAd.loadAd();
                }
                if (listener != null) {
                    listener.onAdClosed(placement);
                }
                //记录广告展示后的时间
                updateLastShownTime();
            }

            @Override
            public void onAdClicked(final MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdClicked(placement);
                }
            }

            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                // Display failures only schedule a retry and never notify the listener.
                Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
                // Interstitial ad 展示失败，稍后重新加载
                scheduleRetry();
            }
        });
        // Load the first ad
        interstitialAd.loadAd();
    }

    /**
     * For example, retryAttempt 0 waits 1000 ms and 3 waits 8000 ms. The clamp caps the wait at
     * 2^9 × 1000 = 512000 ms, and the count may reach 10 before the next call brings it back to 9.
     */
    private void scheduleRetry() {
        // 将重试次数上限为 9，以设定最大延迟
        if (retryAttempt > 9) retryAttempt = 9;

        // 采用指数退避计算重试延迟（秒，换算为毫秒）
        int delay = (int) Math.pow(2, retryAttempt) * 1000;

        // 延迟后重新请求广告
        AppUtils.getHandler().postDelayed(loadAdRunnable, delay);

        // 增加重试次数
        retryAttempt++;
    }

    private void resetRetryAttempt() {
        //AppLovin 监听器返回成功的回调后，需要重置重试次数
        retryAttempt = 0;
    }

    /**
     * Reuses the existing wrapper instead of building a new one, so a retry keeps the unit id and
     * listener from the last loadAd call. It does nothing when no wrapper was ever created.
     */
    private final Runnable loadAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != interstitialAd) {
                interstitialAd.loadAd();
            }
        }
    };
}
