/*
 * Forwards every GameListener callback to a replaceable delegate and keeps, for each kind of
 * buffered data, the last value the delegate refused so it can be delivered again. The single
 * instance starts with a LogListener delegate, and setDelegate swaps in another one. A buffered
 * boolean callback stores its argument in PendingState when the delegate returns false and clears
 * that slot when it returns true. Once the bridge reports the SDK as started, flushPending reports
 * init success and pushes the current switch state and note from SdkFacade. It then replays each
 * non-null slot through the same wrappers, so a value refused again stays buffered.
 */
package ZendaNix;

import android.text.TextUtils;
import android.util.Log;

import torveNia.EventReporter;

import com.appsflyer.OrderInfo;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;

import java.util.List;

public class DelegatingListener implements GameListener {

    /**
     * Created eagerly and assigned only here. The constructor is private and this class creates no
     * other instance, so getInstance() and this are the same object.
     */
    private static DelegatingListener INSTANCE = new DelegatingListener();

    private final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    /**
     * Owned by this instance. Each slot holds one value, so a newer refused value overwrites an
     * older one that was never accepted.
     */
    private final PendingState pendingState;
    /**
     * Starts as a LogListener, which returns true from every boolean callback. Nothing is buffered
     * until setDelegate installs a listener that can return false.
     */
    private GameListener delegate;

    private DelegatingListener() {
        pendingState = new PendingState();
        delegate = new LogListener();
    }

    public static DelegatingListener getInstance() {
        return INSTANCE;
    }

    /**
     * Applies to all later callbacks. Values already buffered stay in PendingState and reach the
     * new delegate only through flushPending. The listener must not be null, because every
     * callback calls it directly and would throw NullPointerException.
     */
    public void setDelegate(GameListener listener) {
        this.delegate = listener;
    }

    @Override
    public void onInitSuccess() {
        delegate.onInitSuccess();
    }

    @Override
    public void onInitFailed(String str) {
        delegate.onInitFailed(str);
    }

    @Override
    public boolean onSwitchState(boolean isOn) {
        // Records the flag before forwarding, whatever the delegate answers. A false return here
        // does not mark anything for replay, and the same holds for onNote.
        pendingState.switchOn = isOn;
        return delegate.onSwitchState(isOn);
    }

    @Override
    public boolean onNote(String note) {
        pendingState.note = note;
        return delegate.onNote(note);
    }

    /**
     * The ad callbacks return nothing, so there is no acceptance to check and nothing is buffered
     * for them.
     */
    @Override
    public void onRewardedVideoAdShown(String message) {
        delegate.onRewardedVideoAdShown(message);
    }

    @Override
    public void onRewardedVideoAdClosed(String message) {
        delegate.onRewardedVideoAdClosed(message);
    }

    @Override
    public void onRewardedVideoAdClicked(String message) {
        delegate.onRewardedVideoAdClicked(message);
    }

    @Override
    public void onRewardedVideoAdRewarded(String message) {
        delegate.onRewardedVideoAdRewarded(message);
    }

    @Override
    public void onInterstitialAdClicked(String message) {
        delegate.onInterstitialAdClicked(message);
    }

    @Override
    public void onInterstitialAdShown(String message) {
        delegate.onInterstitialAdShown(message);
    }

    @Override
    public void onInterstitialAdClosed(String message) {
        delegate.onInterstitialAdClosed(message);
    }

    @Override
    public void onBannerAdClicked(String message) {
        delegate.onBannerAdClicked(message);
    }

    @Override
    public void onBannerAdShown(String message) {
        delegate.onBannerAdShown(message);
    }

    @Override
    public void onBannerAdClosed(String message) {
        delegate.onBannerAdClosed(message);
    }

    // Values the delegate does not accept are kept for a later flushPending(), until one is accepted.
    @Override
    public boolean onInAppProducts(List<ProductInfo> list) {
        boolean result = delegate.onInAppProducts(list);
        // Example: the delegate refuses list A, so A is stored. A later call with list B that is
        // accepted sets the slot to null, and flushPending then skips it. If B were refused too, B
        // would replace A, and A would never be replayed.
        if (!result) {
            pendingState.inAppProducts = list;
        } else {
            pendingState.inAppProducts = null;
        }
        return result;
    }

    @Override
    public boolean onInAppPurchases(List<OrderInfo> list) {
        boolean result = delegate.onInAppPurchases(list);
        if (!result) {
            pendingState.inAppPurchases = list;
        } else {
            pendingState.inAppPurchases = null;
        }
        return result;
    }

    @Override
    public boolean onSubscriptionProducts(List<ProductInfo> list) {
        boolean result = delegate.onSubscriptionProducts(list);
        if (!result) {
            pendingState.subscriptionProducts = list;
        } else {
            pendingState.subscriptionProducts = null;
        }
        return result;
    }

