/*
 * Callbacks from the SDK to the game: init result, a remote switch flag, notes, rewarded,
 * interstitial and banner ad events, product and purchase lists, and order, config, revenue and
 * icon-ad strings. The two init callbacks and the ad display events return void. Every other
 * callback returns a boolean, which EvalBridge fills with whether the JS call could be handed on.
 */
package ZendaNix;

import com.appsflyer.OrderInfo;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;

import java.util.List;

/** What the SDK tells the game; DelegatingListener hands each call on to the game's delegate. */
public interface GameListener {
    void onInitSuccess();

    void onInitFailed(String str);

    boolean onSwitchState(boolean z);

    boolean onNote(String str);

    void onRewardedVideoAdShown(String str);

    void onRewardedVideoAdClosed(String str);

    void onRewardedVideoAdClicked(String str);

    void onRewardedVideoAdRewarded(String str);

    void onInterstitialAdClicked(String str);

    void onInterstitialAdShown(String str);

    void onInterstitialAdClosed(String str);

    void onBannerAdClicked(String str);

    void onBannerAdShown(String str);

    void onBannerAdClosed(String str);

    /**
     * List callbacks take typed lists; an implementation such as EvalBridge turns them into text
     * itself.
     */
    boolean onInAppProducts(List<ProductInfo> list);

    boolean onInAppPurchases(List<OrderInfo> list);

    boolean onSubscriptionProducts(List<ProductInfo> list);

    boolean onSubscriptionPurchases(List<SubscriptionInfo> list);

    boolean onPMaxConfig(String str);

    boolean onOrderCreated(String str);

    boolean onOrderUpdated(String str);

    boolean onOrderHistory(String str);

    boolean nVp4rwo_lesaint(String str);

    boolean onAdRevenue(String str);

    boolean onIconAdEvent(String str);
}
