/*
 * Forwards the game's calls to one of two parallel backend families, chosen on each call by
 * isJsonStack(): tordeTo, PrilaTor, zFWwZIU and Obdevel on one side, and Torvavo, GarvaTro,
 * RenroZa and dalroBex on the other. The track methods build small JSON events for EventReporter,
 * adding AppState's elapsed time and the first-run flag. Activity lifecycle calls go to the chosen
 * family's event bus, analytics, mediation and purchase managers. The class has one eager instance
 * and keeps only two counters, so each answer comes from whichever backend the flag picks at that
 * moment.
 */
package BelviRen;

import PrilaTor.DataManager;

import RenriLor.BillingHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import torveNia.EventReporter;

import com.appsflyer.AppState;
import com.appsflyer.UmengAnalytics;
import com.appsflyer.MaxMediation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SdkFacade {

    /**
     * Created when the class loads, so getInstance() never returns null and needs no locking.
     */
    private static final SdkFacade INSTANCE = new SdkFacade();
    /**
     * Construction time in epoch milliseconds, set once in the constructor.
     */
    private long startTime;
    /**
     * Starts at zero and is raised by one on each trackLoginStart() call.
     */
    private int count;

    /**
     * Reads the first-run flag once and sends two fixed events with it. The -1 time fails
     * sendEvent's positive check, so neither event carries a duration.
     */
    public void trackAppStart() {
        boolean firstRun = isFirstRun();
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), -1, firstRun);
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), -1, firstRun);
    }

    /**
     * Sends AppState's elapsed time, which sendEvent drops unless it lies strictly between 0 and
     * 120000 ms.
     */
    public void trackSocketStart() {
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), AppState.getElapsedTime(),isFirstRun());
    }

    public void onClientConnected() {

    }

    public void trackSocketConnected() {
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), AppState.getElapsedTime(),isFirstRun());
    }

    public void trackActivityCreated() {
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), AppState.getElapsedTime(),isFirstRun());
    }

    /**
     * Counts the call before sending, so count equals the number of login starts since the
     * instance was built.
     */
    public void trackLoginStart() {
        count++;
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), AppState.getElapsedTime(), isFirstRun());
    }

    public void onClientStart() {

    }

    public void trackGameStart() {
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), AppState.getElapsedTime(), isFirstRun());
    }

    /**
     * Passes all four arguments unchanged to AlertDialogHelper's single instance, which decides
     * what doExit, target and url do.
     */
    public void showAlert(String body, boolean doExit, String target, String url) {
        AlertDialogHelper.getInstance().show(body, doExit, target, url);
    }

    /**
     * Reads AppState each time rather than caching it, so every event sees the current value.
     */
    private boolean isFirstRun(){
        return AppState.isFirstRun();
    }

    private SdkFacade() {
        startTime = System.currentTimeMillis();
        count = 0;
    }

    public static SdkFacade getInstance() {
        return INSTANCE;
    }

    /**
     * Builds a JSON object with the event name, an optional duration and an optional first-run
     * key, then logs it through EventReporter under one fixed event name. Any exception, including
     * a JSONException from put, is printed and swallowed, so callers never see a failure. Example:
     * timeMs 1500 with firstRun false gives the name and duration only, while timeMs -1 with
     * firstRun true gives the name and flag only.
     */
    private void sendEvent(String eventName, long timeMs, boolean firstRun) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), eventName);
            // only durations between zero and two minutes are reported
            if (timeMs > 0 && timeMs < 2 * 60 * 1000) {
                jsonObject.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), timeMs);
            }
            // The key is added only when the flag is true, so a false value shows up as the key
            // being absent.
            if (firstRun) {
                jsonObject.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
            }
            EventReporter.logWrappedEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only hands the Application to InstallReferrerManager and does not consult the flag.
     */
    public void init(Application application) {
        IxleRio.InstallReferrerManager.getInstance().init(application);
    }

    /**
     * Read from FeatureSwitches on every call and never cached, so each branch below follows the
     * current switch value.
     */
    public boolean isJsonStack() {
        return com.appsflyer.FeatureSwitches.isJsonStack();
    }

    /**
     * Only the purchase manager of the chosen family is told about creation.
     */
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (isJsonStack()) {
            PrilaTor.PurchaseManager.getInstance().onActivityCreated(activity);
        } else {
            GarvaTro.PurchaseManager.getInstance().onActivityCreated(activity);
        }
    }

    /**
     * Both branches first post ACTIVITY_RESUMED on their own bus, then resume Umeng, Adjust, MAX
     * and finally the purchase manager. Only the JSON branch also resumes BillingHelper, just
     * before MAX.
     */
    public void onActivityResumed(@NonNull Activity activity) {
        if (isJsonStack()) {
            zFWwZIU_lesaint.EventBus.getInstance().post(zFWwZIU_lesaint.Event.ACTIVITY_RESUMED, null);
            UmengAnalytics.onResume(activity);
            com.appsflyer.AdjustWrapper.onResume();
            BillingHelper.onResume(activity);
            MaxMediation.onResume(activity);
            PrilaTor.PurchaseManager.getInstance().onResume(activity);
        } else {
            RenroZa.EventBus.getInstance().post(RenroZa.Event.ACTIVITY_RESUMED, null);
            UmengAnalytics.onResume(activity);
            com.appsflyer.AdjustWrapper.onResume();
            MaxMediation.onResume(activity);
            GarvaTro.PurchaseManager.getInstance().onResume(activity);
        }

    }

    /**
     * Mirrors onActivityResumed with the pause event, and neither branch touches BillingHelper
     * here.
     */
    public void onActivityPaused(@NonNull Activity activity) {
        if (isJsonStack()) {
            zFWwZIU_lesaint.EventBus.getInstance().post(zFWwZIU_lesaint.Event.ACTIVITY_PAUSED, null);
            UmengAnalytics.onPause(activity);
            com.appsflyer.AdjustWrapper.onPause();
            MaxMediation.onPause(activity);
            PrilaTor.PurchaseManager.getInstance().onPause(activity);
        } else {
            RenroZa.EventBus.getInstance().post(RenroZa.Event.ACTIVITY_PAUSED, null);
            UmengAnalytics.onPause(activity);
            com.appsflyer.AdjustWrapper.onPause();
            MaxMediation.onPause(activity);
            GarvaTro.PurchaseManager.getInstance().onPause(activity);
        }

    }

    /**
     * Both branches release BillingHelper for the activity, so the result does not depend on the
     * flag.
     */
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isJsonStack()) {
            BillingHelper.release(activity);
        } else {
            BillingHelper.release(activity);
        }
    }

    /**
     * The JSON family initialises EventReporter with the Application only, while the other family
     * also passes a fixed string.
     */
    public void initAnalytics(Application application) {
        if (isJsonStack()) {
            EventReporter.init(application);
        } else {
            EventReporter.init(application, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Posts NETWORK_CHANGED with the current connectivity, read from DeviceInfo using AppState's
     * context, so listeners get a boolean without having to query it themselves.
     */
    public void onNetworkChanged() {
        if (isJsonStack()) {
            zFWwZIU_lesaint.EventBus.getInstance().post(zFWwZIU_lesaint.Event.NETWORK_CHANGED, CalviFen.DeviceInfo.isNetworkConnected(AppState.getContext()));
        } else {
            RenroZa.EventBus.getInstance().post(RenroZa.Event.NETWORK_CHANGED, CalviFen.DeviceInfo.isNetworkConnected(AppState.getContext()));
        }
    }

    /**
     * Asks the chosen family's RemoteSwitchState to refresh; the getters below read from that same
     * instance.
     */
    public void onAttributionChanged() {
        if (isJsonStack()) {
            tordeTo.RemoteSwitchState.getInstance().refreshState();
        } else {
            Torvavo.RemoteSwitchState.getInstance().refreshState();
        }
    }

    /**
     * isSwitchOn, getNote and getInterstitialProbability all read the chosen family's
     * RemoteSwitchState, so their answers can change after onAttributionChanged refreshes it.
     */
    public boolean isSwitchOn() {
        if (isJsonStack()) {
            return tordeTo.RemoteSwitchState.getInstance().isEnabled();
        }
        return Torvavo.RemoteSwitchState.getInstance().isEnabled();
    }

    public String getNote() {
        if (isJsonStack()) {
            return tordeTo.RemoteSwitchState.getInstance().getCachedValue();
        }
        return Torvavo.RemoteSwitchState.getInstance().getCachedValue();
    }

    public float getInterstitialProbability() {
        if (isJsonStack()) {
            return tordeTo.RemoteSwitchState.getInstance().getInterstitialProbability();
        }
        return Torvavo.RemoteSwitchState.getInstance().getInterstitialProbability();
    }

    /**
     * Unlike the probability, the interval comes from RemoteConfig rather than RemoteSwitchState.
     */
    public float getInterstitialInterval() {
        if (isJsonStack()) {
            return tordeTo.RemoteConfig.getInstance().getInterstitialInterval();
        }
        return Torvavo.RemoteConfig.getInstance().getInterstitialInterval();
    }

    /**
     * Returns the chosen family's UserSession token as it is.
     */
    public String getIpCountryCode() {
        if (isJsonStack()) {
            return tordeTo.UserSession.getInstance().getToken();
        }
        return Torvavo.UserSession.getInstance().getToken();
    }

    public String getStoredId() {
        if (isJsonStack()) {
            return tordeTo.UserSession.getInstance().getStoredId();
        }
        return Torvavo.UserSession.getInstance().getStoredId();
    }

    /**
     * The JSON family takes server time from its HeartbeatManager, and the other family from a
     * separate ServerTimeClock.
     */
    public long getServerTime() {
        if (isJsonStack()) {
            return PrilaTor.HeartbeatManager.getInstance().getServerTime();
        }
        return GarvaTro.ServerTimeClock.getInstance().getServerTime();
    }

    /**
     * Passes the id list unchanged to requestItems on DataManager or on RemoteConfigManager.
     */
    public void pMaxGetConfig(List<Integer> skuList) {
        if (isJsonStack()) {
            DataManager.getInstance().requestItems(skuList);
        } else {
            GarvaTro.RemoteConfigManager.getInstance().requestItems(skuList);
        }
    }

    /**
     * Both branches build the same map. The transaction id is always put, even when null, and the
     * callback url is put only when TextUtils.isEmpty finds it neither null nor empty. Example: a
     * callback_url of "" gives a one-entry map. pMaxCommonCreate then checks the flag again.
     */
    public void pMaxCreate(int channel, String transaction_id, String callback_url) {
        if (isJsonStack()) {
            Map<String, String> map = new HashMap<>();
            map.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), transaction_id);
            if (!TextUtils.isEmpty(callback_url)) {
                map.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), callback_url);
            }
            pMaxCommonCreate(channel, map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), transaction_id);
            if (!TextUtils.isEmpty(callback_url)) {
                map.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), callback_url);
            }
            pMaxCommonCreate(channel, map);
        }
    }

    /**
     * The JSON family sends the map through DataManager.sendRequest, and the other family through
     * requestWithParams.
     */
    public void pMaxCommonCreate(int channel, Map<String, String> map) {
        if (isJsonStack()) {
            DataManager.getInstance().sendRequest(channel, map);
        } else {
            GarvaTro.RemoteConfigManager.getInstance().requestWithParams(channel, map);
        }
    }

    /**
     * Routes the call the same way as pMaxCommonCreate, but sends a single string instead of a
     * map.
     */
    public void stuffCreate(int channel, String url) {
        if (isJsonStack()) {
            DataManager.getInstance().sendRequest(channel, url);
        } else {
            GarvaTro.RemoteConfigManager.getInstance().requestWithParam(channel, url);
        }
    }

    public void requestAll() {
        if (isJsonStack()) {
            DataManager.getInstance().requestAll();
        } else {
            GarvaTro.RemoteConfigManager.getInstance().requestAll();
        }
    }

    /**
     * Hands the given string to requestFromJson on the chosen family's data manager.
     */
    public void orderHistory(String backCallBack) {
        if (isJsonStack()) {
            DataManager.getInstance().requestFromJson(backCallBack);
        } else {
            GarvaTro.RemoteConfigManager.getInstance().requestFromJson(backCallBack);
        }
    }

    /**
     * Hands the transaction id to parseAndPushItems on the chosen family's data manager.
     */
    public void updateOrderState(String transactionId) {
        if (isJsonStack()) {
            DataManager.getInstance().parseAndPushItems(transactionId);
        } else {
            GarvaTro.RemoteConfigManager.getInstance().parseAndPushItems(transactionId);
        }
    }

    /**
     * Asks the chosen family's LoginManager to post its login status again.
     */
    public void resendLoginStatus() {
        if (isJsonStack()) {
            Obdevel.LoginManager.getInstance().repostStatus();
        } else {
            dalroBex.LoginManager.getInstance().repostStatus();
        }
    }

    public boolean isBillingInitSuccess() {
        if (isJsonStack()) {
            return PrilaTor.PurchaseManager.getInstance().isBillingInitSuccess();
        }
        return GarvaTro.PurchaseManager.getInstance().isBillingInitSuccess();
    }

    /**
     * The JSON family launches the flow through the static BillingHelper and the other through its
     * PurchaseManager, whereas isBillingInitSuccess reads from a PurchaseManager in both cases.
     */
    public void launchBillingFlow(String pid) {
        if (isJsonStack()) {
            BillingHelper.launchBillingFlow(pid);
        } else {
            GarvaTro.PurchaseManager.getInstance().launchBillingFlow(pid);
        }
    }

    public void consumeBillingIapPurchase(String transactionId) {
        if (isJsonStack()) {
            PrilaTor.PurchaseManager.getInstance().consumeBillingIapPurchase(transactionId);
        } else {
            GarvaTro.PurchaseManager.getInstance().consumeBillingIapPurchase(transactionId);
        }
    }

    /**
     * getEnableFunc and the typed getters below all read the chosen family's RemoteConfig. The
     * default values pass through unchanged for that class to apply.
     */
    public boolean getEnableFunc(String key) {
        if (isJsonStack()) {
            return tordeTo.RemoteConfig.getInstance().getEnableFunc(key);
        }
        return Torvavo.RemoteConfig.getInstance().getEnableFunc(key);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        if (isJsonStack()) {
            return tordeTo.RemoteConfig.getInstance().getBooleanValue(key, defValue);
        }
        return Torvavo.RemoteConfig.getInstance().getBooleanValue(key, defValue);
    }

    public float getNumberValue(String key, float defValue) {
        if (isJsonStack()) {
            return tordeTo.RemoteConfig.getInstance().getNumberValue(key, defValue);
        }
        return Torvavo.RemoteConfig.getInstance().getNumberValue(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        if (isJsonStack()) {
            return tordeTo.RemoteConfig.getInstance().getStringValue(key, defValue);
        }
        return Torvavo.RemoteConfig.getInstance().getStringValue(key, defValue);
    }
}
