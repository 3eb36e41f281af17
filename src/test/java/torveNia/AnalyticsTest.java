/*
 * Drives the analytics calls of DorviMex_2, BelviRen.SdkFacade, BrireTo.AnalyticsReporter and
 * com.appsflyer.MaxMediation under Robolectric and checks where their output lands: the upload
 * engine's queue (read through EngineProbe), the Android log, MobclickAgent's recorded events and
 * errors, and FirebaseAnalytics' logged events. Each check first notes a list's size and then
 * compares only what was added after it, because these lists come from static accessors and keep
 * what earlier work put in. Work posted to the main looper is run with idle before asserting.
 * After every test the referrer and both its times go back to null and 0, so one test's referrer
 * can't reach the next.
 */
package torveNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.appsflyer.plugin.cocos.v242.AppActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ZendaNix.DorviMex_2;

/** The analytics jobs from the game's Laya bridge and the app's start, through the app as it runs. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Runs the tasks due on the main looper, so work the code under test posted there has happened
     * before the asserts.
     */
    private static void idle() {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** What was added since 'from' and has one of the given texts (other parts may add their own meanwhile). */
    private static List<String> since(List<String> all, int from, String... texts) {
        // Keeps each added item at most once: the break stops at its first matching text, so an
        // item holding two of the texts is not listed twice. Items stay in the order they were
        // added.
        List<String> out = new ArrayList<>();
        for (String item : all.subList(from, all.size())) {
            for (String text : texts) {
                if (item.contains(text)) {
                    out.add(item);
                    break;
                }
            }
        }
        return out;
    }

    private static List<String> umeng() {
        List<String> out = new ArrayList<>();
        for (MobclickAgent.Event e : MobclickAgent.getEvents()) {
            // Flattens each event to id|label|params|value, the strings the tests compare. A
            // missing label or map prints as null, so a bare event reads "open_shop|null|null|-1".
            out.add(e.id + "|" + e.label + "|" + e.params + "|" + e.value);
        }
        return out;
    }

    @After
    public void noReferrer() {
        InstallReferrerClient.setStandInReferrer(null, 0, 0);
    }

    @Test
    public void bridgeEventsLandInTheEngineQueue() throws Exception {
        // The size is read before the calls so that since shows only this test's entries.
        // EngineProbe reads the engine's pendingEvents list by reflection and turns each payload
        // into its JSON text.
        int before = EngineProbe.queued().size();
        DorviMex_2.logEvent("level_up");
        DorviMex_2.logEventStatus("stage_3", "win");
        DorviMex_2.logEventNormal("shop", "{\"item\":\"sword\"}");
        // Only the valid JSON text gives a shop entry: the expected list shows that neither this
        // text nor the empty one below adds an entry containing "shop".
        DorviMex_2.logEventNormal("shop", "not json");
        DorviMex_2.logEventNormal("shop", "");
        DorviMex_2.logEventNormal("gold", Collections.<String, Object>singletonMap("coins", 5));
        DorviMex_2.alteNex("boss", new JSONObject().put("hp", 0), false);
        // An empty name could match none of the filter texts, so the assertion below proves
        // nothing about this call either way.
        DorviMex_2.logEvent("");
        DorviMex_2.gameLog("boss down");

        // The payload shapes: logEvent gives a count of 1, logEventStatus a value, text for
        // logEventNormal becomes data, a map becomes params, and alteNex puts its JSONObject under
        // data.
        assertEquals(Arrays.asList(
                "{\"event\":\"level_up\",\"count\":1}",
                "{\"event\":\"stage_3\",\"value\":\"win\"}",
                "{\"event\":\"shop\",\"data\":{\"item\":\"sword\"}}",
                "{\"event\":\"gold\",\"params\":{\"coins\":5}}",
                "{\"event\":\"boss\",\"data\":{\"hp\":0}}"),
                since(EngineProbe.queued(), before, "level_up", "stage_3", "shop", "gold", "boss"));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // ShadowLog holds every android.util.Log call made in the test, and any item whose
            // message is exactly this text passes, whatever its tag or level.
            logged |= "boss down".equals(item.msg);
        }
        assertTrue("gameLog goes to the log", logged);
    }

    @Test
    public void errorReportsReachUmengUnlessTheSameErrorWasLastReported() {
        int before = MobclickAgent.getErrors().size();
        // Four reports give three errors: only the second is dropped, because it repeats the
        // report just before it. The fourth repeats an older report with a different one in
        // between, so it goes through.
        DorviMex_2.reportError("socket closed 1006");
        DorviMex_2.reportError("socket closed 1006");
        DorviMex_2.reportError("bad receipt");
        DorviMex_2.reportError("socket closed 1006");
        assertEquals(Arrays.asList("socket closed 1006", "bad receipt", "socket closed 1006"),
                since(MobclickAgent.getErrors(), before, "socket closed 1006", "bad receipt"));
    }

    @Test
    public void umengCustomEventsFromTheBridge() {
        int before = MobclickAgent.getEvents().size();
        DorviMex_2.onEvent("open_shop");
        DorviMex_2.onEvent("open_shop", "menu");
        DorviMex_2.onEventMap("buy", "{\"item\":\"sword\"}");
        DorviMex_2.onEventMap("buy", "{broken");
        DorviMex_2.onEventMap("buy", Collections.singletonMap("item", "shield"));
        // For onEventValue the number is kept even when the JSON is broken: "{broken" gives an
        // empty map {} with value 5. onEventMap, by contrast, records nothing for broken JSON.
        DorviMex_2.onEventValue("play", "{\"mode\":\"pvp\"}", 30);
        DorviMex_2.onEventValue("play", "{broken", 5);
        DorviMex_2.onEventValue("play", Collections.singletonMap("mode", "pve"), 7);
        idle();
        assertEquals(Arrays.asList(
                "open_shop|null|null|-1",
                "open_shop|menu|null|-1",
                "buy|null|{item=sword}|-1",
                "buy|null|{item=shield}|-1",
                "play|null|{mode=pvp}|30",
                "play|null|{}|5",
                "play|null|{mode=pve}|7"), since(umeng(), before, "open_shop|", "buy|", "play|"));
    }

    @Test
    public void installReferrerIsReadStoredAndReported() {
        Application app = RuntimeEnvironment.getApplication();
        IxleRio.InstallReferrerManager installReferrer = IxleRio.InstallReferrerManager.getInstance();
        String referrer = "utm_source=ads&utm_campaign=spring";
        // The first init sees the referrer with click and install times of 0, and the stored
        // referrer must then differ from it. The second init gives both times as non-zero values,
        // and the referrer is stored.
        InstallReferrerClient.setStandInReferrer(referrer, 0, 0);
        BelviRen.SdkFacade.getInstance().init(app);
        idle();
        assertNotEquals("no click or install time: ignored", referrer, installReferrer.getInstallReferrer());

        // The size is taken between the two inits. The filter "|" in the last assertion matches
        // every flattened event, so exactly one Umeng event was added by the second init.
        int before = MobclickAgent.getEvents().size();
        InstallReferrerClient.setStandInReferrer(referrer, 1700000000L, 1700000060L);
        BelviRen.SdkFacade.getInstance().init(app);
        idle();
        assertEquals(referrer, installReferrer.getInstallReferrer());
        // the Umeng report; its campaign parameters are read under hidden names, so it carries none
        assertEquals(Collections.singletonList("|null|{}|-1"), since(umeng(), before, "|"));
    }

    @Test
    public void adRevenueCrossingThresholdsReachesFirebase() {
        Robolectric.buildActivity(AppActivity.class).setup();
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        BrireTo.AnalyticsReporter reporter = BrireTo.AnalyticsReporter.getInstance();
        int before = firebase.getLoggedEvents().size();
        // Before any thresholds are set, revenue logs nothing to Firebase, not even the
        // pending-revenue event that later calls add.
        com.appsflyer.MaxMediation.onAdRevenue("{\"\":0.5}");
        assertEquals("no thresholds yet", before, firebase.getLoggedEvents().size());

        // nothing in the app hands the thresholds on; all five are read under one hidden key
        reporter.setUserId("{\"\":0.3}");
        // With thresholds of 0.3, the 0.5 revenue logs six Firebase events. The first of them, at
        // index before, is named by FeatureSwitches.getPublisher().
        com.appsflyer.MaxMediation.onAdRevenue("{\"\":0.5}");
        assertEquals("five thresholds and the pending revenue", before + 6, firebase.getLoggedEvents().size());
        assertEquals(com.appsflyer.FeatureSwitches.getPublisher(), firebase.getLoggedEvents().get(before).name);

        // Once the thresholds are raised to 1.0, the same 0.5 revenue adds exactly one event: no
        // threshold is crossed, so only the pending revenue is logged.
        reporter.setUserId("{\"\":1.0}");
        com.appsflyer.MaxMediation.onAdRevenue("{\"\":0.5}");
        assertEquals("below the thresholds: the pending revenue only", before + 7, firebase.getLoggedEvents().size());
    }
}
