package ZendaNix;

import android.util.Log;

import com.appsflyer.DalbeLio_2;
import com.appsflyer.landeDor_2;
import com.appsflyer.yaA0OGR_lesaint_2;

import java.util.List;

public class LogListener implements bxXbleh_lesaint_2 {

    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    @Override
    public void gRegnwS_lesaint() {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void L8Zdi8m_lesaint(String str) {
        Log.e(TAG,bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean QqZyffr_lesaint(boolean z) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + z);
        return true;
    }

    @Override
    public boolean nzGcxoY_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
        return true;
    }

    @Override
    public void Tax39Rg_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void onRewardedVideoAdClosed(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void JeiY1He_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void jMMWkCr_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void onInterstitialAdClicked(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void SDtTsp8_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void CbwrjVX_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + str);
    }

    @Override
    public void gMiGvE9_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void YBmNDmJ_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void WNaEwmI_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean torveNia(List<yaA0OGR_lesaint_2> list) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean egtfuaY_lesaint(List<DalbeLio_2> list) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean telviNo(List<yaA0OGR_lesaint_2> list) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean velriBex(List<landeDor_2> list) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean Z27O7so_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean SWXlQsd_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean dMRFu7d_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean UUBSuzh_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean nVp4rwo_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean DCrBC2h_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean ruahfgm_lesaint(String str) {
        Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }
}
