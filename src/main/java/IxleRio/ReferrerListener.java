/*
 * Callback receiving each non-empty install referrer that init fetches.
 */
package IxleRio;

public interface ReferrerListener {
    void onReferrerReceived(String referrer);
}
