/*
 * Forwards native SDK events into a Cocos2d-x JavaScript runtime: init results, state switches,
 * notes, rewarded, interstitial and banner ad events, product and purchase lists, and order data.
 * Each callback override passes a decoded method name and a payload to callJs. callJs builds one
 * script string from the target chosen by resolveTarget, the method and the payload, then queues
 * it on the GL thread of the Cocos2dxActivity held by BridgeState. Delivery needs the shared
 * BridgeState to have jsReady set and a Cocos2dxActivity stored; otherwise nothing is evaluated.
 */
package GarbeRio;

import ZendaNix.BridgeState;
import ZendaNix.EvalBridge;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.OrderInfo;
import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Cocos2dxEvalBridge extends EvalBridge {
    /**
     * Prefix used by resolveTarget when the comp id is not 1 and no client id is stored.
     */
    private final String fallbackTarget = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    /**
     * Prefix used whenever the comp id is 1, regardless of any client id.
     */
    private final String sandboxTarget = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Precedence is comp id 1 first, then a stored client id, then the fallback. With comp id 1
     * and client id "abc", the sandbox prefix still wins. TextUtils.isEmpty treats both null and
     * "" as empty, so either one falls through to the fallback.
     */
    private String resolveTarget() {
        if (BridgeState.getInstance().getCompId() == 1) {
            return sandboxTarget;
        } else if (!TextUtils.isEmpty(BridgeState.getInstance().getClientId())) {
            return BridgeState.getInstance().getClientId();
        } else {
            return fallbackTarget;
        }
    }


    @Override
    protected boolean callJs(final String method, final String params) {
        // Events that arrive before the JS side is marked ready are dropped, not queued, and the
        // caller gets false.
        if (BridgeState.getInstance().jsReady) {
            // params is spliced in verbatim with no escaping, so callers must supply text that is
            // already valid at that spot in the script.
            final String script = resolveTarget() + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + method + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + params + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

            // The stored activity must be a Cocos2dxActivity because runOnGLThread comes from that
            // class; any other activity type makes callJs return false without logging.
            if (BridgeState.getInstance().getActivity() instanceof Cocos2dxActivity) {
                ((Cocos2dxActivity) BridgeState.getInstance().getActivity()).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(script);
                    }
                });
                return true;
            }
            return false;
        } else {
            // Only the not-ready branch logs; the wrong-activity branch fails silently.
            Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
    }


    @Override
    public void onInitSuccess() {
        // Void callbacks like this one discard callJs's result, so a dropped event leaves no trace
        // except the not-ready log.
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }
    @Override
    public void onInitFailed(final String message) {
        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "" + message);
    }
    @Override
    public boolean onSwitchState(final boolean isOn) {
        // The boolean is sent as the text "true" or "false".
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "" + isOn);
    }
    @Override
    public boolean onNote(final String note) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), note);
    }
    @Override
    public void onRewardedVideoAdShown(final String adInfoJSON) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adInfoJSON);
    }
    @Override
    public void onRewardedVideoAdClicked(final String adInfoJSON) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adInfoJSON);
    }
    @Override
    public void onRewardedVideoAdRewarded(final String rewardInfoJSON) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rewardInfoJSON);
    }
    @Override
    public void onRewardedVideoAdClosed(final String rewardInfoJSON) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rewardInfoJSON);
    }
    @Override
    public void onInterstitialAdShown(final String adInfoJSON) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adInfoJSON);
    }
    @Override
    public void onInterstitialAdClicked(final String adInfoJSON) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adInfoJSON);
    }
    @Override
    public void onInterstitialAdClosed(final String adInfoJSON) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adInfoJSON);
    }
    @Override
    public void onBannerAdShown(final String adInfoJSON) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adInfoJSON);
    }
    @Override
    public void onBannerAdClicked(final String adInfoJSON) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adInfoJSON);
    }
    @Override
    public void onBannerAdClosed(final String adInfoJSON) {
        callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adInfoJSON);
    }
    @Override
    public boolean onInAppProducts(final List<ProductInfo> productInfoList) {
        // Each list payload is serialized to JSON through the shared GsonHolder instance before it
        // is spliced into the script.
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), GsonHolder.gson().toJson(productInfoList));
    }
    @Override
    public boolean onInAppPurchases(final List<OrderInfo> paymentTransactionList) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), GsonHolder.gson().toJson(paymentTransactionList));
    }
    @Override
    public boolean onSubscriptionProducts(final List<ProductInfo> productDetailList) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), GsonHolder.gson().toJson(productDetailList));
    }
    @Override
    public boolean onSubscriptionPurchases(final List<SubscriptionInfo> subscriptionList) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), GsonHolder.gson().toJson(subscriptionList));
    }
    @Override
    public boolean onPMaxConfig(final String configJSON) {
        // String payloads such as this config are passed through unchanged, so they must already
        // be valid JSON or script text.
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), configJSON);
    }
    @Override
    public boolean onOrderUpdated(final String orderJSON) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), orderJSON);
    }
    @Override
    public boolean onOrderHistory(final String historyJSON) {
        return callJs(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), historyJSON);
    }
}
