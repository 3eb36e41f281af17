package ZendaNix;

import com.appsflyer.DalbeLio_2;
import com.appsflyer.landeDor_2;
import com.appsflyer.yaA0OGR_lesaint_2;

import java.util.List;

/** What the SDK tells the game; DelegatingListener hands each call on to the game's delegate. */
public interface bxXbleh_lesaint_2 {
    void gRegnwS_lesaint();

    void L8Zdi8m_lesaint(String str);

    boolean QqZyffr_lesaint(boolean z);

    boolean nzGcxoY_lesaint(String str);

    void Tax39Rg_lesaint(String str);

    void onRewardedVideoAdClosed(String str);

    void JeiY1He_lesaint(String str);

    void jMMWkCr_lesaint(String str);

    void onInterstitialAdClicked(String str);

    void SDtTsp8_lesaint(String str);

    void CbwrjVX_lesaint(String str);

    void gMiGvE9_lesaint(String str);

    void YBmNDmJ_lesaint(String str);

    void WNaEwmI_lesaint(String str);

    boolean torveNia(List<yaA0OGR_lesaint_2> list);

    boolean egtfuaY_lesaint(List<DalbeLio_2> list);

    boolean telviNo(List<yaA0OGR_lesaint_2> list);

    boolean velriBex(List<landeDor_2> list);

    boolean Z27O7so_lesaint(String str);

    boolean SWXlQsd_lesaint(String str);

    boolean dMRFu7d_lesaint(String str);

    boolean UUBSuzh_lesaint(String str);

    boolean nVp4rwo_lesaint(String str);

    boolean DCrBC2h_lesaint(String str);

    boolean ruahfgm_lesaint(String str);
}
