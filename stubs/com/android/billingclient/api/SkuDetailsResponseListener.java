/*
 * Stand-in for Google Play Billing (com.android.billingclient, 2.x-3.x API shape): product query results.
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
