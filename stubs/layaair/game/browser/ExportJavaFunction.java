/*
 * Stand-in for the Laya engine's Java-to-JS callback bridge (layaair.game.browser.ExportJavaFunction),
 * which is not rebuilt: each answer meant for the game's JS callback is logged and kept, in order,
 * so a run can read back what the game would have been told.
 */
package layaair.game.browser;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ExportJavaFunction {
    private static final String TAG = "ExportJavaFunction";

    /** One answer handed to a JS callback. */
    public static final class Call {
        public final Object callBack;
        public final String method;
        public final Object value;

        Call(Object callBack, String method, Object value) {
            this.callBack = callBack;
            this.method = method;
            this.value = value;
        }
    }

    private static final List<Call> calls = new ArrayList<>();

    public static void CallBackToJS(Object callBack, String method, Object value) {
        synchronized (calls) {
            calls.add(new Call(callBack, method, value));
        }
        Log.d(TAG, method + "(" + value + ") -> " + callBack);
    }

    /** The answers handed over so far, oldest first. */
    public static List<Call> getCalls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }
}
