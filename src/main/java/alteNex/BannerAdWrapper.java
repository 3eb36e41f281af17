/*
 * Wraps one MaxAdView banner. The constructor builds the view and installs its own ad and revenue
 * listeners. Each callback is passed on to whichever listener the caller has set, and display,
 * click and revenue events are also recorded through AdEventLogger. Each successful load also
 * turns auto-refresh on or off, depending on whether the view currently has a parent. addToLayout
 * attaches the view, loadAd requests content, and recycle stops refresh and detaches the view so
 * it can be added again.
 */
package alteNex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class BannerAdWrapper {
    /**
     * Null until setListener is called. Callbacks that arrive before then are handled internally
     * but reach no caller.
     */
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    private MaxAdView adView = null;
    /**
     * Follows the last stopAutoRefresh or startAutoRefresh call and starts as true. onAdLoaded
     * reads it so that refresh which is already running is not started again.
     */
    private boolean autoRefreshEnabled = true;

    public BannerAdWrapper(String adId, Activity activity)// create ad with info and listener
    {
        adView = new MaxAdView(adId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                if (listener != null) listener.onAdExpanded(ad);
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                if (listener != null) listener.onAdCollapsed(ad);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Only keep refreshing while the banner is attached to a parent
                if (!isVisible()) {
                    stopAutoRefresh();
                } else if (!autoRefreshEnabled) {
                    startAutoRefresh();
                }
                // The caller hears about the load only after the refresh state has been adjusted.
                if (listener != null) listener.onAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.onAdDisplayed(ad);
                // The display is recorded after the caller's listener has run, so an exception
                // thrown there would skip the record.
                AdEventLogger.logAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onAdHidden(ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked(ad);
                // Clicks are recorded the same way, after forwarding.
                AdEventLogger.logAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (listener != null) listener.onAdDisplayFailed(ad, error);
            }
        });
        adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                // Each paid-revenue callback is recorded in addition to being forwarded.
                AdEventLogger.logAdEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        ad);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * Width and height go straight into FrameLayout.LayoutParams, so pixel sizes or constants such
     * as MATCH_PARENT both work. Once added, the view has a parent, which onAdLoaded treats as
     * visible.
     */
    public void addToLayout(FrameLayout layout, int width, int height) {
        layout.addView(adView, new FrameLayout.LayoutParams(width, height));
    }

    /**
     * "Visible" here means only that the view has a parent. The check does not look at on-screen
     * visibility, and any exception counts as not visible.
     */
    private boolean isVisible() {
        if (adView == null) {
            return false;
        }
        try {
            ViewParent viewParent = adView.getParent();
            if (viewParent != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public void loadAd() {
        if (adView != null) {
            adView.loadAd();
        }
    }

    public void clean() {
    }

    public void stopAutoRefresh() {
        if (adView != null) {
            adView.stopAutoRefresh();
            autoRefreshEnabled = false;
        }
    }

    public void startAutoRefresh() {
        if (adView != null) {
            adView.startAutoRefresh();
            autoRefreshEnabled = true;
        }
    }

    /**
     * Returns the view's current parent, which is null while the banner is not in a layout.
     */
    public ViewParent getParent() {
        return this.adView.getParent();
    }

    public View getView() {
        return this.adView;
    }

    /**
     * Refresh is stopped before detaching so the view does not keep loading while it is out of a
     * layout. The parent is cast to ViewGroup, and any exception is swallowed so that recycle
     * itself does not throw.
     */
    public void recycle() {
        stopAutoRefresh();
        if (adView != null) {
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
            } catch (Exception e) {
            }
        }
    }
}
