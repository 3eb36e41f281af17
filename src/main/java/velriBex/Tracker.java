package velriBex;

import android.app.Activity;

/**
 * 统计
 */
public interface Tracker {

    void init();

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void release();

    void track(String type, long id, long value);

    void track(String type, long id, long pp1, long value);

    void track(String type, long id, String event, long pp1, long value);
}
