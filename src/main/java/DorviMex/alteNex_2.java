package DorviMex;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import com.appsflyer.PrideRio_2;

public class alteNex_2 {
    public static Application getContext() {
        return PrideRio_2.getContext();
    }

    public static boolean getIsNewDay() {
        return PrideRio_2.getIsNewDay();
    }

    public static Handler getHandler() {
        return PrideRio_2.getHandler();
    }

    public static Activity getActivity() {
        return PrideRio_2.zalmeRex();
    }
    public static boolean isDebuggable(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }


}
