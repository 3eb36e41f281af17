/*
 * Brings up the app as Android would and checks its start. The first test builds AppActivity,
 * checks that the static holders point to it, and prints the started services' settings, read
 * through reflection with field(). If startIfAsked returns a local JSON game server, it waits up
 * to ten seconds for log-in and prints the outcome. It then makes the game's first bridge calls
 * and prints what the JS received. The second test checks that startup put the reconnect and
 * heartbeat singletons on the event bus, and that a second SdkBootstrap.init keeps the existing
 * Adjust config.
 */
package com.android.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.appsflyer.AppState;
import com.appsflyer.SdkBootstrap;
import com.appsflyer.plugin.cocos.v242.AppActivity;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import gameserver.JsonGameServer;

/**
 * The app in its host: Robolectric creates the Application and AppActivity as Android would.
 * Also the README's start command: it prints what came up and what the game hears from its first calls.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

    private static Object field(Class<?> owner, Object target, String name) throws Exception {
        // Looks only at fields declared on owner itself, not inherited ones; a null target reads a
        // static field.
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @Test
    public void appComesUpAndAnswersTheGamesFirstCalls() throws Exception {
        // Robolectric creates the Application named in the manifest, so this shows the manifest
        // names GameApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AppActivity.getContext());
        assertSame(activity, AppState.getActivity());
        System.out.println("Application " + AppState.getContext().getClass().getName() + ", Activity "
                + activity.getClass().getName() + ", new day " + AppState.getIsNewDay() + ", first run " + AppState.isFirstRun());
        System.out.println("Started: Adjust (token '" + Adjust.getConfig().getAppToken() + "'), Umeng (key '"
                + UMConfigure.getAppKey() + "'), analytics engine " + field(torveNia.EventReporter.class, null, "engine").getClass().getName()
                + ", ad params " + dradeVik.RemoteConfig.getInstance().getParams()
                + ", server stack " + (com.appsflyer.FeatureSwitches.isJsonStack() ? "JSON" : "Pomelo")
                + ", game delegate " + field(ZendaNix.DelegatingListener.class, ZendaNix.DelegatingListener.getInstance(), "delegate").getClass().getName());

        // Null when no server is asked for; the log-in part is then skipped.
        JsonGameServer server = JsonGameServer.startIfAsked(com.appsflyer.EncodedStrings.VALUES);
        if (server != null) {
            // Run again once the server is up, as BillingTest's setup does after pointing the
            // values at its server.
            dradeVik.RemoteConfig.getInstance().init();
            Obdevel.LoginManager.getInstance().connect(); // ReconnectManager's network check is hidden
            long end = System.currentTimeMillis() + 10000;
            // Unlike BillingTest's await, a timeout is not a failure here: the loop ends and the
            // log-in state is printed as it stands.
            while (!Obdevel.LoginManager.getInstance().isLoggedIn() && System.currentTimeMillis() < end) {
                // Log-in callbacks are posted to the main looper, so they run only when it is
                // idled.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            System.out.println("Game server " + server.getUrl() + ": logged in "
                    + Obdevel.LoginManager.getInstance().isLoggedIn() + ", it received " + server.received());
        }

        // The game's first calls, as its JS makes them through the bridge
        int from = Cocos2dxJavascriptJavaBridge.getScripts().size();
        ZendaNix.DorviMex_2.init("appKey", 0, "");
        ZendaNix.DorviMex_2.showRewardedVideoAd("level");
        ZendaNix.DorviMex_2.logEvent("level_start");
        ZendaNix.DorviMex_2.vibrateOneShot(50, -1);
        boolean sound = ZendaNix.DorviMex_2.getBooleanValue("sound", true);
        // Runs the scripts the calls posted, due within 100 ms of Robolectric's clock.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> heard = Cocos2dxJavascriptJavaBridge.getScripts();
        List<String> js = heard.subList(from, heard.size());
        // At least one script must have reached the game; the content is only printed.
        assertFalse(js.isEmpty());
        System.out.println("The game's JS heard " + js + "; rewarded ready " + ZendaNix.DorviMex_2.hasRewardedVideoAd("level")
                + "; config sound " + sound + "; server time " + ZendaNix.DorviMex_2.serverTimeMillisLong());
    }

    @Test
    public void sdkStartReachesEachPartOnce() throws Exception {
        // Taken before the second init so that identity can be compared afterwards.
        AdjustConfig adjust = Adjust.getConfig();
        assertNotNull(adjust);
        assertNotNull(UMConfigure.getAppKey());
        assertNotNull(field(torveNia.EventReporter.class, null, "engine"));
        @SuppressWarnings("unchecked")
        Map<zFWwZIU_lesaint.Event, List<?>> bus = (Map<zFWwZIU_lesaint.Event, List<?>>)
                field(zFWwZIU_lesaint.EventBus.class, zFWwZIU_lesaint.EventBus.getInstance(), "callbacks");
        assertTrue(bus.get(zFWwZIU_lesaint.Event.NETWORK_CHANGED).contains(Obdevel.ReconnectManager.getInstance()));
        assertTrue(bus.get(zFWwZIU_lesaint.Event.TEXT_MESSAGE).contains(PrilaTor.HeartbeatManager.getInstance()));

        // A second start of the same application.
        SdkBootstrap.init(RuntimeEnvironment.getApplication(), true);
        // The same config object means the second init did not set Adjust up again.
        assertSame(adjust, Adjust.getConfig());
    }
}
