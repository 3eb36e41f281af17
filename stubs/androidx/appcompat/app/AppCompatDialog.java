/*
 * Stand-in for androidx.appcompat's AppCompatDialog (served only as an AAR): a plain android.app.Dialog.
 */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {

    public AppCompatDialog(Context context) {
        super(context);
    }
}
