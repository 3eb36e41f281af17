package velriBex;

import android.app.Activity;

/**
 * 统计
 */
public interface Tracker {

    void onSessionStart();

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void afterActivityPaused();

    void trackSessionEnd(String type, long id, long value);

    void trackSessionPeriod(String type, long id, long pp1, long value);

    void trackActivityTime(String type, long id, String event, long pp1, long value);
}
