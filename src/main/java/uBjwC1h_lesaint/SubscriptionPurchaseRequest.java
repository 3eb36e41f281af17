/*
 * Placeholder subclass wrapping a nested PurchaseData that holds one AliasName-tagged string.
 */
package uBjwC1h_lesaint;

public class SubscriptionPurchaseRequest extends dorteVex.Placeholder {
    @bravaVex.AliasName("")
    public PurchaseData GDsN1R9_lesaint;

    public static class PurchaseData {
        @bravaVex.AliasName("")
        public String aVxuXFl_lesaint;
    }
}
