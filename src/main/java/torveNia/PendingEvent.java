package torveNia;

class PendingEvent {

    private long lastTime = 0;

    private int status = 0;

    private int startTime = AppUtils.getCurrentTime();

    private String key;

    private egtfuaY_lesaint.EventPayload listener;

    PendingEvent(String key, egtfuaY_lesaint.EventPayload listener) {

        this.key = key;

        this.listener = listener;
    }

    long getBatchId() {
        return lastTime;
    }

    void setBatchId(long lastTime) {
        this.lastTime = lastTime;
    }

    int getTimestamp() {
        return startTime;
    }

    String getEventName() {
        return key;
    }

    public int getRetryCount() {
        return status;
    }

    egtfuaY_lesaint.EventPayload getParams() {
        return listener;
    }

    public void setRetryCount(int status) {
        this.status = status;
    }
}
