/*
 * Stand-in for the Cocos Creator 3.x engine helper (com.cocos.lib.CocosHelper), which is not rebuilt. There is
 * no game thread: what is meant to run there is queued on the main thread.
 */
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosHelper {

    public static void runOnGameThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
