/*
 * Singleton that loads a single banner through alteNex.BannerAdWrapper, relays its events to an
 * AdCallback, and attaches it along the bottom of the screen. setAdUnitId must be called before
 * init(Activity, ViewGroup), because init loads immediately and loadAd returns early on an empty
 * id. showBannerAd attaches the loaded view once and starts auto-refresh; after a failed load it
 * recycles and reloads instead. changeAdUnitId swaps the id and posts a refresh that rebuilds the
 * banner.
 */
package DorviMex;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class BannerAdManager {

    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    private BannerAdManager() {
    }

    private static final BannerAdManager INSTANCE = new BannerAdManager();

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Set by init. A non-null activity is also what isAvailable checks.
     */
    private Activity activity = null;
    private ViewGroup container = null;
    private AdCallback listener = null;
    /**
     * With the empty default, loadAd logs an error and does nothing until an id is set.
     */
    private String adUnitId = "";

    /**
     * loadAd runs before width and height are set, which is harmless because loading does not read
     * them. A 1080 px wide screen gives a height of 1080 / 6.4 = 168.75, truncated to 168.
     */
    public void init(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        loadAd();
        width = activity.getResources().getDisplayMetrics().widthPixels;
        // Banner height keeps the 320x50 aspect ratio.
        height = (int) (width / 6.4f);
    }

    /**
     * Set by the failure callback and cleared on each loadAd call that passes its guards.
     */
    private boolean loadFailed = false;
    /**
     * Static, but only this singleton uses it, so at most one banner wrapper exists at a time.
     */
    private static alteNex.BannerAdWrapper adView;

    private void loadAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (TextUtils.equals(adUnitId, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (activity == null || activity.isFinishing()) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // The flag is cleared before the existing-view check, so a call that finds a view clears a
        // stale failure without reloading.
        loadFailed = false;
        // An existing wrapper is kept. refresh nulls it first when a new load is needed.
        if (adView != null) {
            return;
        }
        adView = new alteNex.BannerAdWrapper(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            public void onAdLoaded(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdLoaded("");
                }
            }

            // Marks the failure so the next showBannerAd rebuilds the banner instead of showing
            // it.
            public void onAdLoadFailed(String s, MaxError maxError) {
                loadFailed = true;
                Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed("");
                }
            }

            public void onAdDisplayed(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdShow("");
                }
            }

            public void onAdHidden(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdClosed("");
                }
            }

            public void onAdClicked(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdClicked("");
                }
            }

            // Expand, collapse and display-failure events are ignored; the AdCallback is not told
            // of them.
            @Override
            public void onAdExpanded(MaxAd maxAd) {
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
            }
        });
        adView.loadAd();
    }

    /**
     * Checks only that an activity was set. The finishing check lives in loadAd.
     */
    private boolean isAvailable() {
        return activity != null;
    }

    private int width;
    private int height;

    /**
     * Order matters: a failed load triggers a rebuild first, then a missing view or activity stops
     * the call, then an attached view stops it.
     */
    public void showBannerAd(int pos) {
        if (loadFailed) {
            refresh();
            return;
        }
        if (adView == null || !isAvailable()) {
            return;
        }
        // Android throws when adding a view that already has a parent, so repeat calls return
        // here.
        if (adView.getView().getParent() != null) {
            return;
        }
        // Uses layout params that match the container type so the banner sits at the bottom.
        // Unknown container types and a null container fall back to adding the view over the
        // activity content.
        if (container != null) {
            if (container instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
                container.addView(adView.getView(), layoutParams);
            } else if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                container.addView(adView.getView(), layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.bottomMargin = 0;
                layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
                activity.addContentView(adView.getView(), layoutParams);
            }
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.bottomMargin = 0;
            layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
            activity.addContentView(adView.getView(), layoutParams);
        }
        // Auto-refresh starts only after the view is attached.
        adView.startAutoRefresh();
    }

    /**
     * The old wrapper is recycled and cleared even with no activity. A new load starts only when
     * an activity is available.
     */
    public void refresh() {
        if (adView != null) {
            adView.recycle();
            adView = null;
        }
        if (!isAvailable()) {
            return;
        }
        loadAd();
    }

    public BannerAdManager setListener(AdCallback listener) {
        this.listener = listener;
        return this;
    }

    public BannerAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Empty ids and the current id are ignored with a verbose log, so a refresh happens only on a
     * real change.
     */
    public BannerAdManager changeAdUnitId(String adUnitId) {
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
        // The refresh is posted to the app handler rather than run inline, so the rebuild happens
        // on that handler's thread.
        AppUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
        return this;
    }


}
