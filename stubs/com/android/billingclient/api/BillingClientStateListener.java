/*
 * Stand-in for Google Play Billing (com.android.billingclient, 2.x-3.x API shape): connection callbacks.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
