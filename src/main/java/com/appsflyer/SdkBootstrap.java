/*
 * Starts the app's analytics, attribution, ad and networking services in one fixed order, once per
 * process. init reads a token and an app id from dradeVik.RemoteConfig and passes them to start. A
 * static flag makes every call after the first return at once. Once the reporter and attribution
 * listener are set up, FeatureSwitches.isJsonStack picks one of two sets of managers to start.
 * Startup ends by logging an event with two parameters.
 */
package com.appsflyer;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.appsflyer.gson.FlagStore;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import java.util.HashMap;

public class SdkBootstrap {
    private static String TAG=bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static final FlagStore store = new FlagStore();
    private static boolean started = false;

    public static FlagStore getStore(){
        return store;
    }

    public static void init(final Application application,boolean debug) {
        start(application,debug,
                dradeVik.RemoteConfig.getInstance().getToken(),
                dradeVik.RemoteConfig.getInstance().getAppId());
    }

    public static void start(final Application application,boolean debug,String token ,String devKey) {

        // The flag is set before any other work, so a second call returns at once even if the
        // first one threw partway through.
        if (started) return;
        started = true;
        // Set first so the reporter's debug setting covers every later reporting call in this
        // method.
        torveNia.EventReporter.setLogDebug(debug);
        // Uses android.util.Log directly, so this line is not gated by Logger's debug flag.
        Log.d(TAG,
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") +dradeVik.RemoteConfig.getInstance().getCustomerId()+
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") +
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        FlagStore.setFlag(dradeVik.RemoteConfig.getInstance().getCustomerId(), false);

        // adjust
        AdjustWrapper.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                BelviRen.SdkFacade.getInstance().onAttributionChanged();
            }
        });

        BelviRen.SdkFacade.getInstance().initAnalytics(application);

        // Runs after initAnalytics, so turning the reporter off affects only reporting calls made
        // after this point, including the startup event at the end.
        if (PrilaTor.LinkSwitches.getInstance().isAnalyticsOff()) {
            torveNia.EventReporter.setEnabled(false);
        }

        // The token from init goes to AdjustWrapper and the devKey to UmengAnalytics.
        AdjustWrapper.init(application,token);

        UmengAnalytics.init(application,devKey);

        DorviMex.AdManager.getInstance().init(application);
        if (FeatureSwitches.isNetOptEnabled()){
            NetOptCtrl.getInstance().init(application);

        }

        BrireTo.AnalyticsReporter.getInstance().init();
        // Exactly one of the two manager sets is started. Each set begins with its event bus, then
        // its socket client, then the managers that follow.
        if (FeatureSwitches.isJsonStack()){
            zFWwZIU_lesaint.EventBus.getInstance().init();
            Obdevel.SocketClient.getInstance().init();
            PrilaTor.HeartbeatManager.getInstance().init();
            Obdevel.LoginManager.getInstance().init();
            Obdevel.ReconnectManager.getInstance().init();
            PrilaTor.PurchaseManager.getInstance().init();
            PrilaTor.DataManager.getInstance().init();
            PrilaTor.prkNCkd_lesaint_2.getInstance().init();

        }else {
            RenroZa.EventBus.getInstance().init();
            GarvaTro.ServerTimeClock.getInstance().init();
            dalroBex.SocketClient.getInstance().init();
            dalroBex.LoginManager.getInstance().init();
            dalroBex.ReconnectManager.getInstance().init();
            GarvaTro.PritaRia_2.getInstance().init();
            GarvaTro.PurchaseManager.getInstance().init();
            GarvaTro.RemoteConfigManager.getInstance().init();
        }
        // This line prints only if Logger debug was switched on elsewhere, because the debug
        // argument of start sets only the reporter's logging.
        Logger.v(TAG,bxXbleh_lesaint.StringDecoder.decode(new byte[]{},"") +
                CalviFen.AppUtils.getMetaData(application,bxXbleh_lesaint.StringDecoder.decode(
                        new byte[]{},"")));


        // Double-brace initialization builds an anonymous HashMap subclass with two entries. If
        // both decoded keys are equal, the second put replaces the first and only one parameter is
        // sent.
        HashMap<String, Object> params = new HashMap<String, Object>() {{
            put(bxXbleh_lesaint.StringDecoder.decode(
                    new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(
                    new byte[]{}, ""));
            put(bxXbleh_lesaint.StringDecoder.decode(
                    new byte[]{}, ""),
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }};

        torveNia.EventReporter.logEventParams(
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                params
        );
    }

}
