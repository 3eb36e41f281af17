package RenriLor;

import android.app.Activity;

/**
 * Static entry to billing: registers the callback and the Activity, and forwards to the billing manager.
 */
public class BillingHelper {

    /**
     * Registers billing for this Activity; a client made for an earlier Activity is released first.
     */
    public static void register(Activity activity, BillingCallback callback) {
        BillingManager.getInstance().release(Globals.activity);
        Globals.activity = activity;
        Globals.billingCallback = callback;
        BillingManager.getInstance().init(activity);
    }

    public static void querySkus(String[] inApps, String[] subs) {
        BillingManager.getInstance().querySkus(inApps, subs);
    }

    public static void queryPurchases() {
        BillingManager.getInstance().queryPurchases();
    }

    public static boolean isBillingInitSuccess() {
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    public static String getPrice(String sku) {
        if (Globals.activity == null) {
            return null;
        }
        return BillingManager.getInstance().getPrice(sku);
    }

    public static String getPriceCurrencyCode(String sku) {
        if (Globals.activity == null) {
            return null;
        }
        return BillingManager.getInstance().getPriceCurrencyCode(sku);
    }

    /**
     * @return whether the sku is a subscription
     */
    public static boolean isSubscription(String sku) {
        return BillingManager.getInstance().isSubscription(sku);
    }

    /**
     * Sets the account id that purchase flows carry.
     */
    public static void setAccountId(String accountId) {
        Globals.accountId = accountId;
    }

    public static void launchBillingFlow(String sku) {
        BillingManager.getInstance().launchBillingFlow(sku);
    }

    public static void onResume(Activity activity) {
        BillingManager.getInstance().onResume(activity);
    }

    /**
     * Releases billing when the Activity it was registered for goes away.
     */
    public static void release(Activity activity) {
        if (activity != Globals.activity) {
            return;
        }
        BillingManager.getInstance().release(activity);
        Globals.activity = null;
    }
}
