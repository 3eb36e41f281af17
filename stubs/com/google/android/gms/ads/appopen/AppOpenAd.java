/*
 * Stand-in for Google Mobile Ads' app-open ad (com.google.android.gms.ads.appopen), an ad service no
 * registry here serves. load() fills every request that names an ad unit, on the main thread;
 * show() puts a plain full-screen page over the Activity and runs the show callbacks: shown and
 * impression at once, clicked when the page is tapped, dismissed when its close mark is tapped or
 * Back is pressed. An ad shows once.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback loadCallback) {
        // Nothing is fetched over a network: any non-empty ad unit is filled, so this stub never
        // reports a no-fill or network failure as the public SDK can.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    loadCallback.onAdFailedToLoad(new LoadAdError(1, "no ad unit id"));
                } else {
                    loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown || activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(shown ? 3 : 4,
                        shown ? "ad already shown" : "no activity to show in"));
            }
            return;
        }
        shown = true;
        // The ad is a view added over the caller's Activity content, where the public SDK shows it
        // in an Activity of its own; Back and taps are therefore handled in the host window.
        final FrameLayout page = new FrameLayout(activity);
        page.setBackgroundColor(Color.DKGRAY);
        page.setClickable(true);
        page.setFocusableInTouchMode(true);
        TextView label = new TextView(activity);
        label.setText(adUnitId);
        label.setTextColor(Color.WHITE);
        page.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(activity);
        close.setText("X");
        close.setTextColor(Color.WHITE);
        close.setPadding(30, 30, 30, 30);
        page.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(page);
            }
        });
        page.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss(page);
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        activity.addContentView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        page.requestFocus();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    private void dismiss(View page) {
        if (page.getParent() == null) {
            return;
        }
        ((ViewGroup) page.getParent()).removeView(page);
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
