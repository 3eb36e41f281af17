/*
 * One queued event. It holds its name and payload plus upload bookkeeping: a batch id and a retry
 * count, both starting at 0, and a timestamp taken from AppUtils.getCurrentTime when the object is
 * built. Only the batch id and the retry count have setters.
 */
package torveNia;

class PendingEvent {

    private long batchId = 0;

    private int retryCount = 0;

    private int timestamp = AppUtils.getCurrentTime();

    private String eventName;

    private egtfuaY_lesaint.EventPayload params;

    PendingEvent(String eventName, egtfuaY_lesaint.EventPayload params) {

        this.eventName = eventName;

        this.params = params;
    }

    long getBatchId() {
        return batchId;
    }

    void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    int getTimestamp() {
        return timestamp;
    }

    String getEventName() {
        return eventName;
    }

    public int getRetryCount() {
        return retryCount;
    }

    egtfuaY_lesaint.EventPayload getParams() {
        return params;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
