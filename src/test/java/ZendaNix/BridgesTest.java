/*
 * Runs the game's bridge calls in DorviMex_2 and the shared singletons against a started
 * AppActivity, then checks where each one lands: scripts recorded by the Cocos2dx or Cocos JS
 * bridges, Laya callback records, Robolectric's log, dialogs and started intents, the two event
 * buses, and a recording analytics uploader swapped in by reflection. Each test gets a new
 * activity, with BridgeState set back to not ready and its ids cleared. The script lists are
 * shared, so a test takes their size before acting and reads only what came after. Main-looper
 * posts are run with idle() before asserting. Global switches, locale, context and reflected
 * fields are put back in finally blocks.
 */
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

import com.appsflyer.AppState;
import com.appsflyer.GsonHolder;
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
    /**
     * The activity built before each test; intents started through the bridge are read back from
     * its shadow.
     */
    private AppActivity activity;

    @Before
    public void startApp() {
        // setup() takes the activity through create, start and resume, so the lifecycle-driven
        // registration runs before each test.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Cleared so that each test begins as if the game's JS had not reported in; calls that
        // wait for readiness are refused until init sets it.
        BridgeState.getInstance().jsReady = false;
        // Sets the ids to the same values the init-form test restores in its finally block, so a
        // form that changes them does not reach the next test.
        BridgeState.getInstance().setIds(0, "", "");
    }

    private static void idle() {
        // Runs every main-looper task due within 50 ms of Robolectric's clock, which is where the
        // bridge posts its script evaluations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The switch state the SDK tells the game at init, whatever an earlier log-in left. */
    private static String state() {
        // Gives the boolean as text ("true" or "false"), the exact form init sends as its second
        // script.
        return String.valueOf(BelviRen.SdkFacade.getInstance().isSwitchOn());
    }

    private static List<String> jsSince(int from) {
        // from is a size taken before acting, so the view holds only scripts added since; if from
        // equals the size, the view is empty.
        List<String> all = Cocos2dxJavascriptJavaBridge.getScripts();
        return all.subList(from, all.size());
    }

    @Test
    public void initTellsTheGameTheSdkIsUpAndReplaysWhatWaited() {
        com.appsflyer.ProductInfo product = new com.appsflyer.ProductInfo();
        product.id = "gems_100";
        List<com.appsflyer.ProductInfo> products = Collections.singletonList(product);
        int from = Cocos2dxJavascriptJavaBridge.getScripts().size();
        // jsReady is false after setUp, so the listener refuses the products (false) and sends
        // nothing; init later replays what was queued.
        assertFalse(DelegatingListener.getInstance().onInAppProducts(products));
        assertEquals(0, jsSince(from).size());

        DorviMex_2.init("");
        assertTrue(BridgeState.getInstance().jsReady);
        idle();
        List<String> js = jsSince(from);
        // SDK up (its JS target and method are hidden: empty text), then the state, then what waited
        assertEquals(Arrays.asList("", state()), js.subList(0, 2));
        // Checked with contains, not by position, because the replay follows the state; the text
        // must match what GsonHolder's Gson writes for the same list.
        assertTrue(js.contains(GsonHolder.gson().toJson(products)));
    }

    @Test
    public void initFormsPickTheJsTargetAndAStartWithoutTheSdkSaysItFailed() {
        int from = Cocos2dxJavascriptJavaBridge.getScripts().size();
        // With mode 2 the given target is used: both scripts start with "cc.game", the second
        // being the target followed by the state.
        DorviMex_2.bxXbleh_lesaint("appKey", 2, "cc.game", "u1");
        idle();
        assertEquals(Arrays.asList("cc.game", "cc.game" + state()), jsSince(from).subList(0, 2));

        from = Cocos2dxJavascriptJavaBridge.getScripts().size();
        // With mode 1 the target is not used, and the first two scripts equal those that init("")
        // sends.
        DorviMex_2.init("appKey", 1, "cc.game");
        idle();
        assertEquals(Arrays.asList("", state()), jsSince(from).subList(0, 2));

        // With the SDK marked not started, the only script sent is the target itself, with no
        // state after it.
        BridgeState.getInstance().sdkStarted = false;
        try {
            from = Cocos2dxJavascriptJavaBridge.getScripts().size();
            DorviMex_2.init("appKey", 2, "cc.game");
            idle();
            assertEquals(Collections.singletonList("cc.game"), jsSince(from));
        } finally {
            // Restored even if an assertion fails, since the flag and ids are shared with every
            // later test.
            BridgeState.getInstance().sdkStarted = true;
            BridgeState.getInstance().setIds(0, "", "");
        }
    }

    @Test
    public void creatorBridgeEvaluatesOnlyInItsEngineOnceTheGameIsUp() {
        DelegatingListener listener = DelegatingListener.getInstance();
        // The Creator delegate evaluates a note only when a CocosActivity has been built and
        // jsReady is true; otherwise it returns false.
        listener.setDelegate(new GarbeRio.CocosCreatorEvalBridge());
        try {
            BridgeState.getInstance().jsReady = true;
            // Ready, but no CocosActivity has been built yet, so the note is refused.
            assertFalse(listener.onNote("{\"order\":1}"));
            Robolectric.buildActivity(CocosActivity.class).setup();
            BridgeState.getInstance().jsReady = false;
            // An engine activity now exists, but the game is not ready, so the note is refused
            // again.
            assertFalse(listener.onNote("{\"order\":1}"));
            BridgeState.getInstance().jsReady = true;
            int from = CocosJavascriptJavaBridge.getScripts().size();
            assertTrue(listener.onNote("{\"order\":2}"));
            idle();
            List<String> js = CocosJavascriptJavaBridge.getScripts();
            // The accepted note goes to CocosJavascriptJavaBridge as given, not to the Cocos2dx
            // list the other tests read.
            assertEquals(Collections.singletonList("{\"order\":2}"), js.subList(from, js.size()));
        } finally {
            // Puts back the Cocos2dx delegate so later tests again find their scripts in the
            // Cocos2dx bridge list.
            listener.setDelegate(new GarbeRio.Cocos2dxEvalBridge());
        }
    }

    @Test
    public void logCallsAndLoginLand() throws Exception {
        DorviMex_2.setLogDebug(true);
        DorviMex_2.gameLog("level 3 cleared");
        assertTrue(logged(Log.VERBOSE, "level 3 cleared"));
        // The debug switch itself leaves a VERBOSE entry whose text is exactly "true".
        assertTrue(logged(Log.VERBOSE, "true"));

        RecordingEngine engine = RecordingEngine.install();
        try {
            DorviMex_2.onLoginSuccess("u-42", "google");
            idle();
            // onLoginSuccess reaches the uploader's refresh, recorded as "login"; a list of one
            // entry also shows that nothing was enqueued.
            assertEquals(Collections.singletonList("login"), engine.calls);
        } finally {
            engine.remove();
        }
    }

    private static boolean logged(int type, String msg) {
        // Matches only on exact type and text, so a tagged or prefixed variant of the message does
        // not count.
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
            // The resource qualifiers and the JVM default locale are both set to France, so either
            // source gives French.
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
            // Exactly the four calls made after from; each Laya form records one Call with its
            // callback name and value.
            List<ExportJavaFunction.Call> calls = ExportJavaFunction.getCalls().subList(from, from + 4);
            // Pairs are laid out flat, name at 2i and value at 2i+1; for example i = 1 expects
            // "cbLang" with the direct language code.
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
        final Application app = AppState.getContext();
        final List<String> asked = new ArrayList<>();
        // Wraps the real application so that every getSystemService name the vibration code asks
        // for is recorded.
        AppState.setContext(new Application() {
            {
                // Attaching the real app as base context gives the wrapper its resources and
                // services.
                attachBaseContext(app);
            }

            @Override
            public Context getApplicationContext() {
                // Returning the wrapper keeps code that first calls getApplicationContext on the
                // recording path.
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
            // Restored in finally, before the assertion, so a failure does not leave the wrapper
            // in AppState.
            AppState.setContext(app);
        }
        // Each of the three calls asks for the service exactly once, all under the same name.
        assertEquals(Arrays.asList("", "", ""), asked);
    }

    @Test
    public void storeAndWebCallsStartTheirIntentsAndAnswer() {
        DorviMex_2.openWebPage("https://example.org/help");
        idle();
        // The started intent carries the parsed page URL as its data.
        assertEquals(Uri.parse("https://example.org/help"), shadowOf(activity).getNextStartedActivity().getData());
        // The app's own package is known to Robolectric's package manager; an unregistered package
        // is reported absent.
        assertTrue(DorviMex_2.checkAppInstalled(activity.getPackageName()));
        assertFalse(DorviMex_2.checkAppInstalled("com.example.absent"));
    }

    @Test
    public void noticeDialogShowsOnceOpensItsUrlAndStaysAwayOnceCancelled() {
        BelviRen.SdkFacade sdk = BelviRen.SdkFacade.getInstance();
        String url = "https://example.org/update";
        sdk.showAlert("New version", false, "", url);
        // jsReady is still false, so the alert is not shown.
        assertNull(ShadowDialog.getLatestDialog());

        BridgeState.getInstance().jsReady = true;
        sdk.showAlert("New version", false, "", url);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New version", shadowOf(dialog).getMessage().toString());
        sdk.showAlert("Other", false, "", url);
        // While one alert is up, another request adds no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // its label is hidden, so Android lays the button out GONE; a click still runs its handler
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The click opens the alert's URL in a new activity.
        assertEquals(Uri.parse(url), shadowOf(activity).getNextStartedActivity().getData());

        sdk.showAlert("Second", false, "", url);
        ShadowDialog.getLatestDialog().cancel();
        idle();
        sdk.showAlert("Third", false, "", url);
        // Two in all, the first and "Second"; cancelling "Second" keeps "Third" from being shown.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void networkReceiverTellsTheFacadeWhichTellsTheReconnectBus() throws Exception {
        // the main-process check reads a hidden /proc path: give it the name that path would give
        Field processName = CalviFen.AppUtils.class.getDeclaredField("processName");
        // The field is static (set with a null target) and is made accessible because it is
        // private.
        processName.setAccessible(true);
        processName.set(null, activity.getPackageName());
        final List<Object> jsonBus = new ArrayList<>();
        final List<Object> pomeloBus = new ArrayList<>();
        zFWwZIU_lesaint.EventBus.getInstance().register(
                (event, data) -> jsonBus.add(data), zFWwZIU_lesaint.Event.NETWORK_CHANGED);
        RenroZa.EventBus.getInstance().register(
                (event, data) -> pomeloBus.add(data), RenroZa.Event.NETWORK_CHANGED);

        activity.sendBroadcast(new Intent(""));
        idle();
        // The receiver posts false, and posts it only to the JSON stack's bus while that stack is
        // selected.
        assertEquals(Collections.singletonList(false), jsonBus);

        com.appsflyer.FeatureSwitches.jsonStack = false;
        try {
            activity.sendBroadcast(new Intent(""));
            idle();
        } finally {
            com.appsflyer.FeatureSwitches.jsonStack = true;
        }
        // With the Pomelo stack selected, the same broadcast reaches only the Pomelo bus; the JSON
        // bus keeps its single entry.
        assertEquals(1, jsonBus.size());
        assertEquals(Collections.singletonList(false), pomeloBus);
    }

    @Test
    public void lifecycleReachesTheBusUmengAdjustAndLaunchStepsReachAnalytics() {
        final List<Object> bus = new ArrayList<>();
        zFWwZIU_lesaint.EventBus.getInstance().register(
                (event, data) -> bus.add(event), zFWwZIU_lesaint.Event.ACTIVITY_RESUMED);
        zFWwZIU_lesaint.EventBus.getInstance().register(
                (event, data) -> bus.add(event), zFWwZIU_lesaint.Event.ACTIVITY_PAUSED);
        RecordingEngine engine = RecordingEngine.install();
        try {
            ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
            assertSame(controller.get(), MobclickAgent.getResumed());
            assertTrue(com.adjust.sdk.Adjust.isResumed());
            // Building and resuming the activity alone has produced one recorded analytics call.
            assertEquals(1, engine.calls.size());
            controller.pause();
            assertNull(MobclickAgent.getResumed());
            assertFalse(com.adjust.sdk.Adjust.isResumed());
            // The bus saw resume then pause, in that order, from the activity's own lifecycle.
            assertEquals(Arrays.asList(zFWwZIU_lesaint.Event.ACTIVITY_RESUMED, zFWwZIU_lesaint.Event.ACTIVITY_PAUSED), bus);

            DorviMex_2.init("");
            idle();
            // init adds exactly one more recorded call.
            assertEquals(2, engine.calls.size());
        } finally {
            engine.remove();
        }
    }

    /** Stands in for the analytics upload engine behind torveNia.EventReporter: records what reaches it. */
    static class RecordingEngine implements torveNia.Uploader {
        /**
         * The upload calls in arrival order: the payload's JSON text for enqueue, "login" for
         * refresh.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Whatever EventReporter held before install, put back by remove.
         */
        private Object previous;

        static RecordingEngine install() {
            RecordingEngine engine = new RecordingEngine();
            // The value swapped out is kept so remove can restore it; install must be paired with
            // remove in a finally block, or the recorder stays in the static field for later
            // tests.
            engine.previous = engine.swap(engine);
            return engine;
        }

        void remove() {
            swap(previous);
        }

        private Object swap(Object value) {
            try {
                // A private static field, so it is read and written with a null target.
                Field field = torveNia.EventReporter.class.getDeclaredField("engine");
                field.setAccessible(true);
                Object old = field.get(null);
                field.set(null, value);
                return old;
            } catch (ReflectiveOperationException e) {
                // Turns reflection failures into a test failure without checked exceptions in
                // callers.
                throw new AssertionError(e);
            }
        }

        @Override
        public void enqueue(String name, egtfuaY_lesaint.EventPayload event, boolean flush) {
            // Records the payload's JSON text; the name and flush flag are not kept.
            calls.add(event.toJSONObject().toString());
        }

        @Override
        public void refresh() {
            calls.add("login");
        }

        /**
         * Lifecycle and setting calls do nothing, so only enqueue and refresh show in calls.
         */
        @Override public void onStart() { }
        @Override public void onPause() { }
        @Override public void onResume() { }
        @Override public void setEnabled(boolean enabled) { }
        @Override public void resetRetryCount() { }
    }
}
