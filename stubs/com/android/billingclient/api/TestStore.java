/*
 * Stand-in for Google Play Billing: the store behind the stand-in BillingClient. It is empty, so the client
 * answers unpaid: no products, no purchases. Only a test's own call may add a product or a purchase here;
 * nothing in the app, its start or its settings calls these methods.
 */
package com.android.billingclient.api;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class TestStore {
    private static final List<Object[]> skuDetails = new ArrayList<>();
    private static final List<Object[]> purchases = new ArrayList<>();
    private static final List<BillingFlowParams> launchedFlows = new ArrayList<>();

    private TestStore() {
    }

    /** Makes the store know a product of the given type, from its JSON (productId, type, price, ...). */
    public static synchronized SkuDetails addSkuDetails(String skuType, String json) throws JSONException {
        SkuDetails details = new SkuDetails(json);
        skuDetails.add(new Object[]{skuType, details});
        return details;
    }

    /** Makes queryPurchases of the given type return this purchase. */
    public static synchronized Purchase addPurchase(String skuType, String json, String signature) throws JSONException {
        Purchase purchase = new Purchase(json, signature);
        purchases.add(new Object[]{skuType, purchase});
        return purchase;
    }

    /** The purchase flows launched so far (each one was cancelled). */
    public static synchronized List<BillingFlowParams> launchedFlows() {
        return new ArrayList<>(launchedFlows);
    }

    public static synchronized void clear() {
        skuDetails.clear();
        purchases.clear();
        launchedFlows.clear();
    }

    static synchronized List<SkuDetails> skuDetails(String skuType, List<String> skus) {
        List<SkuDetails> result = new ArrayList<>();
        for (Object[] entry : skuDetails) {
            SkuDetails details = (SkuDetails) entry[1];
            if (entry[0].equals(skuType) && skus.contains(details.getSku())) {
                result.add(details);
            }
        }
        return result;
    }

    static synchronized List<Purchase> purchases(String skuType) {
        List<Purchase> result = new ArrayList<>();
        for (Object[] entry : purchases) {
            if (entry[0].equals(skuType)) {
                result.add((Purchase) entry[1]);
            }
        }
        return result;
    }

    static synchronized void recordFlow(BillingFlowParams params) {
        launchedFlows.add(params);
    }
}
