package RenriLor;

import android.app.Activity;

/**
 * Static entry to billing: registers the callback and the Activity, and forwards to the billing manager.
 */
public class Telsalix_2 {

    /**
     * Registers billing for this Activity; a client made for an earlier Activity is released first.
     */
    public static void bxXbleh_lesaint(Activity activity, DorviMex_2 callback) {
        BillingManager.getInstance().release(Globals.activity);
        Globals.activity = activity;
        Globals.billingCallback = callback;
        BillingManager.getInstance().init(activity);
    }

    public static void bxXbleh_lesaint(String[] inApps, String[] subs) {
        BillingManager.getInstance().querySkus(inApps, subs);
    }

    public static void zr7TztM_lesaint() {
        BillingManager.getInstance().queryPurchases();
    }

    public static boolean isBillingInitSuccess() {
        return BillingManager.getInstance().isBillingInitSuccess();
    }

    public static String mouBedD_lesaint(String sku) {
        if (Globals.activity == null) {
            return null;
        }
        return BillingManager.getInstance().mouBedD_lesaint(sku);
    }

    public static String dFB8Hdf_lesaint(String sku) {
        if (Globals.activity == null) {
            return null;
        }
        return BillingManager.getInstance().dFB8Hdf_lesaint(sku);
    }

    /**
     * @return whether the sku is a subscription
     */
    public static boolean DqASFBc_lesaint(String sku) {
        return BillingManager.getInstance().isAvailable(sku);
    }

    /**
     * Sets the account id that purchase flows carry.
     */
    public static void qRwTGRV_lesaint(String accountId) {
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
    public static void landeDor(Activity activity) {
        if (activity != Globals.activity) {
            return;
        }
        BillingManager.getInstance().release(activity);
        Globals.activity = null;
    }
}
