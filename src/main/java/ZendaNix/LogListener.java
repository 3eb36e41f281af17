/*
 * Fallback GameListener that writes each callback to Android's log at error level under one shared
 * tag. It answers true to every boolean callback. Because DelegatingListener treats true as
 * accepted, nothing is buffered for replay while this class is its delegate.
 */
package ZendaNix;

import android.util.Log;

import com.appsflyer.OrderInfo;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;

import java.util.List;

public class LogListener implements GameListener {

    /**
     * Static and assigned only here, so one value serves every instance.
     */
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    @Override
    public void onInitSuccess() {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onInitFailed(String str) {
        Log.e(TAG,bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean onSwitchState(boolean z) {
        // The flag is appended to the message, so the log shows true or false after it.
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + z);
        // Returning true tells DelegatingListener the value was accepted, so it is not kept for
        // replay. Every boolean method in this class does the same.
        return true;
    }

    @Override
    public boolean onNote(String str) {
        // The note is appended as is. A null note prints as the text null, because string
        // concatenation converts null that way.
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
        return true;
    }

    @Override
    public void onRewardedVideoAdShown(String str) {
        // The rewarded video and interstitial callbacks append their message argument to the log
        // line.
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void onRewardedVideoAdClosed(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void onRewardedVideoAdClicked(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void onRewardedVideoAdRewarded(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void onInterstitialAdClicked(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void onInterstitialAdShown(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void onInterstitialAdClosed(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void onBannerAdClicked(String str) {
        // The argument is left out here, as in the other two banner callbacks, unlike the rewarded
        // and interstitial callbacks above.
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onBannerAdShown(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onBannerAdClosed(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean onInAppProducts(List<ProductInfo> list) {
        // Only the message is logged, not the list's size or contents. A null list is still
        // accepted with true.
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onInAppPurchases(List<OrderInfo> list) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onSubscriptionProducts(List<ProductInfo> list) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onSubscriptionPurchases(List<SubscriptionInfo> list) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onPMaxConfig(String str) {
        // From here to the end, the string payloads are likewise left out of the log, and each
        // call still returns true.
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onOrderCreated(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onOrderUpdated(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onOrderHistory(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean nVp4rwo_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onAdRevenue(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onIconAdEvent(String str) {
        // onIconAdEvent follows the same pattern, although DelegatingListener never buffers this
        // callback either way.
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }
}
