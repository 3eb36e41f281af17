package CalviFen;

import android.util.Log;

public class prkNCkd_lesaint_2 {

  private static boolean XJksn1P_lesaint;

  /**
   * Enables or disables all logging done through this class.
   */
  public static void setIsDebug(boolean debug) {
    XJksn1P_lesaint = debug;
  }

  /**
   * @return Whether logging is enabled.
   */
  public static boolean getDebug() {
    return XJksn1P_lesaint;
  }

  public static void d(String tag, String message) {
    if (XJksn1P_lesaint) {
      Log.d(tag, message);
    }
  }

  public static void d(String tag, String message, Throwable throwable) {
    if (XJksn1P_lesaint) {
      Log.d(tag, message, throwable);
    }
  }

  public static void e(String tag, String message) {
    if (XJksn1P_lesaint) {
      Log.e(tag, message);
    }
  }

  public static void e(String tag, String message, Throwable throwable) {
    if (XJksn1P_lesaint) {
      Log.e(tag, message, throwable);
    }
  }

  public static void i(String tag, String message) {
    if (XJksn1P_lesaint) Log.i(tag, message);
  }

  public static void i(String tag, String message, Throwable throwable) {
    if (XJksn1P_lesaint) Log.i(tag, message, throwable);
  }

  public static void v(String tag, String message) {
    if (XJksn1P_lesaint) Log.v(tag, message);
  }

  public static void v(String tag, String message, Throwable throwable) {
    if (XJksn1P_lesaint) Log.v(tag, message, throwable);
  }

  public static void w(String tag, String message) {
    if (XJksn1P_lesaint) Log.w(tag, message);
  }

  public static void w(String tag, Throwable throwable) {
    if (XJksn1P_lesaint) Log.w(tag, throwable);
  }

  public static void w(String tag, String message, Throwable throwable) {
    if (XJksn1P_lesaint) Log.w(tag, message, throwable);
  }
}
