package ZendaNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.appsflyer.PrideRio_2;
import com.appsflyer.SyveNia_2;
import com.appsflyer.plugin.cocos.v242.AppActivity;
import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.umeng.analytics.MobclickAgent;

import layaair.game.browser.ExportJavaFunction;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The game's bridge calls in the running app (GameApplication + AppActivity), each to where it lands. */
@RunWith(RobolectricTestRunner.class)
public class BridgesTest {
    private AppActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint = false;
        PritaRia_2.HNTh2us_lesaint().prkNCkd_lesaint(0, "", "");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The switch state the SDK tells the game at init, whatever an earlier log-in left. */
    private static String state() {
        return String.valueOf(BelviRen.DorviMex_2.wfwVgZy_lesaint().ij4u7Ev_lesaint());
    }

    private static List<String> jsSince(int from) {
        List<String> all = Cocos2dxJavascriptJavaBridge.getScripts();
        return all.subList(from, all.size());
    }

    @Test
    public void initTellsTheGameTheSdkIsUpAndReplaysWhatWaited() {
        com.appsflyer.yaA0OGR_lesaint_2 product = new com.appsflyer.yaA0OGR_lesaint_2();
        product.id = "gems_100";
        List<com.appsflyer.yaA0OGR_lesaint_2> products = Collections.singletonList(product);
        int from = Cocos2dxJavascriptJavaBridge.getScripts().size();
        assertFalse(alteNex_2.NieZp1E_lesaint().torveNia(products));
        assertEquals(0, jsSince(from).size());

        DorviMex_2.init("");
        assertTrue(PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint);
        idle();
        List<String> js = jsSince(from);
        // SDK up (its JS target and method are hidden: empty text), then the state, then what waited
        assertEquals(Arrays.asList("", state()), js.subList(0, 2));
        assertTrue(js.contains(SyveNia_2.dradeVik().toJson(products)));
    }

    @Test
    public void initFormsPickTheJsTargetAndAStartWithoutTheSdkSaysItFailed() {
        int from = Cocos2dxJavascriptJavaBridge.getScripts().size();
        DorviMex_2.bxXbleh_lesaint("appKey", 2, "cc.game", "u1");
        idle();
        assertEquals(Arrays.asList("cc.game", "cc.game" + state()), jsSince(from).subList(0, 2));

        from = Cocos2dxJavascriptJavaBridge.getScripts().size();
        DorviMex_2.init("appKey", 1, "cc.game");
        idle();
        assertEquals(Arrays.asList("", state()), jsSince(from).subList(0, 2));

        PritaRia_2.HNTh2us_lesaint().yep7H9y_lesaint = false;
        try {
            from = Cocos2dxJavascriptJavaBridge.getScripts().size();
            DorviMex_2.init("appKey", 2, "cc.game");
            idle();
            assertEquals(Collections.singletonList("cc.game"), jsSince(from));
        } finally {
            PritaRia_2.HNTh2us_lesaint().yep7H9y_lesaint = true;
            PritaRia_2.HNTh2us_lesaint().prkNCkd_lesaint(0, "", "");
        }
    }

    @Test
    public void creatorBridgeEvaluatesOnlyInItsEngineOnceTheGameIsUp() {
        alteNex_2 listener = alteNex_2.NieZp1E_lesaint();
        listener.setDelegate(new GarbeRio.CocosCreatorEvalBridge());
        try {
            PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint = true;
            assertFalse(listener.nzGcxoY_lesaint("{\"order\":1}"));
            Robolectric.buildActivity(CocosActivity.class).setup();
            PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint = false;
            assertFalse(listener.nzGcxoY_lesaint("{\"order\":1}"));
            PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint = true;
            int from = CocosJavascriptJavaBridge.getScripts().size();
            assertTrue(listener.nzGcxoY_lesaint("{\"order\":2}"));
            idle();
            List<String> js = CocosJavascriptJavaBridge.getScripts();
            assertEquals(Collections.singletonList("{\"order\":2}"), js.subList(from, js.size()));
        } finally {
            listener.setDelegate(new GarbeRio.Cocos2dxEvalBridge());
        }
    }

