package RenriLor;

/**
 * Billing results handed to the purchase bookkeeping of the game-server link.
 */
public interface BillingCallback {

    /**
     * A subscription purchase.
     *
     * @param data the purchase JSON, with the package name added
     */
    void onSubscriptionPurchased(String data);

    /**
     * An in-app purchase.
     *
     * @param data      the purchase JSON
     * @param signature its signature
     */
    void onInAppPurchased(String data, String signature);

    /**
     * A purchase flow ended without a purchase.
     *
     * @param code the billing response code
     */
    void onPurchaseFailed(int code);

    /**
     * The queried in-app and subscription details are loaded.
     */
    void onSkuDetailsLoaded();
}
