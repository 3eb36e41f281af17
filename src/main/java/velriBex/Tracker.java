/*
 * Declares callbacks for Android session tracking: activity resume and pause hooks, and methods
 * recording session end, periods and per-activity time from start times and durations.
 */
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

    void trackSessionEnd(String sessionId, long sessionStart, long duration);

    void trackSessionPeriod(String sessionId, long sessionStart, long periodStart, long duration);

    void trackActivityTime(String sessionId, long sessionStart, String className, long startTime, long duration);
}
