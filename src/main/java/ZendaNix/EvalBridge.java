/*
 * Implements every GameListener callback by forwarding it to the abstract callJs, with a decoded
 * method name for that event and a params string. Params are built in three ways: init success
 * sends an empty string, the boolean and the init error are concatenated onto an empty string, the
 * string events are passed through unchanged, and the four list events are turned into text by
 * GsonHolder's toJson. Callbacks declared boolean return callJs's result; void callbacks drop it.
 * A subclass supplies only callJs.
 */
package ZendaNix;

import com.appsflyer.OrderInfo;
import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;

import java.util.List;

/** A game listener that turns each SDK event into one call of the game's JS: callJs(method, params). */
public abstract class EvalBridge implements GameListener {

    /** Runs method(params) in the game's JS; false when it could not be handed on. */
    protected abstract boolean callJs(String method, String params);

    @Override
    public void onInitSuccess() {
        // Passes no params; only the method name tells the JS side that init succeeded.
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void onInitFailed(String str) {
        // Concatenation turns a null error into the text "null" instead of passing null on.
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "" + str);
    }

    @Override
    public boolean onSwitchState(boolean z) {
        // The boolean becomes "true" or "false", and the listener's answer is whatever callJs
        // reports.
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "" + z);
    }

    @Override
    public boolean onNote(String str) {
        // Unlike onInitFailed, the string goes as it stands, so a null note reaches callJs as
        // null.
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onRewardedVideoAdShown(String str) {
        // The method is void, so callJs's result is discarded and the SDK cannot tell whether the
        // event reached the JS.
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onRewardedVideoAdClosed(String str) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onRewardedVideoAdClicked(String str) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onRewardedVideoAdRewarded(String str) {
        // Reward, click, show and close events for all three ad kinds share this shape: forward
        // the string and drop the result.
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onInterstitialAdClicked(String str) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onInterstitialAdShown(String str) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onInterstitialAdClosed(String str) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onBannerAdClicked(String str) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onBannerAdShown(String str) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onBannerAdClosed(String str) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean onInAppProducts(List<ProductInfo> list) {
        // The list is serialized by the shared GsonHolder instance, so the JS receives a JSON text
        // rather than Java objects.
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), GsonHolder.gson().toJson(list));
    }

    @Override
    public boolean onInAppPurchases(List<OrderInfo> list) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), GsonHolder.gson().toJson(list));
    }

    @Override
    public boolean onSubscriptionProducts(List<ProductInfo> list) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), GsonHolder.gson().toJson(list));
    }

    @Override
    public boolean onSubscriptionPurchases(List<SubscriptionInfo> list) {
        // Subscription purchases use their own SubscriptionInfo type but go out the same way as
        // the other lists.
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), GsonHolder.gson().toJson(list));
    }

    @Override
    public boolean onPMaxConfig(String str) {
        // From here on each event is already a string, which is forwarded untouched and its result
        // returned.
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean onOrderCreated(String str) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean onOrderUpdated(String str) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean onOrderHistory(String str) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean nVp4rwo_lesaint(String str) {
        // Forwards like the order callbacks, with its own decoded method name.
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean onAdRevenue(String str) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean onIconAdEvent(String str) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }
}
