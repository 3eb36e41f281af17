/*
 * Shows a single modal alert on the activity held by BridgeState and routes its buttons either to
 * launching an action or to ending the process. show is the entry point: it does nothing until the
 * bridge reports jsReady, and it will not open a second dialog while either dialog field is still
 * on screen. The positive button calls startAction, which prefers a scheme intent for target, then
 * an Intent built from a decoded action string and the parsed url, then the app's own package. All
 * state lives in the singleton INSTANCE, so every caller shares the same two dialog fields and the
 * same cancel flag.
 */
package BelviRen;

import ZendaNix.BridgeState;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.appsflyer.AppState;

public class AlertDialogHelper {

    /**
     * Eager singleton; with the constructor private, every caller of getInstance shares this one
     * instance and its fields.
     */
    private static final AlertDialogHelper INSTANCE = new AlertDialogHelper();

    /**
     * Last dialog built by the platform builder branch, kept so show can return early while it is
     * still showing.
     */
    private Dialog dialog = null;
    /**
     * Last dialog built by the AppCompat builder branch, checked the same way as dialog.
     */
    private AppCompatDialog compatDialog = null;
    // Set once a non-forced dialog is cancelled; no further dialogs are shown afterwards.
    private boolean cancelled = false;

    public static AlertDialogHelper getInstance() {
        return INSTANCE;
    }

    private AlertDialogHelper() {
    }

    /**
     * Chooses by precedence: a non-empty target wins, then a non-empty url, and with both empty it
     * falls back to the package name from AppState's context. Any exception, for example when no
     * activity can handle the intent, is printed and swallowed so a button tap cannot crash the
     * app.
     */
    private void startAction(Activity activity, String target, String url) {
        try {
            if (!TextUtils.isEmpty(target)) {
                CalviFen.AppUtils.openSchemeIntent(activity, target, SdkFacade.getInstance().getNote());
            } else {
                if (!TextUtils.isEmpty(url)) {
                    activity.startActivity(new Intent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Uri.parse(url)));
                } else {
                    CalviFen.AppUtils.openSchemeIntent(activity, CalviFen.PackageUtils.getPackageName(AppState.getContext()), SdkFacade.getInstance().getNote());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(String body, boolean doExit, String target, String url) {
        // Calls made before the bridge is ready are dropped, not queued.
        if (!BridgeState.getInstance().jsReady) {
            return;
        }
        if (cancelled) {
            return;
        }
        // A null or empty body is replaced by a decoded default message.
        if (TextUtils.isEmpty(body)) {
            body = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }
        final Activity activity = BridgeState.getInstance().getActivity();
        // A destroyed activity cannot host a window, so the call is dropped.
        if (activity != null && !activity.isDestroyed()) {
            if (activity instanceof Activity) {
                // Only one dialog at a time: a call made while either dialog is showing returns
                // without replacing it.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                if (compatDialog != null && compatDialog.isShowing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(body);
                builder.setPositiveButton(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAction(activity, target, url);
                    }
                });
                builder.setNeutralButton(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With doExit false the neutral button only dismisses the dialog and
                        // leaves cancelled unchanged, so a later show can display again.
                        if (doExit) {
                            System.exit(0);
                        }
                    }
                });
                // Cancelling, for example with the back key, either ends the process or latches
                // cancelled, after which every later show returns early for the life of the
                // process.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (doExit) {
                            System.exit(0);
                        } else {
                            cancelled = true;
                        }
                    }
                });
                dialog = builder.create();
                dialog.show();
            } else {
                // Same dialog as the branch above, built with the AppCompat builder and stored in
                // compatDialog instead.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setMessage(body);
                builder.setPositiveButton(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAction(activity, target, url);
                    }
                });
                builder.setNeutralButton(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (doExit) {
                            System.exit(0);
                        }
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (doExit) {
                            System.exit(0);
                        } else {
                            cancelled = true;
                        }
                    }
                });
                compatDialog = builder.create();
                compatDialog.show();
            }
        }
    }
}
