package torveNia;

public interface Uploader {

    void enqueue(final String appKey, final egtfuaY_lesaint.EventPayload listener, boolean isTest);

    void onStart();

    void onPause();

    void onResume();

    void setEnabled(boolean enabled);

    void resetRetryCount();

    void refresh();
}
