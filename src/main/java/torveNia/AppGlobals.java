package torveNia;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/*
 * Holds the Application and a main-thread Handler for the analytics part
 */
public class AppGlobals {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getContext() {
        return application;
    }

    public static Handler getHandler() {
        return HANDLER;
    }
}