    @Test
    public void logCallsAndLoginLand() throws Exception {
        DorviMex_2.setLogDebug(true);
        DorviMex_2.gameLog("level 3 cleared");
        assertTrue(logged(Log.VERBOSE, "level 3 cleared"));
        assertTrue(logged(Log.VERBOSE, "true"));

        RecordingEngine engine = RecordingEngine.install();
        try {
            DorviMex_2.onLoginSuccess("u-42", "google");
            idle();
            assertEquals(Collections.singletonList("login"), engine.calls);
        } finally {
            engine.remove();
        }
    }

    private static boolean logged(int type, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == type && msg.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void deviceAndLocaleAnswerDirectlyAndThroughLayaCallbacks() {
        Locale before = Locale.getDefault();
        try {
            RuntimeEnvironment.setQualifiers("fr-rFR");
            Locale.setDefault(Locale.FRANCE);
            String lang = DorviMex_2.countryLanguageCode();
            assertTrue(lang, lang.startsWith("fr"));
            assertEquals("FR", DorviMex_2.countryCode());

            int from = ExportJavaFunction.getCalls().size();
            DorviMex_2.iqHcqSS_lesaint("cbNet");
            DorviMex_2.IxleRio("cbLang");
            DorviMex_2.BelviRen("cbCountry");
            DorviMex_2.BrireTo("cbIp");
            List<ExportJavaFunction.Call> calls = ExportJavaFunction.getCalls().subList(from, from + 4);
            Object[] expected = {"cbNet", DorviMex_2.isNetworkAvailable(), "cbLang", lang, "cbCountry", "FR",
                    "cbIp", DorviMex_2.ipCountryCode()};
            for (int i = 0; i < 4; i++) {
                assertEquals(expected[2 * i], calls.get(i).callBack);
                assertEquals(expected[2 * i + 1], calls.get(i).value);
            }
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void vibrationAsksForTheVibratorUnderItsHiddenServiceName() {
        final Application app = PrideRio_2.getContext();
        final List<String> asked = new ArrayList<>();
        PrideRio_2.setContext(new Application() {
            {
                attachBaseContext(app);
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public Object getSystemService(String name) {
                asked.add(name);
                return super.getSystemService(name);
            }
        });
        try {
            // the pattern's key as this build reads it (its bytes passed through)
            String key = bxXbleh_lesaint.StringDecoder.decode(new byte[]{70, 89, 71, 17, 84, 19, 88}, "");
            DorviMex_2.vibrateOneShot(60, -1);
            DorviMex_2.vibrateWaveform("{\"" + key + "\":[0,40,80,40]}", -1);
            DorviMex_2.vibrateCancel();
            idle();
        } finally {
            PrideRio_2.setContext(app);
        }
        assertEquals(Arrays.asList("", "", ""), asked);
    }

    @Test
    public void storeAndWebCallsStartTheirIntentsAndAnswer() {
        DorviMex_2.openWebPage("https://example.org/help");
        idle();
        assertEquals(Uri.parse("https://example.org/help"), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(DorviMex_2.checkAppInstalled(activity.getPackageName()));
        assertFalse(DorviMex_2.checkAppInstalled("com.example.absent"));
    }

    @Test
    public void noticeDialogShowsOnceOpensItsUrlAndStaysAwayOnceCancelled() {
        BelviRen.DorviMex_2 sdk = BelviRen.DorviMex_2.wfwVgZy_lesaint();
        String url = "https://example.org/update";
        sdk.bxXbleh_lesaint("New version", false, "", url);
        assertNull(ShadowDialog.getLatestDialog());

        PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint = true;
        sdk.bxXbleh_lesaint("New version", false, "", url);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New version", shadowOf(dialog).getMessage().toString());
        sdk.bxXbleh_lesaint("Other", false, "", url);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // its label is hidden, so Android lays the button out GONE; a click still runs its handler
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Uri.parse(url), shadowOf(activity).getNextStartedActivity().getData());

        sdk.bxXbleh_lesaint("Second", false, "", url);
        ShadowDialog.getLatestDialog().cancel();
        idle();
        sdk.bxXbleh_lesaint("Third", false, "", url);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void networkReceiverTellsTheFacadeWhichTellsTheReconnectBus() throws Exception {
        // the main-process check reads a hidden /proc path: give it the name that path would give
        Field processName = CalviFen.DorviMex_2.class.getDeclaredField("processName");
        processName.setAccessible(true);
        processName.set(null, activity.getPackageName());
        final List<Object> jsonBus = new ArrayList<>();
        final List<Object> pomeloBus = new ArrayList<>();
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(
                (event, data) -> jsonBus.add(data), zFWwZIU_lesaint.alteNex_2.FZ4Mr1C_lesaint);
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(
                (event, data) -> pomeloBus.add(data), RenroZa.alteNex_2.GGHpT3B_lesaint);

        activity.sendBroadcast(new Intent(""));
        idle();
        assertEquals(Collections.singletonList(false), jsonBus);

        com.appsflyer.priveLin_2.jsonStack = false;
        try {
            activity.sendBroadcast(new Intent(""));
            idle();
        } finally {
            com.appsflyer.priveLin_2.jsonStack = true;
        }
        assertEquals(1, jsonBus.size());
        assertEquals(Collections.singletonList(false), pomeloBus);
    }

    @Test
    public void lifecycleReachesTheBusUmengAdjustAndLaunchStepsReachAnalytics() {
        final List<Object> bus = new ArrayList<>();
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(
                (event, data) -> bus.add(event), zFWwZIU_lesaint.alteNex_2.aK2eo0X_lesaint);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(
                (event, data) -> bus.add(event), zFWwZIU_lesaint.alteNex_2.Ik9T3h1_lesaint);
        RecordingEngine engine = RecordingEngine.install();
        try {
            ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
            assertSame(controller.get(), MobclickAgent.getResumed());
            assertTrue(com.adjust.sdk.Adjust.isResumed());
            assertEquals(1, engine.calls.size());
            controller.pause();
            assertNull(MobclickAgent.getResumed());
            assertFalse(com.adjust.sdk.Adjust.isResumed());
            assertEquals(Arrays.asList(zFWwZIU_lesaint.alteNex_2.aK2eo0X_lesaint, zFWwZIU_lesaint.alteNex_2.Ik9T3h1_lesaint), bus);

            DorviMex_2.init("");
            idle();
            assertEquals(2, engine.calls.size());
        } finally {
            engine.remove();
        }
    }

    /** Stands in for the analytics upload engine behind torveNia.priveLin_2: records what reaches it. */
    static class RecordingEngine implements torveNia.SyveNia_2 {
        final List<String> calls = new ArrayList<>();
        private Object previous;

        static RecordingEngine install() {
            RecordingEngine engine = new RecordingEngine();
            engine.previous = engine.swap(engine);
            return engine;
        }

        void remove() {
            swap(previous);
        }

        private Object swap(Object value) {
            try {
                Field field = torveNia.priveLin_2.class.getDeclaredField("engine");
                field.setAccessible(true);
                Object old = field.get(null);
                field.set(null, value);
                return old;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void bxXbleh_lesaint(String name, egtfuaY_lesaint.PritaRia_2 event, boolean flush) {
            calls.add(event.toJSONObject().toString());
        }

        @Override
        public void vVpKq4j_lesaint() {
            calls.add("login");
        }

        @Override public void cioFGhJ_lesaint() { }
        @Override public void onPause() { }
        @Override public void onResume() { }
        @Override public void alteNex(boolean enabled) { }
        @Override public void zSx97K4_lesaint() { }
    }
}
