/*
 * Places a clickable ad icon over an activity's content and acts on clicks according to the ad's
 * type. show adds a full-screen transparent FrameLayout to the activity once and puts the icon in
 * it. It counts an impression through the limiter and IconAdManager only when the icon is newly
 * attached; later calls just move it. Clicks open the ad URL, open a scheme-or-store link, or
 * drive an H5Controller whose reward callbacks go to IconAdManager. destroy detaches both views
 * and recycles that controller.
 */
package com.appsflyer.ad.newbyear.icon;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class IconAd {

    private final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    FrameLayout container;

    Icon icon;

    private Activity activity;

    IconAdInfo adInfo;

    ShowLimiter limiter;

    H5Controller rewardAd;

    public void show(Activity activity, int iconWidth, int iconHeight, int iconLeft, int iconTop) {

        // A different activity, or the same one while finishing, tears down the old views first,
        // so the container and icon are rebuilt in the current activity.
        if (this.activity != null && (this.activity != activity || this.activity.isFinishing())) {
            destroy();
        }

        this.activity = activity;
        if (container == null) {
            container = new FrameLayout(this.activity);
            container.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout.LayoutParams backLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            this.activity.addContentView(container, backLp);
        }

        if (icon == null) {
            icon = new Icon(activity, adInfo, iconWidth, iconHeight);
        }

        // An attached icon means a repeat call, so only its position changes and no second
        // impression is counted; width and height apply only when the icon is created or re-added.
        if (icon.getParent() != null) {
            // location changed
            icon.setX(iconLeft);
            icon.setY(iconTop);
        } else {
            FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(iconWidth, iconHeight);
            icon.setX(iconLeft);
            icon.setY(iconTop);
            container.addView(icon, iconLp);

            // icon impressed
            onIconShown();
        }

        // icon click
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIconClick();
            }
        });
    }
    /**
     * Each field is nulled only after its view is detached without an exception, so the next show
     * builds fresh views.
     */
    public void destroy() {
        if (icon != null) {
            try {
                if (icon.getParent() != null) {
                    ((ViewGroup) icon.getParent()).removeView(icon);
                }
                icon = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (container != null) {
            try {
                if (container.getParent() != null) {
                    ((ViewGroup) container.getParent()).removeView(container);
                }
                container = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //release reward ad
        releaseRewardAd();
    }

    public void releaseRewardAd() {
        if (rewardAd != null) {
            rewardAd.recycle();
            rewardAd = null;
        }
    }

    public void showRewardAd() {
        if (rewardAd != null) {
            rewardAd.show();
        }
    }

    public void hideRewardAd() {
        if (rewardAd != null) {
            rewardAd.hide();
        }
    }

    /**
     * With no limiter the show is not counted against any limit, but the manager is still
     * notified.
     */
    public void onIconShown() {
        if (limiter != null) {
            limiter.addShowCount();
        }
        IconAdManager.getInstance().onShow(this);
    }

    /**
     * Both guards return before the click is recorded, so ignored clicks never reach
     * IconAdManager.
     */
    public void onIconClick() {
        // must have ad info
        if (adInfo == null) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // must not finish
        if (activity == null || activity.isFinishing()) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // Exactly one of three branches runs, chosen by adInfo.type. An unmatched type does
        // nothing but is still recorded as a click.
        if (TextUtils.equals(adInfo.type, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            if (!TextUtils.isEmpty(adInfo.url)) {
                CalviFen.AppUtils.openUri(activity, adInfo.url);
            }

        } else if (TextUtils.equals(adInfo.type, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            if (!TextUtils.isEmpty(adInfo.description)) {
                CalviFen.AppUtils.openSchemeOrStore(activity, adInfo.description, adInfo.url);
            }

        } else if (TextUtils.equals(adInfo.type, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            // reward ad
            if (rewardAd == null) {
                rewardAd = new H5Controller(activity, adInfo);
                // The first click only creates the controller and registers this listener; a later
                // click reuses it through show.
                rewardAd.setListener(new H5Controller.Listener() {
                    @Override
                    public void onReward() {
                        onRewardEarned();
                    }

                    @Override
                    public void onRewardClick() {
                        onRewardClosed();
                    }

                    @Override
                    public void onClose() {
                        // Clearing the field here makes the next click build a new controller
                        // instead of showing a closed one.
                        rewardAd = null;
                    }
                });
            } else {
                rewardAd.show();
            }
        }
        // record click
        IconAdManager.getInstance().onClick(this);
    }

    public void onRewardEarned() {
        // record earned reward
        IconAdManager.getInstance().onRewardEarned(this);
    }

    public void onRewardClosed() {
        IconAdManager.getInstance().onRewardClosed(this);
    }

}
