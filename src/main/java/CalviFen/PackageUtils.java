/*
 * Reads the app's package name, and its debuggable flag, from a Context.
 */
package CalviFen;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class PackageUtils {

    public static boolean isDebuggable(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the flags mask.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
