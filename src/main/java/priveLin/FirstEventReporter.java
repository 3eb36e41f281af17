/*
 * Process-wide singleton: reportOnce counts its calls and sends one tracking event, named by a
 * decoded string, when the count reaches 1. It is called from AnalyticsContext.setEventTokens.
 */
package priveLin;

public class FirstEventReporter {
    private static final FirstEventReporter INSTANCE = new FirstEventReporter();
    private long launchCount = 0;

    private FirstEventReporter() {
    }

    public static FirstEventReporter getInstance() {
        return INSTANCE;
    }

    // Reports the event only on the first call.
    public void reportOnce() {
        this.launchCount++;
        if (this.launchCount == 1) {
            com.appsflyer.AdjustWrapper.trackEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }
}
