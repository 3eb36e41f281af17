/*
 * Stand-in for Google Play Billing (com.android.billingclient, 2.x-3.x API shape): purchase flow results.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
