/*
 * Placeholder subclass wrapping one nested PurchaseData. That class's three string fields,
 * packageName among them, each carry an AliasName annotation like the outer field.
 */
package uBjwC1h_lesaint;

public class InAppPurchaseRequest extends dorteVex.Placeholder {
    @bravaVex.AliasName("")
    public PurchaseData p1btjdY_lesaint;

    public static class PurchaseData {
        @bravaVex.AliasName("")
        public String aVxuXFl_lesaint;
        @bravaVex.AliasName("")
        public String zHypBLJ_lesaint;
        @bravaVex.AliasName("")
        public String packageName;
    }
}
