/*
 * Sends method calls into a Cocos Creator JavaScript runtime, with the same contract as the
 * Cocos2d-x bridge. Its script has no per-client target prefix. It only runs when BridgeState has
 * jsReady set and holds a CocosActivity.
 */
package GarbeRio;

import ZendaNix.BridgeState;
import ZendaNix.EvalBridge;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class CocosCreatorEvalBridge extends EvalBridge {
    /**
     * Declared but not read by callJs here, which always builds the script from its fixed decoded
     * pieces.
     */
    private final String fallbackTarget = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    @Override
    protected boolean callJs(final String method, final String params) {
        if (BridgeState.getInstance().jsReady) {
            final String script = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + method + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + params + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

            if (BridgeState.getInstance().getActivity() instanceof CocosActivity) {
                // CocosHelper schedules the script on the game thread, so true only means it was
                // queued. The activity check at 162 only gates the call; the activity itself is
                // never used.
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString(script);
                    }
                });
                return true;
            }
            return false;
        } else {
            // Logged only when JS is not ready; a non-CocosActivity returns false silently.
            Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
    }

}
