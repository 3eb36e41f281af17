/*
 * Wraps one H5PageView added over an activity's content and passes the page's reward, reward-click
 * and close events on to a single Listener. The constructor builds and attaches the page at once,
 * so show and hide only toggle visibility and restart or stop its countdown. Closing the page or
 * calling recycle runs remove, which detaches and tears down the page and then reports onClose.
 */
package com.appsflyer.ad.newbyear.icon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class H5Controller {

    private H5PageView h5View;
    private Listener listener;

    public H5Controller(Activity activity, IconAdInfo config) {
        if (h5View == null) {
            h5View = new H5PageView(activity, config);
            h5View.setH5Listener(new H5PageView.H5Listener() {
                @Override
                public void onReward() {
                    H5Controller.this.onReward();
                }

                @Override
                public void onRewardClick() {
                    H5Controller.this.onRewardClick();
                }

                @Override
                public void onClose() {
                    remove();
                }
            });
            // addContentView places the page on top of the activity's existing content, filling
            // the window in both directions.
            activity.addContentView(h5View, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * After this runs, h5View is null, so later show and hide calls do nothing.
     */
    public void recycle() {
        remove();
    }

    public void show() {
        if (h5View != null) {
            h5View.setVisibility(View.VISIBLE);
            // refresh restarts the reward countdown from the full start time each time the page is
            // shown.
            h5View.refresh();
        }
    }

    public void hide() {
        if (h5View != null) {
            // INVISIBLE keeps the page's layout space, and cancelling the timer keeps the reward
            // from firing while it is hidden.
            h5View.setVisibility(View.INVISIBLE);
            h5View.cancelTimer();
        }
    }

    /**
     * Cleanup order is detach, stop timer, destroy WebView, drop the page's listener. If any step
     * throws, the error is only printed and h5View stays set.
     */
    private void remove() {
        if (h5View != null) {
            try {
                if (h5View.getParent() != null) {
                    ((ViewGroup) h5View.getParent()).removeView(h5View);
                }
                h5View.cancelTimer();
                h5View.destroyWebView();
                h5View.setH5Listener(null);
                h5View = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (listener != null) {
            listener.onClose();
            // The listener is cleared after one onClose, so a second remove call gives no
            // duplicate close event.
            this.listener = null;
        }
    }

    private void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }

    private void onRewardClick() {
        if (listener != null) {
            listener.onRewardClick();
        }
    }

    public interface Listener {
        void onReward();

        void onClose();

        void onRewardClick();
    }
}
