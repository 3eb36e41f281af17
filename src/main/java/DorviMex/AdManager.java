/*
 * Singleton that starts ad mediation from a remote parameter map and forwards game-facing ad calls
 * to other managers. init(Application) reads the parameters, initializes MaxMediation with the
 * network-optimization switch, and then runs initAds. When that switch is on, it also registers a
 * listener that posts later state changes onto the app handler. The show, query, priority and
 * listener methods delegate to PritaRia.AdManager. The icon and interactive calls go to
 * MediationMiscSdk only while misc ads are enabled, and the newbyear calls go to
 * yaA0OGR_lesaint.IconAdController. init(Activity, ViewGroup) is a separate setup step that needs
 * a live activity and view container.
 */
package DorviMex;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppState;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.FeatureSwitches;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.appsflyer.MaxMediation;
import com.ironsource.conf.DebugSettings;
import com.ironsource.gold.GoldSourceVersionF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AdManager {

    /**
     * Log tag shared by every log call in this class.
     */
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    private AdManager() {
    }

    /**
     * Created eagerly when the class loads, and the private constructor above blocks other
     * instances, so every caller shares this one object.
     */
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    private boolean initialized = false;

    /**
     * These setters keep no listener state here; each one passes the listener straight to
     * PritaRia.AdManager.
     */
    public void setAdListener(prkNCkd_lesaint.GameAdListener listener) {
        PritaRia.AdManager.getInstance().setAdListener(listener);
    }

    public void setInterstitialListener(prkNCkd_lesaint.GameAdListener listener) {
        PritaRia.AdManager.getInstance().setInterstitialListener(listener);
    }

    public void setRewardedListener(prkNCkd_lesaint.GameAdListener listener) {
        PritaRia.AdManager.getInstance().setRewardedListener(listener);
    }

    /**
     * If the remote parameter map is null, mediation and ad setup are skipped and only an error is
     * logged. The gold-source step below still runs in both cases.
     */
    public void init(Application application) {
        Map<String, String> params = dradeVik.RemoteConfig.getInstance().getParams();
        if (params != null) {
            // The switch is read once, so MaxMediation.init and the decision to register the
            // listener both see the same value.
            boolean netOptEnable = FeatureSwitches.isNetOptEnabled();
            MaxMediation.init(application, params, netOptEnable);
            initAds(application, params);
            if (netOptEnable) {
                // The listener is registered only when network optimization was enabled at init
                // time, so later state changes reach MaxMediation only in that case.
                NetOptCtrl.getInstance().setNetOptListener(new NetOptListener() {
                    @Override
                    public void onEnable(boolean enable) {
                        try {
                            // The change is applied through the handler from AppUtils.getHandler()
                            // rather than on the reporting thread. Any exception from posting is
                            // printed and not rethrown.
                            AppUtils.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    MaxMediation.setNetOptActive(enable);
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
        // This step is wrapped so that a failure in the optional gold-source setup only prints a
        // stack trace and does not end init.
        try {
            if (FeatureSwitches.isGoldSourceEnabled()) {
                DebugSettings debugSettings = DebugSettings.builder()
                        .setAssetsDex(true)
                        .build();
                // The debug settings are attached in the same chain before initialize is called,
                // so they are in place when initialization runs.
                GoldSourceVersionF.getInstance()
                        .setDebugSettings(debugSettings)
                        .initialize(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                                FeatureSwitches.getPublisher());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from init(Application), after MaxMediation.init and always with a non-null
     * parameter map.
     */
    private void initAds(Application application, Map<String, String> params) {
        PritaRia.AdPriorityManager.getInstance().init();
        if (FeatureSwitches.isMiscAdsEnabled()) {
            // Passes today's new-day flag from AppState along with the parameters. This runs only
            // while misc ads are enabled.
            MediationMiscSdk.init(application, params, AppState.getIsNewDay());
        }
        // TextUtils.equals is null-safe. The app-open manager is configured only when the unit id
        // matches the decoded constant; otherwise the code just logs a debug line.
        if (TextUtils.equals(MaxMediation.getAppOpenUnitId(),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            com.appsflyer.ad.ctrl.admob.AdmobAppOpenAdManager.getInstance().configure(application, params);
        } else {
            Log.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Returns null for null or empty input and for malformed JSON. Otherwise it returns a new
     * HashMap of each non-empty key whose string value differs from the decoded constant. For
     * example, an entry with key "" is dropped.
     */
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

    /**
     * The priority and config calls below pass the position string to PritaRia.AdManager
     * unchanged.
     */
    public void applySdkPriority(String pos) {
        PritaRia.AdManager.getInstance().applySdkPriority(pos);
    }

    public void applyInterstitialPriority(String pos) {
        PritaRia.AdManager.getInstance().applyInterstitialPriority(pos);
    }

    public void applyIconAdConfig(String pos) {
        PritaRia.AdManager.getInstance().applyIconAdConfig(pos);
    }

    /**
     * Binds PritaRia.AdManager to this activity and container first. Only after that does the misc
     * SDK receive the activity, if misc ads are enabled.
     */
    public void init(Activity activity, ViewGroup container) {
        PritaRia.AdManager.getInstance().init(activity, container);
        if (FeatureSwitches.isMiscAdsEnabled()) {
            MediationMiscSdk.init(activity);
        }
    }

    /**
     * The rewarded and interstitial queries and show calls below are plain pass-throughs, with no
     * feature check here.
     */
    public boolean hasRewardedVideo(String pos) {
        return PritaRia.AdManager.getInstance().hasRewardedVideo(pos);
    }

    public void trackRewardedShowRequest(String pos) {
        PritaRia.AdManager.getInstance().trackRewardedShowRequest(pos);
    }

    public void trackRewardedButtonExposure(String pos) {
        PritaRia.AdManager.getInstance().trackRewardedButtonExposure(pos);
    }

    public void showRewardedOrFallback(String pos) {
        PritaRia.AdManager.getInstance().showRewardedOrFallback(pos);
    }

    public void showRewardedVideo(String pos) {
        PritaRia.AdManager.getInstance().showRewardedVideo(pos);
    }

    public boolean hasInterstitialAd(String pos) {
        return PritaRia.AdManager.getInstance().hasInterstitialAd(pos);
    }

    public void showInterstitialAd(String pos) {
        PritaRia.AdManager.getInstance().showInterstitialAd(pos);
    }

    /**
     * Banner positions are ints, unlike the string positions used by the other ad types.
     */
    public void showBannerAd(int pos) {
        PritaRia.AdManager.getInstance().showBannerAd(pos);
    }

    public void hideBannerAd() {
        PritaRia.AdManager.getInstance().hideBannerAd();
    }

    /**
     * Each misc-SDK method below does nothing while misc ads are disabled.
     */
    public void adFlyShowIconAd(String pos, int x, int y, int width, int height, boolean first) {
        if (FeatureSwitches.isMiscAdsEnabled()) {
            MediationMiscSdk.adFlyShowIconAd(pos, x, y, width, height, first);
        }
    }

    public void adFlyHideIconAd(String pos) {
        if (FeatureSwitches.isMiscAdsEnabled()) {
            MediationMiscSdk.adFlyHideIconAd(pos);
        }
    }

    public void okSpinLoadIconAd(String pos) {
        if (FeatureSwitches.isMiscAdsEnabled()) {
            MediationMiscSdk.okSpinLoadIconAd(pos);
        }
    }

    /**
     * Returns false while misc ads are disabled, so callers see a disabled SDK as "not ready".
     */
    public boolean okSpinIsIconReady(String pos) {
        if (FeatureSwitches.isMiscAdsEnabled()) {
            return MediationMiscSdk.okSpinIsIconReady(pos);
        }
        return false;
    }

    public void okSpinShowIconAd(String pos, int x, int y, int width, int height) {
        if (FeatureSwitches.isMiscAdsEnabled()) {
            MediationMiscSdk.okSpinShowIconAd(pos, x, y, width, height);
        }
    }

    public void okSpinHideIconAd(String pos) {
        if (FeatureSwitches.isMiscAdsEnabled()) {
            MediationMiscSdk.okSpinHideIconAd(pos);
        }
    }

    /**
     * Same rule as okSpinIsIconReady: false whenever misc ads are disabled.
     */
    public boolean okSpinIsInteractiveReady(String pos) {
        if (FeatureSwitches.isMiscAdsEnabled()) {
            return MediationMiscSdk.okSpinIsInteractiveReady(pos);
        }
        return false;
    }

    public void okSpinOpenInteractive(String pos) {
        if (FeatureSwitches.isMiscAdsEnabled()) {
            MediationMiscSdk.okSpinOpenInteractive(pos);
        }
    }

    public void flatAdsShowIconAd(String pos, int x, int y, int width, int height) {
        if (FeatureSwitches.isMiscAdsEnabled()) {
            MediationMiscSdk.flatAdsShowIconAd(pos, x, y, width, height);
        }
    }

    public void flatAdsHideIconAd(String pos) {
        if (FeatureSwitches.isMiscAdsEnabled()) {
            MediationMiscSdk.flatAdsHideIconAd(pos);
        }
    }

    /**
     * The newbyear methods skip the misc-ads switch and always reach IconAdController.
     */
    public void newbyearLoadAd(String adsId) {
        yaA0OGR_lesaint.IconAdController.getInstance().loadConfig(adsId);
    }

    public void newbyearSetListener(yaA0OGR_lesaint.IconAdListener listener) {
        yaA0OGR_lesaint.IconAdController.getInstance().setListener(listener);
    }

    /**
     * Size and position are passed unchanged in width, height, left, top order.
     */
    public void newbyearShowIconAd(Activity context, String placement, int width, int height, int left, int top) {
        yaA0OGR_lesaint.IconAdController.getInstance().showIconAd(context, placement, width, height, left, top);
    }

    public void newbyearHideIconAd(String placement) {
        yaA0OGR_lesaint.IconAdController.getInstance().hideIconAd(placement);
    }

    public void newbyearOpenInteractive(String placement) {
        yaA0OGR_lesaint.IconAdController.getInstance().openInteractive(placement);
    }

    /**
     * Hiding maps to IconAdController.closeInteractive.
     */
    public void newbyearHideInteractive(String placement) {
        yaA0OGR_lesaint.IconAdController.getInstance().closeInteractive(placement);
    }

}
