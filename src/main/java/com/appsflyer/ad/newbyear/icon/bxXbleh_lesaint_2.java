package com.appsflyer.ad.newbyear.icon;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class bxXbleh_lesaint_2 {

    private H5PageView h5View;
    private bxXbleh_lesaint_3 listener;

    public bxXbleh_lesaint_2(Activity activity, Telsalix_2 config) {
        if (h5View == null) {
            h5View = new H5PageView(activity, config);
            h5View.setH5Listener(new H5PageView.H5Listener() {
                @Override
                public void onReward() {
                    bxXbleh_lesaint_2.this.onReward();
                }

                @Override
                public void onRewardClick() {
                    bxXbleh_lesaint_2.this.onRewardClick();
                }

                @Override
                public void onClose() {
                    remove();
                }
            });
            ViewGroup.LayoutParams viewGroup = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.addContentView(h5View, viewGroup);
        }
    }

    public void bxXbleh_lesaint(bxXbleh_lesaint_3 listener) {
        this.listener = listener;
    }

    public void recycle() {
        remove();
    }

    public void show() {
        if (h5View != null) {
            h5View.setVisibility(View.VISIBLE);
            h5View.refresh();
        }
    }

    public void hide() {
        if (h5View != null) {
            h5View.setVisibility(View.INVISIBLE);
            h5View.cancelTimer();
        }
    }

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
            listener.CalvaVik();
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
            listener.n2bZiDV_lesaint();
        }
    }

    public interface bxXbleh_lesaint_3 {
        void onReward();

        void CalvaVik();

        void n2bZiDV_lesaint();
    }
}
