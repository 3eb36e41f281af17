package torveNia;

public interface AppLifecycleHandler {

    void init(final String appKey, final egtfuaY_lesaint.PritaRia_2 listener, boolean isTest);

    void onStart();

    void onPause();

    void onResume();

    void setEnabled(boolean enabled);

    void onStop();

    void onDestroy();
}
