package com.appsflyer;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * 保存Application，并判断是否是新的一天
 */

public class GWjP21a_lesaint_2 {

    public static boolean ZJ6F4Rj_lesaint = false;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static boolean wKKJvvD_lesaint = false;
    private static Application M6OiMJ3_lesaint;

    public static Handler getHandler() {
        return HANDLER;
    }

    /**
     * 检测是不是新的一天
     */
    private static boolean INDwuw2_lesaint() {
        long lastDay = CalviFen.DorviMex_2.getByKey(getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), 0L);
        long currentDay = System.currentTimeMillis();
        if ((int) (currentDay / (1000 * 60 * 60 * 24)) != (int) (lastDay / (1000 * 60 * 60 * 24))) {
            CalviFen.DorviMex_2.putAndCommitKey(getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), currentDay);
            return true;
        }
        return false;
    }

    /**
     * 获取Application
     */
    public static Application getContext() {
        return M6OiMJ3_lesaint;
    }

    /**
     * 初始化
     */
    public static void init(Application oldADAction) {
        M6OiMJ3_lesaint = oldADAction;
        wKKJvvD_lesaint = INDwuw2_lesaint();
    }

    /**
     * 是否是新的一天
     */
    public static boolean getIsNewDay() {
        return wKKJvvD_lesaint;
    }
}
