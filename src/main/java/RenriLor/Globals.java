/*
 * Static state shared app-wide, such as the activity and billing callback.
 */
package RenriLor;

import android.app.Activity;

public class Globals {
    public static String emptyText = "";
    public static Activity activity;
    public static BillingCallback billingCallback;
    public static String accountId;
}