    @Override
    public boolean onSubscriptionPurchases(List<SubscriptionInfo> list) {
        boolean result = delegate.onSubscriptionPurchases(list);
        if (!result) {
            pendingState.subscriptionPurchases = list;
        } else {
            pendingState.subscriptionPurchases = null;
        }
        return result;
    }

    @Override
    public boolean onPMaxConfig(String str) {
        boolean result = delegate.onPMaxConfig(str);
        if (!result) {
            pendingState.pMaxConfig = str;
        } else {
            pendingState.pMaxConfig = null;
        }
        return result;
    }

    @Override
    public boolean onOrderCreated(String str) {
        // Passed straight through, so a refused order creation is not stored and flushPending
        // cannot replay it.
        return delegate.onOrderCreated(str);
    }

    @Override
    public boolean onOrderUpdated(String str) {
        boolean result = delegate.onOrderUpdated(str);
        if (!result) {
            pendingState.orderUpdate = str;
        } else {
            pendingState.orderUpdate = null;
        }
        return result;
    }

    @Override
    public boolean onOrderHistory(String str) {
        boolean result = delegate.onOrderHistory(str);
        if (!result) {
            pendingState.orderHistory = str;
        } else {
            pendingState.orderHistory = null;
        }
        return result;
    }

    @Override
    public boolean nVp4rwo_lesaint(String str) {
        boolean result = delegate.nVp4rwo_lesaint(str);
        if (!result) {
            pendingState.fourthString = str;
        } else {
            pendingState.fourthString = null;
        }
        return result;
    }

    @Override
    public boolean onAdRevenue(String str) {
        boolean result = delegate.onAdRevenue(str);
        if (!result) {
            pendingState.adRevenue = str;
        } else {
            pendingState.adRevenue = null;
        }
        return result;
    }

    @Override
    public boolean onIconAdEvent(String str) {
        // Like onOrderCreated, the result is returned without buffering the argument.
        return delegate.onIconAdEvent(str);
    }

    // Re-sends the current state and every value the delegate rejected earlier.
    public void flushPending() {
        // Without a started SDK, the delegate gets onInitFailed and the method returns, leaving
        // every buffered value in place for a later flush.
        if (!BridgeState.getInstance().sdkStarted) {
            getInstance().onInitFailed(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // Login status is resent through SdkFacade before the delegate is told that init
        // succeeded.
        BelviRen.SdkFacade.getInstance().resendLoginStatus();

        getInstance().onInitSuccess();

        // The switch state is read from SdkFacade, not from pendingState.switchOn. It is logged as
        // an event and then forwarded, which also overwrites pendingState.switchOn.
        boolean currentState = BelviRen.SdkFacade.getInstance().isSwitchOn();
        EventReporter.logEventStatus(
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                currentState ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                true
        );

        onSwitchState(currentState);

        // TextUtils.isEmpty is true for both null and an empty string, so an absent or empty note
        // is not sent.
        if (!TextUtils.isEmpty(BelviRen.SdkFacade.getInstance().getNote())) {
            onNote(BelviRen.SdkFacade.getInstance().getNote());
        }

        // Each replay goes through the wrapper rather than the delegate, so an accepted value
        // clears its slot and a refused one is written back. Slots replay in this fixed order:
        // products before purchases, and order updates before history.
        if (pendingState.inAppProducts != null) {
            onInAppProducts(pendingState.inAppProducts);
        }
        if (pendingState.inAppPurchases != null) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            onInAppPurchases(pendingState.inAppPurchases);
        }
        if (pendingState.subscriptionProducts != null) {
            onSubscriptionProducts(pendingState.subscriptionProducts);
        }
        if (pendingState.subscriptionPurchases != null) {
            onSubscriptionPurchases(pendingState.subscriptionPurchases);
        }
        if (pendingState.pMaxConfig != null) {
            onPMaxConfig(pendingState.pMaxConfig);
        }
        if (pendingState.orderUpdate != null) {
            onOrderUpdated(pendingState.orderUpdate);
        }
        if (pendingState.orderHistory != null) {
            onOrderHistory(pendingState.orderHistory);
        }
        if (pendingState.fourthString != null) {
            nVp4rwo_lesaint(pendingState.fourthString);
        }
        if (pendingState.adRevenue != null) {
            onAdRevenue(pendingState.adRevenue);
        }
    }

    /**
     * Fields are package-private and start as null or false. A null data slot means nothing is
     * waiting for replay.
     */
    public static class PendingState {
        List<ProductInfo> inAppProducts = null;
        List<OrderInfo> inAppPurchases = null;
        List<ProductInfo> subscriptionProducts = null;
        List<SubscriptionInfo> subscriptionPurchases = null;
        String pMaxConfig = null;
        String orderUpdate = null;
        String orderHistory = null;
        String fourthString = null;
        String adRevenue = null;
        String note;
        boolean switchOn;
    }
}
