package GarbeRio;

import ZendaNix.PritaRia_2;
import ZendaNix.Telsalix_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DalbeLio_2;
import com.appsflyer.SyveNia_2;
import com.appsflyer.landeDor_2;
import com.appsflyer.yaA0OGR_lesaint_2;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Cocos2dxEvalBridge extends Telsalix_2 {
    private final String fallbackTarget = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private final String sandboxTarget = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    private String resolveTarget() {
        if (PritaRia_2.HNTh2us_lesaint().xCndGr3_lesaint() == 1) {
            return sandboxTarget;
        } else if (!TextUtils.isEmpty(PritaRia_2.HNTh2us_lesaint().FG3PMRK_lesaint())) {
            return PritaRia_2.HNTh2us_lesaint().FG3PMRK_lesaint();
        } else {
            return fallbackTarget;
        }
    }


    @Override
    protected boolean CalvaVik(final String method, final String params) {
        if (PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint) {
            final String callbackTarget = resolveTarget();
            final String script = callbackTarget + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + method + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + params + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

            if (PritaRia_2.HNTh2us_lesaint().getActivity() instanceof Cocos2dxActivity) {
                ((Cocos2dxActivity) PritaRia_2.HNTh2us_lesaint().getActivity()).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(script);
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


    @Override
    public void gRegnwS_lesaint() {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }
    @Override
    public void L8Zdi8m_lesaint(final String successJson) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "" + successJson);
    }
    @Override
    public boolean QqZyffr_lesaint(final boolean isReady) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "" + isReady);
    }
    @Override
    public boolean nzGcxoY_lesaint(final String purchaseJSON) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), purchaseJSON);
    }
    @Override
    public void Tax39Rg_lesaint(final String startupJSON) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), startupJSON);
    }
    @Override
    public void JeiY1He_lesaint(final String loadFailReason) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), loadFailReason);
    }
    @Override
    public void jMMWkCr_lesaint(final String loadFailInfo) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), loadFailInfo);
    }
    @Override
    public void onRewardedVideoAdClosed(final String rewardInfoJSON) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rewardInfoJSON);
    }
    @Override
    public void SDtTsp8_lesaint(final String rewardInfoJSON) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), rewardInfoJSON);
    }
    @Override
    public void onInterstitialAdClicked(final String adInfoJSON) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adInfoJSON);
    }
    @Override
    public void CbwrjVX_lesaint(final String adInfoJSON) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), adInfoJSON);
    }
    @Override
    public void YBmNDmJ_lesaint(final String loadFailInfo) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), loadFailInfo);
    }
    @Override
    public void gMiGvE9_lesaint(final String loadFailInfo) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), loadFailInfo);
    }
    @Override
    public void WNaEwmI_lesaint(final String loadFailInfo) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), loadFailInfo);
    }
    @Override
    public boolean torveNia(final List<yaA0OGR_lesaint_2> productInfoList) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), SyveNia_2.dradeVik().toJson(productInfoList));
    }
    @Override
    public boolean egtfuaY_lesaint(final List<DalbeLio_2> paymentTransactionList) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), SyveNia_2.dradeVik().toJson(paymentTransactionList));
    }
    @Override
    public boolean telviNo(final List<yaA0OGR_lesaint_2> productDetailList) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), SyveNia_2.dradeVik().toJson(productDetailList));
    }
    @Override
    public boolean velriBex(final List<landeDor_2> orderList) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), SyveNia_2.dradeVik().toJson(orderList));
    }
    @Override
    public boolean Z27O7so_lesaint(final String subscriptions) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), subscriptions);
    }
    @Override
    public boolean dMRFu7d_lesaint(final String productID) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), productID);
    }
    @Override
    public boolean UUBSuzh_lesaint(final String consumePayload) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), consumePayload);
    }
}
