package Obdevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import gameserver.JsonGameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The JSON game-server link against the loopback stand-in, through the SDK's own code: the URL list
 * of the local settings, the log-in manager, the heartbeat, the bridge's pay-order and config calls.
 * The hidden network check keeps ReconnectManager from connecting by itself, so each test connects
 * through the log-in manager's connect(), the call ReconnectManager makes.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonLinkTest {

    // Log-in data: the user's country, the interstitial switch (sample percent) and the remote
    // config (values for the game, minimum interstitial interval, timing of pay-order node 3).
    private static final String LOG_IN = "{\"GK4mn9l_lesaint\":\"DE\","
            + "\"appInfo\":{\"UALsDy2_lesaint\":25,\"BXXaSch_lesaint\":true},"
            + "\"VUF5fQ8_lesaint\":{\"dGjUBH8_lesaint\":{\"greeting\":\"hello\",\"vip\":true,\"one\":1,\"off\":false},"
            + "\"L8OYb0I_lesaint\":{\"QyosWDG_lesaint\":30},"
            + "\"fFnu7fF_lesaint\":{\"3\":{\"step\":2}}}}";

    private JsonGameServer server;
    private int steps;
    private static long failedAt;

    @Before
    public void logIn() throws Exception {
        steps = torveNia.EngineProbe.queued().size();
        server = JsonGameServer.startLocal();
        server.setLogInData(LOG_IN);
        useUrl(server.getUrl());
        LoginManager.getInstance().connect();
        waitFor(() -> LoginManager.getInstance().isLoggedIn());
    }

    @After
    public void stop() throws Exception {
        server.stop(1000);
        waitFor(() -> LoginManager.getInstance().isNotConnected());
        ZendaNix.DelegatingListener.getInstance().setDelegate(new ZendaNix.LogListener());
    }

    @Test
    public void connectsToTheConfiguredUrlAndLogsIn() throws Exception {
        assertEquals(server.getUrl(), SocketClient.getInstance().getUrl());
        assertTrue(server.received().get(0).contains("\"device\""));
        assertEquals(LoginManager.Status.LOGGED_IN, LoginManager.getInstance().getStatus());
        // the socket's start and open steps, and the log-in step
        assertEquals(steps + 3, torveNia.EngineProbe.queued().size());
    }

    @Test
    public void heartbeatSetsTheServerTimeTheBridgeReturns() throws Exception {
        server.setTimeOffsetSeconds(3 * 86400L);
        // SdkBootstrap starts the heartbeat once per process; Robolectric empties the looper between tests
        PrilaTor.HeartbeatManager.getInstance().init();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PrilaTor.HeartbeatManager.INTERVAL_MS));
        waitFor(() -> Math.abs(ZendaNix.DorviMex_2.serverTimeMillisLong() - server.serverTimeSeconds() * 1000L) < 3000);
        assertTrue(server.received().get(1).contains("\"data\":{}"));
    }

    @Test
    public void payOrderRequestGoesOutAndItsReplyReachesTheGame() throws Exception {
        List<String> game = recordGame();
        server.enqueueReply("{\"oj6QyQR_lesaint\":[{\"id\":3}]}");
        // the node-list key is what the pass-through decoder gives for the bridge's hidden key
        ZendaNix.DorviMex_2.pMaxGetConfig("{\"VZXQnYQF\":[3]}");
        waitFor(() -> game.size() > 0);
        assertTrue(server.received().get(1).contains("\"iNVqmZV_lesaint\":[3]"));
        assertEquals("onPMaxConfig [{\"id\":3,\"wDOMrBk_lesaint\":{\"timestamp\":0,\"step\":2}}]", game.get(0));
    }

    @Test
    public void configTakenInAtLogInIsWhatTheBridgeReads() {
        assertEquals("hello", ZendaNix.DorviMex_2.getStringValue("greeting", "none"));
        assertEquals("none", ZendaNix.DorviMex_2.getStringValue("missing", "none"));
        assertTrue(ZendaNix.DorviMex_2.getBooleanValue("vip", false));
        assertTrue(ZendaNix.DorviMex_2.getEnableFunc("one"));
        assertFalse(ZendaNix.DorviMex_2.getBooleanValue("off", true));
        assertEquals(1f, ZendaNix.DorviMex_2.getNumberValue("one", 0f), 0f);
        assertEquals("DE", ZendaNix.DorviMex_2.ipCountryCode());
        // the interstitial gates: sample percent and minimum interval in seconds
        assertEquals(25f, BelviRen.SdkFacade.getInstance().getInterstitialProbability(), 0f);
        assertEquals(30f, BelviRen.SdkFacade.getInstance().getInterstitialInterval(), 0f);
    }

    @Test
    public void reconnectBacksOffUpToAMinuteAndStartsOverAfterALogIn() throws Exception {
        zFWwZIU_lesaint.EventBus.getInstance().register((event, data) -> {
            if (data == LoginManager.Status.NOT_CONNECTED) {
                failedAt = SystemClock.uptimeMillis();
            }
        }, zFWwZIU_lesaint.Event.LOGIN_STATUS);
        useUrl(""); // the URL list as the hidden strings leave it: every attempt fails at once
        List<Long> delays = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            delays.add(failOnce());
        }
        assertEquals(Arrays.asList(1000L, 2000L, 4000L, 8000L, 16000L, 32000L, 60000L, 60000L), delays);

        useUrl(server.getUrl());
        LoginManager.getInstance().connect();
        waitFor(() -> LoginManager.getInstance().isLoggedIn());
        useUrl("");
        assertEquals(1000L, failOnce());
    }

    private long failOnce() {
        failedAt = -1;
        LoginManager.getInstance().connect();
        while (failedAt < 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // the retry ReconnectManager has queued on the main looper
        MessageQueue queue = Looper.getMainLooper().getQueue();
        for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() == ReconnectManager.getInstance().mRunnable) {
                return m.getWhen() - failedAt;
            }
        }
        return -1;
    }

    private static void useUrl(String url) {
        Arrays.fill(com.appsflyer.EncodedStrings.VALUES, url);
        dradeVik.RemoteConfig.getInstance().init();
        SocketClient.getInstance().urls = null; // the socket client builds its URL list once a process
    }

    // The game's listener behind DelegatingListener: records each call with its first argument.
    private static List<String> recordGame() {
        List<String> calls = new ArrayList<>();
        ZendaNix.DelegatingListener.getInstance().setDelegate((ZendaNix.GameListener) Proxy.newProxyInstance(
                ZendaNix.GameListener.class.getClassLoader(), new Class<?>[]{ZendaNix.GameListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + (args == null ? "" : args[0]));
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        return calls;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
