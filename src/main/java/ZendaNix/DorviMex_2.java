package ZendaNix;

import CalviFen.DalbeLio_2;
import CalviFen.yaA0OGR_lesaint_2;

import android.text.TextUtils;
import android.util.Log;

import torveNia.priveLin_2;

import com.appsflyer.PrideRio_2;
import com.appsflyer.zFWwZIU_lesaint_2;
import com.appsflyer.zGpHKQT_lesaint_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

public class DorviMex_2 {

    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static void init(String args) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint = true;
        PrideRio_2.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CalviFen.Telsalix_2.mHVRFgo_lesaint().INwF8tm_lesaint();
                alteNex_2.NieZp1E_lesaint().KwM3fVV_lesaint();
                BelviRen.DorviMex_2.wfwVgZy_lesaint().tOJaI2U_lesaint();
            }
        }, 10);
    }

    public static void init(String appKey, int compId, String clientId) {
        PritaRia_2.HNTh2us_lesaint().prkNCkd_lesaint(compId, clientId, "");
        init(clientId);
    }

    public static void bxXbleh_lesaint(String appKey, int compId, String clientId, String userId) {
        PritaRia_2.HNTh2us_lesaint().prkNCkd_lesaint(compId, clientId, userId);
        init(clientId);
    }

    public static void onLoginSuccess(String userId, String userIdType) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        priveLin_2.onLoginSuccess(userId, userIdType);
    }

    public static boolean hasRewardedVideoAd(String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return DorviMex.DorviMex_2.telviNo().hasRewardedVideo(format);
    }

    public static void preLoadRewardedAd(String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().hasRewardedVideo(format);
            }
        });
    }

    public static void bxXbleh_lesaint(final Object callBack, final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        boolean success = DorviMex.DorviMex_2.telviNo().hasRewardedVideo(format);
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), success);
    }

    public static void showRewardedVideoAd(final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().showRewardedVideo(format);
            }
        });
    }

    public static void rewardedAdBtnExposure(String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        DorviMex.DorviMex_2.telviNo().priveLin(format);
    }

    public static boolean showRewardedAdImmediate(final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        DorviMex.DorviMex_2.telviNo().landeDor(format);
        if (DorviMex.DorviMex_2.telviNo().hasRewardedVideo(format)) {
            PrideRio_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    DorviMex.DorviMex_2.telviNo().dradeVik(format);
                }
            });
            return true;
        } else {
            return false;
        }
    }

    public static void alteNex(final Object callBack, final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        DorviMex.DorviMex_2.telviNo().landeDor(format);
        boolean success = DorviMex.DorviMex_2.telviNo().hasRewardedVideo(format);
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), success);
        if (success) {
            PrideRio_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    DorviMex.DorviMex_2.telviNo().dradeVik(format);
                }
            });
        }
    }

    public static boolean hasInterstitialAd(String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return DorviMex.DorviMex_2.telviNo().hasInterstitialAd(format);
    }

    public static void DorviMex(final Object callBack, final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        boolean success = DorviMex.DorviMex_2.telviNo().hasInterstitialAd(format);
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), success);
    }

    public static void showInterstitialAd(final String format) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Skipped when the configured show probability is not hit
                if (!CalviFen.DorviMex_2.isHitProbability(BelviRen.DorviMex_2.wfwVgZy_lesaint().jadXtTS_lesaint())) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    return;
                }
                // Skipped while the configured interval (in seconds) since the last show has not passed
                if (new Date().getTime() - PritaRia.DorviMex_2.BrireTo().QqZyffr_lesaint()
                        < BelviRen.DorviMex_2.wfwVgZy_lesaint().a5Qd0jp_lesaint() * 1000.0F) {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    return;
                }
                DorviMex.DorviMex_2.telviNo().showInterstitialAd(format);
            }
        });
    }

    public static void showBannerAd(final int pos) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().showBannerAd(pos);
            }
        });
    }

    public static void dismissBannerAd() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().velriBex();
            }
        });
    }

    public static void logEvent(String eventName) {
        logEvent(eventName, false);
    }

    public static void logEvent(String eventName, boolean icPoint) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + eventName + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + icPoint);
        if (bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").equals(eventName)) {
            return;
        }
        priveLin_2.bxXbleh_lesaint(eventName, 1, icPoint);
    }

    public static void logEventStatus(String eventID, String status) {
        logEventStatus(eventID, status, false);
    }

    public static void logEventStatus(String eventID, String status, boolean icPoint) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + eventID + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
                + status + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + icPoint);
        if (bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "").equals(eventID)) {
            return;
        }
        priveLin_2.bxXbleh_lesaint(eventID, status, icPoint);
    }

    public static void logEventNormal(String args, String value) {
        logEventNormal(args, value, false);
    }

    public static void logEventNormal(String args, String value, boolean userPoint) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + args + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + userPoint);
        if (TextUtils.isEmpty(value)) {
            Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        try {
            priveLin_2.DorviMex(args, value, userPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventNormal(String args, Map<String, Object> params) {
        logEventNormal(args, params, false);
    }

    public static void logEventNormal(String args, Map<String, Object> params, boolean userPoint) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + args + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + userPoint);
        priveLin_2.bxXbleh_lesaint(args, params, userPoint);
    }

    public static void alteNex(String args, JSONObject value, boolean userPoint) {
        priveLin_2.bxXbleh_lesaint(args, value, userPoint);
    }

    public static void setLogDebug(boolean enable) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + enable);
    }

    public static void reportError(String e) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        zFWwZIU_lesaint_2.reportError(e);
    }

    public static void onEvent(String eventName) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DalbeLio_2.alteNex(PrideRio_2.getContext(), eventName);
            }
        });
    }

    public static void onEvent(String eventName, String label) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DalbeLio_2.bxXbleh_lesaint(PrideRio_2.getContext(), eventName, label);
            }
        });
    }

    public static void onEventMap(final String eventId, String jsonStr) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        final Map tmpMap = CalviFen.DorviMex_2.parseJsonStrToMap(jsonStr);
        if (tmpMap != null) {
            PrideRio_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    DalbeLio_2.bxXbleh_lesaint(PrideRio_2.getContext(), eventId, tmpMap);
                }
            });
        }
    }

    public static void onEventMap(final String eventId, Map<String, String> params) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if (params != null) {
            PrideRio_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    DalbeLio_2.bxXbleh_lesaint(PrideRio_2.getContext(), eventId, params);
                }
            });
        }
    }

    public static void onEventValue(String eventName, String jsonStr, int value) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        Map dataParams = CalviFen.DorviMex_2.parseJsonStrToMap(jsonStr);
        onEventValue(eventName, dataParams == null ? new HashMap<String, String>() : dataParams, value);
    }

    public static void onEventValue(String eventName, final Map<String, String> params, final int value) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        final String eventId = eventName;
        if (params != null) {
            PrideRio_2.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    DalbeLio_2.bxXbleh_lesaint(PrideRio_2.getContext(), eventId, params, value);
                }
            });
        }
    }

    public static void gameLog(String log) {
        Log.v(TAG, log);
    }

    public static boolean isBillingInitSuccess() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        boolean result = BelviRen.DorviMex_2.wfwVgZy_lesaint().isBillingInitSuccess();
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + result);
        return result;
    }

    public static void VTt9QTx_lesaint(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        boolean result = BelviRen.DorviMex_2.wfwVgZy_lesaint().isBillingInitSuccess();
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), result);
    }

    public static void launchBillingFlow(String productId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + productId);
        BelviRen.DorviMex_2.wfwVgZy_lesaint().launchBillingFlow(productId);
    }

    public static void consumeBillingIapPurchase(String purchases) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + purchases);
        BelviRen.DorviMex_2.wfwVgZy_lesaint().consumeBillingIapPurchase(purchases);
    }

    public static boolean isNetworkAvailable() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        return CalviFen.alteNex_2.dradeVik(PrideRio_2.getContext());
    }

    public static void iqHcqSS_lesaint(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        boolean result = CalviFen.alteNex_2.dradeVik(PrideRio_2.getContext());
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), result);
    }

    public static String countryLanguageCode() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String lang = PrideRio_2.getContext().getResources().getConfiguration().locale.toString();
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + lang);
        if (!TextUtils.isEmpty(lang)) {
            lang = lang.replace(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            String[] langArr = lang.split(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            // Keep only the first two parts of the locale
            if (langArr.length > 2) {
                lang = langArr[0] + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + langArr[1];
            }
        }
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + lang);
        return lang;
    }

    public static void IxleRio(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String lang = countryLanguageCode();
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), lang);
    }

    public static String countryCode() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String country = Locale.getDefault().getCountry();
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + country);
        return country;

    }

    public static void BelviRen(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String country = countryCode();
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), country);
    }

    public static String ipCountryCode() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String result = BelviRen.DorviMex_2.wfwVgZy_lesaint().SMxrfKS_lesaint();
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + result);
        return result;
    }

    public static void BrireTo(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        String result = BelviRen.DorviMex_2.wfwVgZy_lesaint().SMxrfKS_lesaint();
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), result);

    }

    public static double serverTimeMillis() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        double serverTimeMillis = BelviRen.DorviMex_2.wfwVgZy_lesaint().pelraDex();
        return serverTimeMillis;
    }

    public static long serverTimeMillisLong() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        long serverTimeMillis = BelviRen.DorviMex_2.wfwVgZy_lesaint().pelraDex();
        return serverTimeMillis;
    }


    public static void QqZyffr_lesaint(Object callBack) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        long timeMillis = BelviRen.DorviMex_2.wfwVgZy_lesaint().pelraDex();
        ExportJavaFunction.CallBackToJS(callBack, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), timeMillis);

    }

    public static void showMediationDebugger() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        try {
            zGpHKQT_lesaint_2.DorviMex(PritaRia_2.HNTh2us_lesaint().getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibrateOneShot(final int milliseconds, final int amplitude) {
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                yaA0OGR_lesaint_2.bxXbleh_lesaint(PrideRio_2.getContext(), milliseconds, amplitude);
            }
        });
    }

    public static void vibrateWaveform(final String pattern, final int amplitude) {
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                yaA0OGR_lesaint_2.alteNex(PrideRio_2.getContext(), pattern, amplitude);
            }
        });
    }

    public static void vibrateCancel() {
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                yaA0OGR_lesaint_2.vffDlpV_lesaint(PrideRio_2.getContext());
            }
        });
    }

    public static void pMaxGetConfig(String nodeInfo) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        List<Integer> nodeList = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(nodeInfo);
            JSONArray array = json.getJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{86, 90, 88, 81, 110, 89, 81, 70}, ""));
            for (int i = 0; i < array.length(); i++) {
                nodeList.add((Integer) array.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BelviRen.DorviMex_2.wfwVgZy_lesaint().bxXbleh_lesaint(nodeList);
    }

    public static void pMaxCommonCreate(int type, String info) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + type);
        try {
            Map<String, String> infoMap = CalviFen.DorviMex_2.parseJsonStrToMap(info);
            if (infoMap == null || infoMap.isEmpty()) {
                Log.e(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + info);
                return;
            }
            BelviRen.DorviMex_2.wfwVgZy_lesaint().bxXbleh_lesaint(type, infoMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void pMaxCreate(int type, String key1, String value1) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + type);
        try {
            BelviRen.DorviMex_2.wfwVgZy_lesaint().pMaxCreate(type, key1, value1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stuffCreate(int info, String param) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + info);
        try {
            BelviRen.DorviMex_2.wfwVgZy_lesaint().bxXbleh_lesaint(info, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clDZIJW_lesaint() {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        BelviRen.DorviMex_2.wfwVgZy_lesaint().MmCRJB8_lesaint();
    }

    public static void orderHistory(String callback) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        BelviRen.DorviMex_2.wfwVgZy_lesaint().qIESBrd_lesaint(callback);
    }

    public static void updateOrderState(String param) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        BelviRen.DorviMex_2.wfwVgZy_lesaint().n2bZiDV_lesaint(param);
    }

    public static void openAppInPlay(final String pkg) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                String packageName = null;
                // Falls back to this app's own package when none is given
                if (TextUtils.isEmpty(pkg)) {
                    packageName = CalviFen.bxXbleh_lesaint_2.getPackageName(PrideRio_2.getContext());
                } else {
                    packageName = pkg;
                }
                CalviFen.DorviMex_2.alteNex(PritaRia_2.HNTh2us_lesaint().getActivity(), packageName, BelviRen.DorviMex_2.wfwVgZy_lesaint().alHrmad_lesaint());
            }
        });
    }

    public static void openWebPage(final String url) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + url);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                CalviFen.DorviMex_2.bxXbleh_lesaint(PritaRia_2.HNTh2us_lesaint().getActivity(), url);
            }
        });
    }

    public static boolean checkAppInstalled(String pkg) {
        return CalviFen.DorviMex_2.checkAppInstalled(PrideRio_2.getContext(), pkg);
    }


    public static boolean getEnableFunc(String funcName) {
        return BelviRen.DorviMex_2.wfwVgZy_lesaint().getEnableFunc(funcName);
    }

    public static boolean getBooleanValue(String key, boolean def) {
        return BelviRen.DorviMex_2.wfwVgZy_lesaint().getBooleanValue(key, def);
    }

    public static float getNumberValue(String key, float def) {
        return BelviRen.DorviMex_2.wfwVgZy_lesaint().getNumberValue(key, def);
    }

    public static String getStringValue(String key, String def) {
        return BelviRen.DorviMex_2.wfwVgZy_lesaint().getStringValue(key, def);
    }

    public static void adFlyShowIconAd(final String adUnitId, final int width, final int height, final int left, final int top, final boolean isCmpAd) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().adFlyShowIconAd(adUnitId, width, height, left, top, isCmpAd);
            }
        });
    }

    public static void adFlyHideIconAd(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().adFlyHideIconAd(adUnitId);
            }
        });
    }

    public static void okSpinLoadIconAd(String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().okSpinLoadIconAd(adUnitId);
            }
        });
    }


    public static boolean okSpinIsIconReady(String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        boolean isIconReady = DorviMex.DorviMex_2.telviNo().okSpinIsIconReady(adUnitId);
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + isIconReady);
        return isIconReady;
    }

    public static void okSpinShowIconAd(final String adUnitId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().okSpinShowIconAd(adUnitId, width, height, left, top);
            }
        });
    }

    public static void okSpinHideIconAd(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().okSpinHideIconAd(adUnitId);
            }
        });
    }

    public static boolean okSpinIsInteractiveReady(String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        return DorviMex.DorviMex_2.telviNo().okSpinIsInteractiveReady(adUnitId);
    }

    public static void okSpinOpenInteractive(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().okSpinOpenInteractive(adUnitId);
            }
        });
    }

    public static void flatAdsShowIconAd(final String adUnitId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().flatAdsShowIconAd(adUnitId, width, height, left, top);
            }
        });
    }

    public static void flatAdsHideIconAd(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().flatAdsHideIconAd(adUnitId);
            }
        });
    }

    public static void bxXbleh_lesaint(String eventName, String adUnitId, Object value){
        zGpHKQT_lesaint_2.bxXbleh_lesaint(eventName, adUnitId, value);
    }

    public static void newbyearShowIconAd(final String adUnitId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().bxXbleh_lesaint(PritaRia_2.HNTh2us_lesaint().getActivity(), adUnitId, width, height, left, top);
            }
        });
    }

    public static void newbyearHideIconAd(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().newbyearHideIconAd(adUnitId);
            }
        });
    }

    public static void newbyearOpenInteractive(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().newbyearOpenInteractive(adUnitId);
            }
        });
    }

    public static void newbyearHideInteractive(final String adUnitId) {
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + adUnitId);
        PrideRio_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DorviMex.DorviMex_2.telviNo().newbyearHideInteractive(adUnitId);
            }
        });
    }
}
