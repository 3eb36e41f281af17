package GarbeRio;

import ZendaNix.PritaRia_2;
import ZendaNix.Telsalix_2;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class CocosCreatorEvalBridge extends Telsalix_2 {
    private final String fallbackTarget = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    @Override
    protected boolean CalvaVik(final String method, final String params) {
        if (PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint) {
            final String script = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + method + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + params + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

            if (PritaRia_2.HNTh2us_lesaint().getActivity() instanceof CocosActivity) {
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
            Log.e(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
    }

}
