package CalviFen;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class bxXbleh_lesaint_2 {

    public static boolean alteNex(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
