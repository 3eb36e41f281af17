/*
 * Wraps a billing client in one app-wide instance. init creates the client with this manager as
 * its listener, querySkus records product and subscription ids and requests their details, and the
 * listener callbacks pass purchases on to Globals.billingCallback. The loaded and queried flags
 * are shared by querySkus, its response listener and isBillingInitSuccess, and they track whether
 * both detail queries have returned. Purchases are routed by whether their sku was registered as a
 * subscription or an in-app id, so querySkus must run first for purchases to be forwarded. Most
 * accessors use the client without a null check, so init must come before them.
 */
package RenriLor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import torveNia.EventReporter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Singleton wrapping the billing client; forwards purchase events to the global callback.
 */
class BillingManager implements BillingClientWrapper.Listener {
    private static String TAG = "";

    /**
     * Null before init and after release; the price getters, checkPurchased, verifyPurchase and
     * onPurchase use it without checking.
     */
    private BillingClientWrapper client;

    /** False while an in-app sku query is pending. */
    private boolean inAppLoaded = true;

    /** False while a subscription sku query is pending. */
    private boolean subsLoaded = true;

    /***************************************
     * Whether inapp and subs product were queried or not.
     */
    private boolean inAppQueried = false;
    /**
     * Queried flags are set only by a successful response and are never reset, so once both types
     * have answered they keep counting as loaded for isBillingInitSuccess.
     */
    private boolean subsQueried = false;

    /**
     * set of inapp sku list.
     */
    private Set<String> inAppSkus = new ArraySet<>();
    /**
     * Ids build up across querySkus calls, and the set drops duplicates. onPurchase tests
     * subscription membership first, so an id in both sets takes the subscription route whenever
     * alteNex(purchase) is true.
     */
    private Set<String> subSkus = new ArraySet<>();

