package ZendaNix;

import com.appsflyer.DalbeLio_2;
import com.appsflyer.SyveNia_2;
import com.appsflyer.landeDor_2;
import com.appsflyer.yaA0OGR_lesaint_2;

import java.util.List;

/** A game listener that turns each SDK event into one call of the game's JS: CalvaVik(method, params). */
public abstract class Telsalix_2 implements bxXbleh_lesaint_2 {

    /** Runs method(params) in the game's JS; false when it could not be handed on. */
    protected abstract boolean CalvaVik(String method, String params);

    @Override
    public void gRegnwS_lesaint() {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void L8Zdi8m_lesaint(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "" + str);
    }

    @Override
    public boolean QqZyffr_lesaint(boolean z) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), "" + z);
    }

    @Override
    public boolean nzGcxoY_lesaint(String str) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void Tax39Rg_lesaint(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onRewardedVideoAdClosed(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void JeiY1He_lesaint(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void jMMWkCr_lesaint(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void onInterstitialAdClicked(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void SDtTsp8_lesaint(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void CbwrjVX_lesaint(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void gMiGvE9_lesaint(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void YBmNDmJ_lesaint(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public void WNaEwmI_lesaint(String str) {
        CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean torveNia(List<yaA0OGR_lesaint_2> list) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), SyveNia_2.dradeVik().toJson(list));
    }

    @Override
    public boolean egtfuaY_lesaint(List<DalbeLio_2> list) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), SyveNia_2.dradeVik().toJson(list));
    }

    @Override
    public boolean telviNo(List<yaA0OGR_lesaint_2> list) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), SyveNia_2.dradeVik().toJson(list));
    }

    @Override
    public boolean velriBex(List<landeDor_2> list) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), SyveNia_2.dradeVik().toJson(list));
    }

    @Override
    public boolean Z27O7so_lesaint(String str) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean SWXlQsd_lesaint(String str) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean dMRFu7d_lesaint(String str) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean UUBSuzh_lesaint(String str) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean nVp4rwo_lesaint(String str) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean DCrBC2h_lesaint(String str) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }

    @Override
    public boolean ruahfgm_lesaint(String str) {
        return CalvaVik(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), str);
    }
}
