/*
 * Builds a vertical full-screen ad page: a coloured top bar with a close icon and title, and a
 * WebView that loads config.url and fills the rest. When config.urlType equals a decoded value,
 * the bar is taller and holds a reward area whose progress bar counts down config.startTime
 * seconds. When the countdown ends, rewardReady is set and onReward goes to the listener, and only
 * after that do taps on the reward area send onRewardClick. The close icon and a Back press with
 * no WebView history send onClose. The owner must call cancelTimer and destroyWebView when it
 * discards the page.
 */
package com.appsflyer.ad.newbyear.icon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.android.game.R;

public class H5PageView extends LinearLayout {

    private IconAdInfo config;
    /**
     * Package-private and nullable; each notify helper checks it for null, so events are dropped
     * while no listener is set.
     */
    H5Listener listener;

    private WebView webView;

    private ProgressBar progressBar;

    private TextView timeText;

    private CountDownTimer timer;

    /**
     * Set true only in the countdown's onFinish and reset by refresh; it gates reward-area clicks.
     */
    private boolean rewardReady = false;

    /**
     * This constructor skips init, so a page built with it has no top bar, WebView or timer.
     */
    public H5PageView(Context context) {
        super(context);
    }

    public H5PageView(Context context, IconAdInfo config) {
        super(context);
        this.config = config;
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // The top bar is added before the WebView, so it sits above it in the vertical layout.
        initTopBar(context);
        //内容区域
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new WebView(context);
        addView(webView, layoutParams);
        webView.setWebViewClient(new WebViewClient() {
            // Only the WebResourceRequest overload is overridden, so this check applies from API
            // 21 on.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    // A URL that starts with any of three decoded prefixes is handed to an Intent
                    // instead of being loaded in the page. Returning true tells the WebView it was
                    // handled. If anything throws, the default handling below is used.
                    if (!TextUtils.isEmpty(url) && (url.startsWith(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))
                            || url.startsWith(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))
                            || url.startsWith(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")))) {
                        Intent intent = new Intent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled so the loaded page can run its scripts and use
        // local storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // config must not be null here, or this throws during construction.
        webView.loadUrl(config.url);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back first walks the WebView's history. Only when there is none does it close
                // the page. Returning false still lets the event go on to other handlers.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        onClose();
                    }
                }
                return false;
            }
        });
    }

    private void initTopBar(Context context) {
        //topbar
        int hei = TextUtils.equals(config.urlType, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")) ? dp(context, 153) : dp(context, 63);
        LayoutParams topLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hei);
        RelativeLayout topView = new RelativeLayout(context);
        topView.setBackgroundColor(Color.parseColor(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
        addView(topView, topLayoutParams);
        //closeicon
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        closeParams.leftMargin = dp(context, 10);
        closeParams.topMargin = dp(context, 10);
        ImageView closeImg = new ImageView(context);
        closeImg.setImageResource(R.drawable.lesainttop1);
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onClose();
            }
        });
        topView.addView(closeImg, closeParams);
        //title
        RelativeLayout.LayoutParams titlePa = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePa.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titlePa.topMargin = dp(context, 15);
        TextView titleView = new TextView(context);
        titleView.setText(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        topView.addView(titleView, titlePa);
        //rewardview
        if (TextUtils.equals(config.urlType, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            RelativeLayout.LayoutParams reL = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            reL.topMargin = dp(context, 60);
            ConstraintLayout reLayout = new ConstraintLayout(context);
            topView.addView(reLayout, reL);
            // Taps are ignored until the countdown has finished and set rewardReady.
            reLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rewardReady) {
                        onRewardClick();
                    }
                }
            });
            //img
            ConstraintLayout.LayoutParams imgCo = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imgCo.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            imgCo.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            imgCo.rightMargin = dp(context, 10);
            ImageView reImg = new ImageView(context);
            reImg.setId(View.generateViewId());
            reImg.setImageResource(R.drawable.lesainttop3);
            reLayout.addView(reImg, imgCo);
            //progress
            ConstraintLayout.LayoutParams proCo = new ConstraintLayout.LayoutParams(0, dp(context, 15));
            proCo.leftMargin = dp(context, 40);
            proCo.rightMargin = dp(context, 10);
            proCo.topToTop = reImg.getId();
            proCo.bottomToBottom = reImg.getId();
            proCo.rightToLeft = reImg.getId();
            proCo.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setId(View.generateViewId());
            // The max is in milliseconds, matching the progress values set by the timer. For
            // example, startTime 15 gives 15000. When startTime is not positive, no max is set and
            // no timer runs.
            if (config.startTime > 0) {
                progressBar.setMax((int) (config.startTime * 1000));
            }
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.lesaintprogress1, null));
            reLayout.addView(progressBar, proCo);
            //timeText
            ConstraintLayout.LayoutParams timeCon = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timeCon.leftToLeft = progressBar.getId();
            timeCon.rightToRight = progressBar.getId();
            timeCon.topToBottom = progressBar.getId();
            timeCon.topMargin = dp(context, 10);
            timeText = new TextView(context);
            timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            timeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            timeText.setTextColor(Color.WHITE);
            timeText.setText(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + config.startTime + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            reLayout.addView(timeText, timeCon);
            // The countdown starts as soon as the page is built, not when it is first shown.
            startTimer();
        }
    }

    private int dp(Context context, int px) {
        // Converts dp to pixels and rounds to the nearest integer by adding 0.5 before truncating.
        // For example, 63 dp at density 1.5 gives 94.5 + 0.5, which is 95 px.
        return (int) (px * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void refresh() {
        // The old timer is cancelled before the new one starts, so two countdowns never run at
        // once. The progress bar is not reset here; the new timer's ticks overwrite it.
        rewardReady = false;
        cancelTimer();
        if (timeText != null) {
            timeText.setText(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + config.startTime + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
        startTimer();
    }

    private void startTimer() {
        if (config.startTime > 0) {
            // It ticks every 50 ms over the full start time in milliseconds.
            timer = new CountDownTimer(config.startTime * 1000, 50) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Progress is the elapsed time. For example, with startTime 15 and 12000 ms
                    // left, the progress is 15000 − 12000 = 3000.
                    int progress = (int) (config.startTime * 1000 - millisUntilFinished);
                    if (progressBar != null) {
                        progressBar.setProgress(progress);
                    }
                }

                @Override
                public void onFinish() {
                    if (timeText != null) {
                        timeText.setText(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    }
                    if (progressBar != null) {
                        // The bar is set to its max because the last tick may come before the
                        // remaining time reaches zero.
                        progressBar.setProgress(progressBar.getMax());
                    }
                    rewardReady = true;
                    onReward();
                }
            };
            timer.start();
        }
    }

    public void setH5Listener(H5Listener listener) {
        this.listener = listener;
    }

    private void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }

    private void onClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    private void onRewardClick() {
        if (listener != null) {
            listener.onRewardClick();
        }
    }

    public void destroyWebView() {
        if (webView != null) {
            // webView is not nulled, so the page must not be reused after this call.
            webView.destroy();
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Nulling the field makes repeated cancelTimer calls, and the one inside refresh, safe
            // no-ops.
            timer = null;
        }
    }

    public interface H5Listener {
        void onReward();

        void onClose();

        void onRewardClick();
    }
}
