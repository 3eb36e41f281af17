/*
 * The contract EventReporter drives. enqueue receives events, and the other methods pass on
 * lifecycle, enable, retry and refresh signals.
 */
package torveNia;

public interface Uploader {

    void enqueue(final String eventName, final egtfuaY_lesaint.EventPayload payload, boolean forceFlush);

    void onStart();

    void onPause();

    void onResume();

    void setEnabled(boolean enabled);

    void resetRetryCount();

    void refresh();
}
