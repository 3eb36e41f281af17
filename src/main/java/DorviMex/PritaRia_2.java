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

public class PritaRia_2 {

    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    private PritaRia_2() {
    }

    private static final PritaRia_2 INSTANCE = new PritaRia_2();

    public static PritaRia_2 fgFVyjE_lesaint() {
        return INSTANCE;
    }

    private Activity activity = null;
    private ViewGroup container = null;
    private bxXbleh_lesaint_2 listener = null;
    private String adUnitId = "";

    public void bxXbleh_lesaint(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        loadAd();
        width = activity.getResources().getDisplayMetrics().widthPixels;
        // Banner height keeps the 320x50 aspect ratio.
        height = (int) (width / 6.4f);
    }

    private boolean loadFailed = false;
    private static alteNex.bxXbleh_lesaint_2 adView;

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
        loadFailed = false;
        if (adView != null) {
            return;
        }
        adView = new alteNex.bxXbleh_lesaint_2(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            public void onAdLoaded(MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdLoaded("");
                }
            }

            public void onAdLoadFailed(String s, MaxError maxError) {
                loadFailed = true;
                Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.prkNCkd_lesaint("");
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

    private boolean isAvailable() {
        return activity != null;
    }

    private int width;
    private int height;

    public void showBannerAd(int pos) {
        if (loadFailed) {
            velriBex();
            return;
        }
        if (adView == null || !isAvailable()) {
            return;
        }
        if (adView.getView().getParent() != null) {
            return;
        }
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
        adView.startAutoRefresh();
    }

    public void velriBex() {
        if (adView != null) {
            adView.recycle();
            adView = null;
        }
        if (!isAvailable()) {
            return;
        }
        loadAd();
    }

    public PritaRia_2 bxXbleh_lesaint(bxXbleh_lesaint_2 listener) {
        this.listener = listener;
        return this;
    }

    public PritaRia_2 setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public PritaRia_2 changeAdUnitId(String adUnitId) {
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
        alteNex_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                velriBex();
            }
        });
        return this;
    }


}
