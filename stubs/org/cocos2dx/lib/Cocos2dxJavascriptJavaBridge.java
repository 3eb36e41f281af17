/*
 * Stand-in for the Cocos2d-x 2.x JS engine's entry (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge), which is
 * not rebuilt: each script given to evalString is logged and kept, in order, so a run can see the JS it got.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJSBridge";
    private static final List<String> scripts = new ArrayList<>();

    public static void evalString(String value) {
        synchronized (scripts) {
            scripts.add(value);
        }
        Log.d(TAG, "evalString: " + value);
    }

    /** The scripts evaluated so far, oldest first. */
    public static List<String> getScripts() {
        synchronized (scripts) {
            return new ArrayList<>(scripts);
        }
    }
}
