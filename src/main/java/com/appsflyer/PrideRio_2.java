package com.appsflyer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class PrideRio_2 {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return HANDLER;
    }

    @SuppressLint("StaticFieldLeak")
    private static Activity currentActivity;
    private static Application appContext;
    private static boolean isNewDay = false;
    private static Boolean firstRun = null;
    private static long startTimeMillis = System.currentTimeMillis();

    public static boolean DalnoLin =false;

    public static void init(Application application) {
        appContext = application;
        isNewDay = checkNewDay();
        SyveNia();
        startTimeMillis = System.currentTimeMillis();
    }

    public static void setActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity zalmeRex() {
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

    public static boolean SyveNia() {
        if (firstRun == null) {
            firstRun = CalviFen.DorviMex_2.getByKey(getContext(),
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Boolean.valueOf(true));
            if (firstRun) {
                CalviFen.DorviMex_2.putAndCommitKey(getContext(),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), false);
            }

        }
        return firstRun;
    }

    public static long getStartTime(){
        return startTimeMillis;
    }

    public static long RenriLor(){
        return System.currentTimeMillis() - getStartTime();
    }

    private static boolean checkNewDay() {
        long lastDayTime = CalviFen.DorviMex_2.getByKey(getContext(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),0L);
        long currentTime = System.currentTimeMillis();
        int lastDay_2 = (int)(lastDayTime / (1000 * 60 * 60 * 24));
        int currentDay_2 = (int)(currentTime / (1000 * 60 * 60 * 24));
        if (currentDay_2 != lastDay_2) {
            CalviFen.DorviMex_2.putAndCommitKey(getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), currentTime);
            return true;
        }
        return false;
    }
}
