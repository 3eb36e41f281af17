/*
 * Stand-in for androidx.appcompat's AlertDialog and its Builder (served only as an AAR): a dialog showing a
 * message above its buttons; a button tells its listener, then closes the dialog.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialog extends AppCompatDialog {
    private CharSequence message;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private CharSequence neutralText;
    private DialogInterface.OnClickListener neutralListener;

    protected AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(getContext());
        // The appcompat dialog hides its message view when no message is set, but this stub always
        // adds the text view, empty for a null message.
        messageView.setText(message);
        layout.addView(messageView);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        addButton(buttons, neutralText, neutralListener, DialogInterface.BUTTON_NEUTRAL);
        addButton(buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
        layout.addView(buttons);
        setContentView(layout);
    }

    private void addButton(LinearLayout parent, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        if (text == null && listener == null) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener and dismiss run at once inside the click here. In appcompat's
                // AlertController both are posted as messages to a handler and run later.
                if (listener != null) {
                    listener.onClick(AlertDialog.this, which);
                }
                dismiss();
            }
        });
        parent.addView(button);
    }

    public static class Builder {
        private final Context context;
        private CharSequence message;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence neutralText;
        private DialogInterface.OnClickListener neutralListener;
        private DialogInterface.OnCancelListener onCancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.neutralText = text;
            this.neutralListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.message = message;
            dialog.positiveText = positiveText;
            dialog.positiveListener = positiveListener;
            dialog.neutralText = neutralText;
            dialog.neutralListener = neutralListener;
            dialog.setOnCancelListener(onCancelListener);
            return dialog;
        }
    }
}
