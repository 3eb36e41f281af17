/*
 * Checks, in method-name order, the Umeng session timing and the flushes it triggers, Adjust's
 * lifecycle, attribution forwarding and event-token mapping, and the upload engine's flush
 * triggers when no upload gets through. Time moves only through idleFor on the main looper, so
 * session lengths come out as exact numbers of seconds. EngineProbe.holdWorker keeps the engine's
 * worker thread blocked so that posted flushes stay visible to takeFlush. Each held section
 * releases the worker in a finally block, so a failed assertion can't leave the worker waiting for
 * its ten-second timeout.
 */
package velriBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.plugin.cocos.v242.AppActivity;
import com.sun.net.httpserver.HttpServer;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import torveNia.EngineProbe;

/**
 * Parts that hold once-per-process state: the session monitor (bound to the first Application), Adjust's
 * first-conversion event, the upload engine's event count. The config gives this class its own sandbox (a
 * fresh app process) and puts the monitor (velriBex) on Robolectric's clock, System.currentTimeMillis included.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "velriBex")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FreshAppAnalyticsTest {

    private static void idleFor(long seconds) {
        // Advances the clock by the given seconds and runs the main-looper tasks that fall due in
        // that time; a zero duration runs only the tasks already due.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static List<MobclickAgent.Event> umengSince(int from) {
        List<MobclickAgent.Event> events = MobclickAgent.getEvents();
        return events.subList(from, events.size());
    }

    /** Runs first (name order): the monitor listens to this test's Application. */
    @Test
    public void appSessionStartPeriodsAndEndReachUmengAndFlushTheEngine() throws Exception {
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        int before = MobclickAgent.getEvents().size();
        CountDownLatch release = EngineProbe.holdWorker();
        try {
            // Takes away any flush already waiting from setup, so the later takeFlush results come
            // only from the pause and the timer.
            EngineProbe.takeFlush();
            idleFor(10);
            game.pause();
            // After the pause, 31 s bring no flush but 61 s do, which pins the timer's flush to
            // the second idle.
            assertTrue("flush on pause", EngineProbe.takeFlush());
            idleFor(31);
            assertFalse(EngineProbe.takeFlush());
            idleFor(30);
            assertTrue("the 60 s timer", EngineProbe.takeFlush());
            game.stop();
        } finally {
            release.countDown();
        }
        // pause: the period so far + its event; two 30 s ticks; the stop: the whole session's duration
        List<MobclickAgent.Event> events = umengSince(before);
        // Values are in milliseconds. Both ticks fall inside the 61 s idled after the pause, so
        // entries 1 to 5 alternate -1 and 30000. The session value is the first period plus 31 +
        // 30 = 61 s: if the first value were 10000, the last would be 71000.
        List<Integer> values = new ArrayList<>();
        for (MobclickAgent.Event e : events) {
            values.add(e.value);
        }
        assertEquals(7, events.size());
        assertEquals(Arrays.asList(-1, 30000, -1, 30000, -1), values.subList(1, 6));
        assertEquals(values.get(0) + 61000, (int) values.get(6));

        before = MobclickAgent.getEvents().size();
        // Coming back after 61 s away adds one event, while coming back after 5 s adds none, so
        // the gap that starts a new session lies somewhere between 5 and 61 s.
        game.restart().start().resume();
        assertEquals("back after 61 s away: a new session", 1, umengSince(before).size());
        game.pause();
        idleFor(5);
        before = MobclickAgent.getEvents().size();
        game.resume();
        assertEquals("back after 5 s: the same session", 0, umengSince(before).size());
    }

    @Test
    public void attributionIsForwardedAndEventTokensReachAdjust() throws Exception {
        // Adjust follows the activity: setup leaves it resumed and pause marks it paused.
        assertNotNull("Adjust started with the app", Adjust.getConfig());
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        assertTrue(Adjust.isResumed());
        game.pause();
        assertFalse(Adjust.isResumed());

        ZendaNix.DorviMex_2.init("client");
        // The counts below are taken after init and one idle second, so they measure only what the
        // attribution adds.
        idleFor(1);
        int scripts = Cocos2dxJavascriptJavaBridge.getScripts().size();
        int queued = EngineProbe.queued().size();
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "Organic";
        attribution.costCurrency = "USD";
        Adjust.deliverAttribution(attribution);
        // A zero idle runs what the delivery posted without moving the clock. The network field
        // set above does not appear in the payload.
        idleFor(0);
        // all its fields go under one hidden key: the last one stays
        assertEquals(Collections.singletonList("{\"event\":\"\",\"data\":{\"\":{\"\":\"USD\"}}}"),
                EngineProbe.queued().subList(queued, EngineProbe.queued().size()));
        assertEquals("the game hears of it", scripts + 1, Cocos2dxJavascriptJavaBridge.getScripts().size());

        int tracked = Adjust.getTrackedEvents().size();
        Map<String, String> tokens = new HashMap<>();
        tokens.put("level_up", "tok_level");
        tokens.put("", "tok_first"); // the first conversion's name is hidden: ""
        // The same map is handed over twice, yet only one first-conversion token is tracked. It
        // comes before tok_level, and not_mapped sends no Adjust event.
        com.appsflyer.AdjustWrapper.setParams(tokens);
        com.appsflyer.AdjustWrapper.setParams(tokens);
        ZendaNix.DorviMex_2.logEvent("level_up");
        ZendaNix.DorviMex_2.logEvent("not_mapped");
        List<String> sent = new ArrayList<>();
        for (AdjustEvent e : Adjust.getTrackedEvents().subList(tracked, Adjust.getTrackedEvents().size())) {
            sent.add(e.getEventToken());
        }
        assertEquals(Arrays.asList("tok_first", "tok_level"), sent);
    }

    @Test
    public void flushRunsOnItsTriggersAndStopsWithoutANetwork() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 asks for a free loopback port. The server answers 500 to every request and counts
        // them, so any upload that reached it would show in requests.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/events/";
        int before = EngineProbe.queued().size();
        CountDownLatch release = EngineProbe.holdWorker();
        try {
            EngineProbe.takeFlush();
            // A forced event posts a flush at once. Nine plain taps after it post none, and the
            // tenth does.
            ZendaNix.DorviMex_2.logEvent("send_now", true);
            assertTrue("send now", EngineProbe.takeFlush());
            for (int i = 1; i < 10; i++) {
                ZendaNix.DorviMex_2.logEvent("tap");
            }
            assertFalse("nine events wait", EngineProbe.takeFlush());
            ZendaNix.DorviMex_2.logEvent("tap");
            assertTrue("the tenth flushes", EngineProbe.takeFlush());

            // An empty server address ends the login with no flush, while a real address posts
            // one.
            ZendaNix.DorviMex_2.onLoginSuccess("user-7", "");
            idleFor(0);
            assertFalse("no server address: no login", EngineProbe.takeFlush());
            ZendaNix.DorviMex_2.onLoginSuccess("user-7", address);
            idleFor(0);
            assertTrue("login", EngineProbe.takeFlush());

            // A network coming back and uploads being switched on each post a flush of their own.
            torveNia.EventReporter.onNetworkConnected();
            assertTrue("network back", EngineProbe.takeFlush());
            torveNia.EventReporter.setEnabled(true);
            assertTrue("uploads switched on", EngineProbe.takeFlush());
        } finally {
            release.countDown();
        }
        // Releasing the worker lets the held flushes run. drainWorker then waits until everything
        // posted so far, the last forced flush included, has run, so the request count is final
        // before the server stops.
        ZendaNix.DorviMex_2.logEvent("last", true);
        EngineProbe.drainWorker();
        server.stop(0);
        // each flush stopped at the network check (its service name is hidden): nothing left the queue
        assertEquals(0, requests.get());
        // The first and last entries keep the count-1 shape logEvent gives, and are still in place
        // after every flush.
        List<String> queued = EngineProbe.queued().subList(before, EngineProbe.queued().size());
        assertEquals("{\"event\":\"send_now\",\"count\":1}", queued.get(0));
        assertEquals("{\"event\":\"last\",\"count\":1}", queued.get(queued.size() - 1));
    }
}
