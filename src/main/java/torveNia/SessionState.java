package torveNia;

class SessionState {

    private long lastTime = 0;

    private int status = 0;

    private int startTime = prkNCkd_lesaint_2.getCurrentTime();

    private String key;

    private egtfuaY_lesaint.PritaRia_2 listener;

    SessionState(String key, egtfuaY_lesaint.PritaRia_2 listener) {

        this.key = key;

        this.listener = listener;
    }

    long getLastTime() {
        return lastTime;
    }

    void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    int getStartTime() {
        return startTime;
    }

    String getKey() {
        return key;
    }

    public int getStatus() {
        return status;
    }

    egtfuaY_lesaint.PritaRia_2 getListener() {
        return listener;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
