package ZendaNix;

import android.text.TextUtils;
import android.util.Log;

import torveNia.EventReporter;

import com.appsflyer.OrderInfo;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.ProductInfo;

import java.util.List;

public class DelegatingListener implements GameListener {

    private static DelegatingListener INSTANCE = new DelegatingListener();

    private final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    private final PendingState pendingState;
    private GameListener delegate;

    private DelegatingListener() {
        pendingState = new PendingState();
        delegate = new LogListener();
    }

    public static DelegatingListener getInstance() {
        return INSTANCE;
    }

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
    public boolean onSwitchState(boolean flag) {
        pendingState.flag = flag;
        return delegate.onSwitchState(flag);
    }

    @Override
    public boolean onNote(String value) {
        pendingState.value = value;
        return delegate.onNote(value);
    }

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
        if (!result) {
            pendingState.pendingEvents = list;
        } else {
            pendingState.pendingEvents = null;
        }
        return result;
    }

    @Override
    public boolean onInAppPurchases(List<OrderInfo> list) {
        boolean result = delegate.onInAppPurchases(list);
        if (!result) {
            pendingState.pendingEntries = list;
        } else {
            pendingState.pendingEntries = null;
        }
        return result;
    }

    @Override
    public boolean onSubscriptionProducts(List<ProductInfo> list) {
        boolean result = delegate.onSubscriptionProducts(list);
        if (!result) {
            pendingState.pendingItems = list;
        } else {
            pendingState.pendingItems = null;
        }
        return result;
    }

    @Override
    public boolean onSubscriptionPurchases(List<SubscriptionInfo> list) {
        boolean result = delegate.onSubscriptionPurchases(list);
        if (!result) {
            pendingState.records = list;
        } else {
            pendingState.records = null;
        }
        return result;
    }

    @Override
    public boolean onPMaxConfig(String str) {
        boolean result = delegate.onPMaxConfig(str);
        if (!result) {
            pendingState.firstString = str;
        } else {
            pendingState.firstString = null;
        }
        return result;
    }

    @Override
    public boolean onOrderCreated(String str) {
        return delegate.onOrderCreated(str);
    }

    @Override
    public boolean onOrderUpdated(String str) {
        boolean result = delegate.onOrderUpdated(str);
        if (!result) {
            pendingState.secondString = str;
        } else {
            pendingState.secondString = null;
        }
        return result;
    }

    @Override
    public boolean onOrderHistory(String str) {
        boolean result = delegate.onOrderHistory(str);
        if (!result) {
            pendingState.thirdString = str;
        } else {
            pendingState.thirdString = null;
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
            pendingState.fifthString = str;
        } else {
            pendingState.fifthString = null;
        }
        return result;
    }

    @Override
    public boolean onIconAdEvent(String str) {
        return delegate.onIconAdEvent(str);
    }

    // Re-sends the current state and every value the delegate rejected earlier.
    public void flushPending() {
        if (!BridgeState.getInstance().sdkStarted) {
            getInstance().onInitFailed(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        BelviRen.SdkFacade.getInstance().resendLoginStatus();

        getInstance().onInitSuccess();

        boolean currentState = BelviRen.SdkFacade.getInstance().isSwitchOn();
        EventReporter.logEventStatus(
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                currentState ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                true
        );

        onSwitchState(currentState);

        if (!TextUtils.isEmpty(BelviRen.SdkFacade.getInstance().getNote())) {
            onNote(BelviRen.SdkFacade.getInstance().getNote());
        }

        if (pendingState.pendingEvents != null) {
            onInAppProducts(pendingState.pendingEvents);
        }
        if (pendingState.pendingEntries != null) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            onInAppPurchases(pendingState.pendingEntries);
        }
        if (pendingState.pendingItems != null) {
            onSubscriptionProducts(pendingState.pendingItems);
        }
        if (pendingState.records != null) {
            onSubscriptionPurchases(pendingState.records);
        }
        if (pendingState.firstString != null) {
            onPMaxConfig(pendingState.firstString);
        }
        if (pendingState.secondString != null) {
            onOrderUpdated(pendingState.secondString);
        }
        if (pendingState.thirdString != null) {
            onOrderHistory(pendingState.thirdString);
        }
        if (pendingState.fourthString != null) {
            nVp4rwo_lesaint(pendingState.fourthString);
        }
        if (pendingState.fifthString != null) {
            onAdRevenue(pendingState.fifthString);
        }
    }

    public static class PendingState {
        List<ProductInfo> pendingEvents = null;
        List<OrderInfo> pendingEntries = null;
        List<ProductInfo> pendingItems = null;
        List<SubscriptionInfo> records = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        String value;
        boolean flag;
    }
}
