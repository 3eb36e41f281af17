package RenriLor;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps the Play billing client: connects, caches queried sku details and purchases, launches purchase flows
 * and hands the results to its listener.
 */
public class BillingClientWrapper implements PurchasesUpdatedListener {

    /**
     * Receives the billing client's results.
     */
    public interface Listener {
        /** The connection is set up. */
        void onSetupFinished();

        /** The connection or a query failed. */
        void onError(String errorMessage, int errorType);

        /** A purchase, from a purchase flow or a purchase query. */
        void onPurchase(Purchase purchase);

        /** A purchase flow ended without a purchase. */
        void onPurchaseFailed(int errorCode);
    }

    private final Activity activity;
    private final Listener listener;
    private BillingClient billingClient;

    /** The setup response code, -1 until the setup has finished. */
    private int setupCode = -1;

    private final Map<String, SkuDetails> skuDetails = new HashMap<>();
    private final Map<String, Purchase> purchases = new HashMap<>();

    public BillingClientWrapper(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                setupCode = billingResult.getResponseCode();
                if (setupCode == BillingClient.BillingResponseCode.OK) {
                    BillingClientWrapper.this.listener.onSetupFinished();
                } else {
                    BillingClientWrapper.this.listener.onError(billingResult.getDebugMessage(), setupCode);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                setupCode = -1;
                BillingClientWrapper.this.listener.onError("billing service disconnected",
                        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
            }
        });
    }

    /**
     * @return whether the client is connected and set up
     */
    public boolean isReady() {
        return billingClient != null && billingClient.isReady() && setupCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * @return the setup response code, -1 until known
     */
    public int getSetupCode() {
        return setupCode;
    }

    /**
     * Queries the details of the skus of a type and keeps them.
     */
    public void querySkuDetails(String skuType, List<String> skuList, final SkuDetailsResponseListener responseListener) {
        if (billingClient == null) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (SkuDetails details : list) {
                        skuDetails.put(details.getSku(), details);
                    }
                }
                if (responseListener != null) {
                    responseListener.onSkuDetailsResponse(billingResult, list);
                }
            }
        });
    }

    /**
     * Queries the owned purchases of a type and hands each to the listener.
     */
    public void queryPurchases(String skuType) {
        if (billingClient == null) {
            return;
        }
        Purchase.PurchasesResult result = billingClient.queryPurchases(skuType);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || result.getPurchasesList() == null) {
            listener.onError(result.getBillingResult().getDebugMessage(), result.getResponseCode());
            return;
        }
        for (Purchase purchase : result.getPurchasesList()) {
            purchases.put(purchase.getSku(), purchase);
            listener.onPurchase(purchase);
        }
    }

    /**
     * Starts the purchase flow of a sku whose details were queried.
     */
    public void launchBillingFlow(String sku) {
        SkuDetails details = skuDetails.get(sku);
        if (billingClient == null || details == null) {
            listener.onPurchaseFailed(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            return;
        }
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSkuDetails(details);
        if (!TextUtils.isEmpty(Globals.accountId)) {
            builder.setObfuscatedAccountId(Globals.accountId);
        }
        BillingResult result = billingClient.launchBillingFlow(activity, builder.build());
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            listener.onPurchaseFailed(result.getResponseCode());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            listener.onPurchaseFailed(billingResult.getResponseCode());
            return;
        }
        for (Purchase purchase : list) {
            purchases.put(purchase.getSku(), purchase);
            listener.onPurchase(purchase);
        }
    }

    /** @return the price text of a queried sku */
    public String getPrice(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? null : details.getPrice();
    }

    /** @return the currency code of a queried sku */
    public String getPriceCurrencyCode(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? null : details.getPriceCurrencyCode();
    }

    /** @return the price in micros of a queried sku */
    public long getPriceAmountMicros(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? 0 : details.getPriceAmountMicros();
    }

    /** @return the title of a queried sku */
    public String getTitle(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details == null ? null : details.getTitle();
    }

    /**
     * @return whether a verified purchase of the sku is owned
     */
    public boolean d7urPbE_lesaint(String sku) {
        Purchase purchase = purchases.get(sku);
        return purchase != null && alteNex(purchase);
    }

    /**
     * Checks a purchase before it is reported: it is for this sku, paid, and signed.
     */
    public boolean alteNex(String purchaseData, String signature, String skuId) {
        if (TextUtils.isEmpty(purchaseData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            Purchase purchase = new Purchase(purchaseData, signature);
            return TextUtils.equals(purchase.getSku(), skuId)
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean alteNex(Purchase purchase) {
        return alteNex(purchase.getOriginalJson(), purchase.getSignature(), purchase.getSku());
    }

    /**
     * @return whether the sku was queried as a subscription
     */
    public boolean isSubscription(String sku) {
        SkuDetails details = skuDetails.get(sku);
        return details != null && BillingClient.SkuType.SUBS.equals(details.getType());
    }

    public void destroy() {
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
        setupCode = -1;
    }
}
