/*
 * Keeps the Application and a main-thread Handler for static access, and at init decides once
 * whether this launch falls on a new day. The day check reads the last stored timestamp from
 * preferences and compares whole days since the epoch. It stores the current time only when the
 * day has changed. init must run before getContext or getIsNewDay give useful values; until then
 * they return null and false.
 */
package com.appsflyer;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

/**
 * 保存Application，并判断是否是新的一天
 */

public class ApplicationHolder {

    public static boolean ZJ6F4Rj_lesaint = false;
    /**
     * Created when the class loads and bound to the main looper, so posted work runs on the UI
     * thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static boolean isNewDay = false;
    private static Application application;

    public static Handler getHandler() {
        return HANDLER;
    }

    /**
     * 检测是不是新的一天
     */
    private static boolean checkNewDay() {
        // On first launch nothing is stored and the default 0 counts as day 0, so the check below
        // reports a new day.
        long lastDay = CalviFen.AppUtils.getByKey(getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 0L);
        long currentDay = System.currentTimeMillis();
        // Days are counted in UTC from the epoch, so the rollover comes at UTC midnight, not local
        // midnight. Example: 90,000,000 ms / 86,400,000 = day 1.
        if ((int) (currentDay / DateUtils.DAY_IN_MILLIS) != (int) (lastDay / DateUtils.DAY_IN_MILLIS)) {
            // Written only when the day changes, so within one day the stored time stays that of
            // the day's first launch.
            CalviFen.AppUtils.putAndCommitKey(getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), currentDay);
            return true;
        }
        return false;
    }

    /**
     * 获取Application
     */
    public static Application getContext() {
        return application;
    }

    /**
     * 初始化
     */
    public static void init(Application app) {
        // Must come before checkNewDay, which reads preferences through getContext.
        application = app;
        // Computed once per process; later calls to getIsNewDay return this value even after
        // midnight passes.
        isNewDay = checkNewDay();
    }

    /**
     * 是否是新的一天
     */
    public static boolean getIsNewDay() {
        return isNewDay;
    }
}
