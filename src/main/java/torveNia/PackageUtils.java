/*
 * Reads facts about the running app and the device: the ZIP comment of its own installed APK, the
 * OS release and language, version name and code, package name, and the debuggable flag. Both
 * version helpers go through getPackageInfo, which asks PackageManager for this package with no
 * extra flags. getPackageInfo returns null if the lookup fails.
 */
package torveNia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

/*
 * 获取APP信息工具类
 */
public class PackageUtils {

    /**
     * 获取APK comment
     */
    public static String getApkComment(Context context) {
        // getPackageCodePath is the installed base APK, and the comment read is the one stored at
        // the end of the ZIP. Below KitKat, or when the file cannot be opened, a decoded fallback
        // string is returned.
        File file = new File(context.getPackageCodePath());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ZipFile zipFile = new ZipFile(file);
                String comment = zipFile.getComment();
                zipFile.close();
                return comment;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * 获取Android 系统版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取语言
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取版本名
     */
    public static String getVerName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * 获取版本号
     */
    public static int getVerCode(Context context) {
        int verCode = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // getLongVersionCode puts versionCodeMajor in the upper 32 bits. A value outside
                // int range makes parseInt throw, which is caught, so 0 is returned.
                verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
            } else {
                verCode = getPackageInfo(context).versionCode;
            }
        } catch (Exception ignored) {
        }
        return verCode;
    }

    /**
     * 获取包名
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 获取PackageInfo
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 是否Debuggable
     */
    public static boolean isDebuggable(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Masks the single FLAG_DEBUGGABLE bit, which is set when the manifest marks the app
        // debuggable.
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