    static {
        TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "");
    }

    /**
     * Needs a ready client and either no pending query or both types answered at least once.
     * Before any query both loaded flags are still true, so a ready client is enough. With an
     * in-app refresh pending (inAppLoaded false) but both queried flags true, the result is still
     * true.
     */
    public boolean isBillingInitSuccess() {

        boolean isSetupDone = client != null && client.isReady();
        boolean isSkuLoaded = inAppLoaded && subsLoaded;
        boolean isSkuQueriedOnce = inAppQueried && subsQueried;

        boolean result = (client != null && isSetupDone
                && (isSkuLoaded || isSkuQueriedOnce));

        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + result
                + bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + isSetupDone
                + bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + inAppLoaded
                + bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + subsLoaded
                + bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + inAppQueried
                + bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + subsQueried);

        return result;
    }

    public String getPrice(String sku) {
        return client.getPrice(sku);
    }

    public String getPriceCurrencyCode(String sku) {
        return client.getPriceCurrencyCode(sku);
    }

    public long getPriceAmountMicros(String sku) {
        return client.getPriceAmountMicros(sku);
    }

    public String getTitle(String sku) {
        return client.getTitle(sku);
    }



    private BillingManager() {
    }

    /**
     * Holder is initialised only on the first getInstance call, and JVM class initialisation
     * creates the instance exactly once, even across threads.
     */
    public static BillingManager getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        static final BillingManager INSTANCE = new BillingManager();
    }

    /**
     * Delegates to the client's d7urPbE_lesaint and logs the result before returning it.
     */
    public boolean checkPurchased(String skuId) {
        boolean result = client.d7urPbE_lesaint(skuId);
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + result);
        return result;
    }

    /**
     * Verifies a purchase through the billing client.
     *
     * @return the purchase verified or not
     */
    public boolean verifyPurchase(String purchaseData, String signature, String skuId) {
        // Passes the raw purchase data, signature and sku to the client's alteNex.
        boolean result = client.alteNex(purchaseData, signature, skuId);
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + result);
        return result;
    }

    /**
     * Query sku lists.
     *
     * @param inApps google product identifier lists.
     * @param subs   google subscription identifier lists.
     */
    public void querySkus(String[] inApps, String[] subs) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""));

        // Set lists
        if (inApps != null && inApps.length > 0) {
            // Ids are stored even when the query below is skipped because the client is not set
            // up, so purchase routing still recognises them.
            this.inAppSkus.addAll(Arrays.asList(inApps));
            querySkuDetails(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""), inApps);
        }

        if (subs != null && subs.length > 0) {
            this.subSkus.addAll(Arrays.asList(subs));
            querySkuDetails(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""), subs);
        }
    }

    private void querySkuDetails(final String type, String[] arr) {

        // Without a client or with a setup code below zero, nothing is sent and the flags stay as
        // they are.
        if (client != null && client.getSetupCode() > -1) {
            // Copies the array into a separate list for the client call.
            List<String> skuList = new ArrayList<>(Arrays.asList(arr));

            // Determine which flag to set.
            if (TextUtils.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""), type)) {
                // Any type that does not match this value clears the subscription flag instead.
                this.inAppLoaded = false;
            } else {
                this.subsLoaded = false;
            }

            client.querySkuDetails(type, skuList, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    // A null result skips this error branch and counts as success below. On an
                    // error code the loaded flag stays false, so the completion callback waits for
                    // a later successful response.
                    if (billingResult != null && billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        Log.d(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""),
                                bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + type
                                        + bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "")
                                        + billingResult.getResponseCode()
                                        + bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "")
                                        + billingResult.getDebugMessage());
                    } else {
                        Log.d(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""),
                                bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + type);
                        if (list != null)
                            Log.d(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""),
                                    bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + list.size());

                        if (TextUtils.equals(type, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""))) {
                            BillingManager.this.inAppLoaded = true;
                            BillingManager.this.inAppQueried = true;
                        } else {
                            BillingManager.this.subsLoaded = true;
                            BillingManager.this.subsQueried = true;
                        }
                    }

                    // After inapp and subs purchase load completes, then call back.
                    if (BillingManager.this.inAppLoaded && BillingManager.this.subsLoaded) {
                        // Fires on every response that leaves both flags true. If both types are
                        // queried, only the second reply fires it. If only one type is queried,
                        // the other flag is still true, so that single reply fires it.
                        Globals.billingCallback.onSkuDetailsLoaded();
                    }
                }
            });
        }
    }

    /**
     * Nothing to do here.
     */
    @Override
    public void onSetupFinished() {
    }

    /**
     * Logs the reported error.
     */
    @Override
    public void onError(String errorMessage, int errorType) {
        // Errors are only logged; no flag changes and no global callback runs.
        Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + errorMessage
                + bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + errorType);
    }

    @Override
    public void onPurchase(Purchase purchase) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + purchase.getSku());
        BillingLogger.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, "") + purchase.toString());

        // A purchase without a sku is dropped before any routing.
        if(TextUtils.isEmpty(purchase.getSku())) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""));
            return;
        }

        // The subscription route needs both alteNex(purchase) and a registered subscription id.
        // Otherwise control reaches the in-app membership test, which has no alteNex check.
        if (client.alteNex(purchase) && subSkus.contains(purchase.getSku())) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""));

            EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""),
                    1, true);

            // Add the package name to the purchase JSON
            JSONObject json;
            String authData = "";
            try {
                // If parsing or put throws, authData keeps its initial value and the callback
                // below still runs.
                json = new JSONObject(purchase.getOriginalJson());
                json.put(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""),
                        Globals.activity.getPackageName());
                authData = json.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Globals.billingCallback.onSubscriptionPurchased(authData);
        } else if (inAppSkus.contains(purchase.getSku())) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""));

            EventReporter.logEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""),
                    1, true);
            // In-app purchases are forwarded with their original JSON and signature unchanged.
            Globals.billingCallback.onInAppPurchased(purchase.getOriginalJson(), purchase.getSignature());
        }
    }

    @Override
    public void onPurchaseFailed(int errorCode) {
        // Failure codes are passed straight to the global callback.
        Globals.billingCallback.onPurchaseFailed(errorCode);
    }

    public void onResume(Activity activity) {
    }

    public void launchBillingFlow(String sku) {
        // Before init or after release this does nothing.
        if (client != null)
            client.launchBillingFlow(sku);
    }

    public void queryPurchases() {
        // Requires the setup code to equal OK, which is stricter than the check in
        // querySkuDetails.
        if (client != null && client.getSetupCode() == BillingClient.BillingResponseCode.OK) {
            // Two queries go out here, each with its own type argument.
            client.queryPurchases(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""));

            client.queryPurchases(bxXbleh_lesaint.StringDecoder.decode(new byte[] { }, ""));
        }
    }

    public void init(Activity activity) {
        // Callbacks from this wrapper arrive at onSetupFinished, onError, onPurchase and
        // onPurchaseFailed on this instance.
        client = new BillingClientWrapper(activity, this);
    }

    public void release(Activity activity) {

        if (client != null) {
            // After this, null-checked calls do nothing, while the unchecked getters throw until
            // init runs again.
            client.destroy();
            client = null;
        }
    }

    public boolean isSubscription(String sku) {
        // Reports false while no client exists.
        if (client == null)
            return false;
        return client.isSubscription(sku);
    }
}
