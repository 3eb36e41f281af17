/*
 * Keeps process-wide app state in static fields: the Application, the current Activity, the start
 * time, and two flags read from stored preferences. init must run before the other methods, since
 * isFirstRun and checkNewDay read preferences through getContext and would get no context without
 * it. Both flags are worked out once per process and then only read.
 */
package com.appsflyer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

public class AppState {

    /**
     * Tied to the main looper, so anything posted to it runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return HANDLER;
    }

    @SuppressLint("StaticFieldLeak")
    private static Activity currentActivity;
    private static Application appContext;
    private static boolean isNewDay = false;
    private static Boolean firstRun = null;
    /**
     * Set at class load and again in init, so elapsed time is measured from init once it has run.
     */
    private static long startTimeMillis = System.currentTimeMillis();

    public static boolean ready =false;

    /**
     * The context is assigned first because both checks below read and write preferences through
     * it.
     */
    public static void init(Application application) {
        appContext = application;
        isNewDay = checkNewDay();
        isFirstRun();
        startTimeMillis = System.currentTimeMillis();
    }

    public static void setActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getActivity() {
        return currentActivity;
    }

    public static Application getContext(){
        return appContext;
    }

    public static void setContext(Application app){
         appContext = app;
    }

    public static boolean getIsNewDay(){
        return isNewDay;
    }

    /**
     * Caches the answer for the life of the process. On the first launch the stored default TRUE
     * is read and false is saved at once, so this process keeps reporting true while later
     * launches read false.
     */
    public static boolean isFirstRun() {
        if (firstRun == null) {
            firstRun = CalviFen.AppUtils.getByKey(getContext(),
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Boolean.TRUE);
            if (firstRun) {
                CalviFen.AppUtils.putAndCommitKey(getContext(),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), false);
            }

        }
        return firstRun;
    }

    public static long getStartTime(){
        return startTimeMillis;
    }

    public static long getElapsedTime(){
        return System.currentTimeMillis() - getStartTime();
    }

    /**
     * Day numbers come from integer division of epoch millis by DAY_IN_MILLIS, so days roll over
     * at UTC midnight. Example: a stored 0 gives day 0, the current time gives a much larger day,
     * so the current time is saved and true is returned. A second call on the same UTC day returns
     * false.
     */
    private static boolean checkNewDay() {
        long lastDayTime = CalviFen.AppUtils.getByKey(getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),0L);
        long currentTime = System.currentTimeMillis();
        int lastDay = (int)(lastDayTime / DateUtils.DAY_IN_MILLIS);
        int currentDay = (int)(currentTime / DateUtils.DAY_IN_MILLIS);
        if (currentDay != lastDay) {
            CalviFen.AppUtils.putAndCommitKey(getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), currentTime);
            return true;
        }
        return false;
    }
}
