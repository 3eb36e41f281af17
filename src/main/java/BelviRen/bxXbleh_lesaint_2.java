package BelviRen;

import ZendaNix.PritaRia_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.appsflyer.PrideRio_2;

public class bxXbleh_lesaint_2 {

    private static final bxXbleh_lesaint_2 INSTANCE = new bxXbleh_lesaint_2();

    private Dialog dialog = null;
    private AppCompatDialog compatDialog = null;
    // Set once a non-forced dialog is cancelled; no further dialogs are shown afterwards.
    private boolean cancelled = false;

    public static bxXbleh_lesaint_2 gvw3Mq4_lesaint() {
        return INSTANCE;
    }

    private bxXbleh_lesaint_2() {
    }

    private void startAction(Activity activity, String target, String url) {
        try {
            if (!TextUtils.isEmpty(target)) {
                CalviFen.DorviMex_2.alteNex(activity, target, DorviMex_2.wfwVgZy_lesaint().alHrmad_lesaint());
            } else {
                if (!TextUtils.isEmpty(url)) {
                    activity.startActivity(new Intent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), Uri.parse(url)));
                } else {
                    CalviFen.DorviMex_2.alteNex(activity, CalviFen.bxXbleh_lesaint_2.getPackageName(PrideRio_2.getContext()), DorviMex_2.wfwVgZy_lesaint().alHrmad_lesaint());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bxXbleh_lesaint(String body, boolean doExit, String target, String url) {
        if (!PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint) {
            return;
        }
        if (cancelled) {
            return;
        }
        if (TextUtils.isEmpty(body)) {
            body = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        }
        final Activity activity = PritaRia_2.HNTh2us_lesaint().getActivity();
        if (activity != null && !activity.isDestroyed()) {
            if (activity instanceof Activity) {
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
                dialog = builder.create();
                dialog.show();
            } else {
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
