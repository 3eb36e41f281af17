package DorviMex;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.PrideRio_2;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.priveLin_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.appsflyer.zGpHKQT_lesaint_2;
import com.ironsource.conf.DebugSettings;
import com.ironsource.gold.GoldSourceVersionF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class DorviMex_2 {

    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    private DorviMex_2() {
    }

    private static final DorviMex_2 INSTANCE = new DorviMex_2();

    public static DorviMex_2 telviNo() {
        return INSTANCE;
    }

    private boolean initialized = false;

    public void bxXbleh_lesaint(prkNCkd_lesaint.bxXbleh_lesaint_2 listener) {
        PritaRia.DorviMex_2.BrireTo().bxXbleh_lesaint(listener);
    }

    public void alteNex(prkNCkd_lesaint.bxXbleh_lesaint_2 listener) {
        PritaRia.DorviMex_2.BrireTo().alteNex(listener);
    }

    public void DorviMex(prkNCkd_lesaint.bxXbleh_lesaint_2 listener) {
        PritaRia.DorviMex_2.BrireTo().DorviMex(listener);
    }

    public void init(Application application) {
        Map<String, String> params = dradeVik.bxXbleh_lesaint_2.dorteVex().QIw33aK_lesaint();
        if (params != null) {
            boolean netOptEnable = priveLin_2.DalbeLio();
            zGpHKQT_lesaint_2.init(application, params, netOptEnable);
            initAds(application, params);
            if (netOptEnable) {
                NetOptCtrl.getInstance().setNetOptListener(new NetOptListener() {
                    @Override
                    public void onEnable(boolean enable) {
                        try {
                            alteNex_2.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    zGpHKQT_lesaint_2.bxXbleh_lesaint(enable);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
        try {
            if (priveLin_2.priveLin()) {
                DebugSettings debugSettings = DebugSettings.builder()
                        .setAssetsDex(true)
                        .build();
                GoldSourceVersionF.getInstance()
                        .setDebugSettings(debugSettings)
                        .initialize(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                                priveLin_2.landeDor());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAds(Application application, Map<String, String> params) {
        PritaRia.alteNex_2.ZoDSDyK_lesaint().init();
        if (priveLin_2.Telsalix()) {
            MediationMiscSdk.init(application, params, PrideRio_2.getIsNewDay());
        }
        if (TextUtils.equals(zGpHKQT_lesaint_2.PrilaTor(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            com.appsflyer.ad.ctrl.admob.bxXbleh_lesaint_2.mouBedD_lesaint().bxXbleh_lesaint(application, params);
        } else {
            Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    private Map<String, String> parseJsonStrToMap(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String value = jsonObject.has(key) ? jsonObject.getString(key) : "";
                if (TextUtils.equals(value, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                    continue;
                }
                map.put(key, value);
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void Telsalix(String pos) {
        PritaRia.DorviMex_2.BrireTo().velriBex(pos);
    }

    public void DalbeLio(String pos) {
        PritaRia.DorviMex_2.BrireTo().DalbeLio(pos);
    }

    public void yaA0OGR_lesaint(String pos) {
        PritaRia.DorviMex_2.BrireTo().yaA0OGR_lesaint(pos);
    }

    public void bxXbleh_lesaint(Activity activity, ViewGroup container) {
        PritaRia.DorviMex_2.BrireTo().bxXbleh_lesaint(activity, container);
        if (priveLin_2.Telsalix()) {
            MediationMiscSdk.init(activity);
        }
    }

    public boolean hasRewardedVideo(String pos) {
        return PritaRia.DorviMex_2.BrireTo().hasRewardedVideo(pos);
    }

    public void landeDor(String pos) {
        PritaRia.DorviMex_2.BrireTo().landeDor(pos);
    }

    public void priveLin(String pos) {
        PritaRia.DorviMex_2.BrireTo().priveLin(pos);
    }

    public void dradeVik(String pos) {
        PritaRia.DorviMex_2.BrireTo().dradeVik(pos);
    }

    public void showRewardedVideo(String pos) {
        PritaRia.DorviMex_2.BrireTo().showRewardedVideo(pos);
    }

    public boolean hasInterstitialAd(String pos) {
        return PritaRia.DorviMex_2.BrireTo().hasInterstitialAd(pos);
    }

    public void showInterstitialAd(String pos) {
        PritaRia.DorviMex_2.BrireTo().showInterstitialAd(pos);
    }

    public void showBannerAd(int pos) {
        PritaRia.DorviMex_2.BrireTo().showBannerAd(pos);
    }

    public void velriBex() {
        PritaRia.DorviMex_2.BrireTo().velriBex();
    }

    public void adFlyShowIconAd(String pos, int x, int y, int width, int height, boolean first) {
        if (priveLin_2.Telsalix()) {
            MediationMiscSdk.adFlyShowIconAd(pos, x, y, width, height, first);
        }
    }

    public void adFlyHideIconAd(String pos) {
        if (priveLin_2.Telsalix()) {
            MediationMiscSdk.adFlyHideIconAd(pos);
        }
    }

    public void okSpinLoadIconAd(String pos) {
        if (priveLin_2.Telsalix()) {
            MediationMiscSdk.okSpinLoadIconAd(pos);
        }
    }

    public boolean okSpinIsIconReady(String pos) {
        if (priveLin_2.Telsalix()) {
            return MediationMiscSdk.okSpinIsIconReady(pos);
        }
        return false;
    }

    public void okSpinShowIconAd(String pos, int x, int y, int width, int height) {
        if (priveLin_2.Telsalix()) {
            MediationMiscSdk.okSpinShowIconAd(pos, x, y, width, height);
        }
    }

    public void okSpinHideIconAd(String pos) {
        if (priveLin_2.Telsalix()) {
            MediationMiscSdk.okSpinHideIconAd(pos);
        }
    }

    public boolean okSpinIsInteractiveReady(String pos) {
        if (priveLin_2.Telsalix()) {
            return MediationMiscSdk.okSpinIsInteractiveReady(pos);
        }
        return false;
    }

    public void okSpinOpenInteractive(String pos) {
        if (priveLin_2.Telsalix()) {
            MediationMiscSdk.okSpinOpenInteractive(pos);
        }
    }

    public void flatAdsShowIconAd(String pos, int x, int y, int width, int height) {
        if (priveLin_2.Telsalix()) {
            MediationMiscSdk.flatAdsShowIconAd(pos, x, y, width, height);
        }
    }

    public void flatAdsHideIconAd(String pos) {
        if (priveLin_2.Telsalix()) {
            MediationMiscSdk.flatAdsHideIconAd(pos);
        }
    }

    public void zalmeRex(String adsId) {
        yaA0OGR_lesaint.bxXbleh_lesaint_2.wMrB5Fw_lesaint().yaA0OGR_lesaint(adsId);
    }

    public void bxXbleh_lesaint(yaA0OGR_lesaint.alteNex_2 listener) {
        yaA0OGR_lesaint.bxXbleh_lesaint_2.wMrB5Fw_lesaint().alteNex(listener);
    }

    public void bxXbleh_lesaint(Activity context, String placement, int top, int start, int width, int height) {
        yaA0OGR_lesaint.bxXbleh_lesaint_2.wMrB5Fw_lesaint().alteNex(context, placement, top, start, width, height);
    }

    public void newbyearHideIconAd(String placement) {
        yaA0OGR_lesaint.bxXbleh_lesaint_2.wMrB5Fw_lesaint().hideIconAd(placement);
    }

    public void newbyearOpenInteractive(String placement) {
        yaA0OGR_lesaint.bxXbleh_lesaint_2.wMrB5Fw_lesaint().openInteractive(placement);
    }

    public void newbyearHideInteractive(String placement) {
        yaA0OGR_lesaint.bxXbleh_lesaint_2.wMrB5Fw_lesaint().GkmIQsA_lesaint(placement);
    }

}
