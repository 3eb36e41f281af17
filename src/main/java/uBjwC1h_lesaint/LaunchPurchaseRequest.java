/*
 * Placeholder subclass holding one long field, upwtBtV_lesaint, tagged with AliasName.
 */
package uBjwC1h_lesaint;

public class LaunchPurchaseRequest extends dorteVex.Placeholder {
    @bravaVex.AliasName("")
    public long upwtBtV_lesaint;
}
