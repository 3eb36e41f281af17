/*
 * Static pass-throughs to com.appsflyer.AppState for the application, activity, handler and
 * new-day flag, plus a debug-build check; InterstitialManager uses getActivity and getHandler when
 * reloading ads.
 */
package DorviMex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import com.appsflyer.AppState;

public class AppUtils {
    public static Application getContext() {
        return AppState.getContext();
    }

    public static boolean getIsNewDay() {
        return AppState.getIsNewDay();
    }

    public static Handler getHandler() {
        return AppState.getHandler();
    }

    public static Activity getActivity() {
        return AppState.getActivity();
    }
    /**
     * True only when the FLAG_DEBUGGABLE bit is set in the app's flags; masking leaves zero for a
     * non-debuggable build.
     */
    public static boolean isDebuggable(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }


}
