/*
 * Runs the Pomelo socket stack against one local PomeloGameServer shared by the whole class.
 * Before each test the server's clock offset and responder are reset, the stack switch is forced
 * off, every slot of the encoded URL table is pointed at the server, and each singleton is
 * initialised again. Afterwards the switch, the URL table and the game listener are restored. Most
 * tests log in first, then drive traffic through EventSender, bridge calls or server pushes, and
 * read the results from the server's counters, the game listener, the event bus or the managers.
 * The last two tests check the packet codec and the UTF-8 helpers without the server.
 */
package dalroBex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.analytics.MobclickAgent;

import gameserver.PomeloGameServer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import priroLin.MessageNames;

/**
 * The Pomelo stack (switch com.appsflyer.FeatureSwitches.jsonStack = false) against the loopback stand-in
 * server, from the app's own entry points. ReconnectManager never connects by itself here: its network
 * check asks for a system service under a hidden name (""), gets null and answers "offline"; so each
 * test starts the link with the log-in manager's connect(), the call ReconnectManager would make.
 */
@RunWith(RobolectricTestRunner.class)
public class PomeloLinkTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long CLOCK_AHEAD = 24L * 3600 * 1000;
    /**
     * A status of 0, which the log-in takes as success: logIn waits for isLoggedIn with this reply
     * in place.
     */
    private static final String LOGGED_IN = "{\"jwCtaJR_lesaint\":0}";
    // one server for the class: the socket client builds its URL list once per process, as in the app
    private static PomeloGameServer server;
    /**
     * Values saved before each test and restored after it, because the switch and the URL table
     * are static and other test classes share them.
     */
    private boolean jsonStack;
    private String[] urls;

    @Before
    public void bringUpThePomeloStack() throws Exception {
        // Started lazily by the first test and kept for the rest of the class.
        if (server == null) {
            server = new PomeloGameServer(1, ""); // the heartbeat's time key is a hidden string: ""
            server.startAndWait();
        }
        // Tests change the offset and the responder, so both are reset before each test.
        server.setClockOffset(0);
        server.setResponder((route, body) -> LOGGED_IN);
        jsonStack = com.appsflyer.FeatureSwitches.jsonStack;
        com.appsflyer.FeatureSwitches.jsonStack = false;
        // A copy is taken before the fill so the original URLs can be restored. Every slot gets
        // the server URL, so any entry the client picks reaches it.
        urls = com.appsflyer.EncodedStrings.VALUES.clone();
        Arrays.fill(com.appsflyer.EncodedStrings.VALUES, server.getUrl());
        dradeVik.RemoteConfig.getInstance().init();
        // SdkBootstrap ran once for this JVM with the default stack: its else-branch, as it stands
        RenroZa.EventBus.getInstance().init();
        // Each singleton is initialised again after the switch and URLs are set, so this test uses
        // the Pomelo branch.
        GarvaTro.ServerTimeClock.getInstance().init();
        SocketClient.getInstance().init();
        LoginManager.getInstance().init();
        ReconnectManager.getInstance().init();
        GarvaTro.PritaRia_2.getInstance().init();
        GarvaTro.PurchaseManager.getInstance().init();
        GarvaTro.RemoteConfigManager.getInstance().init();
    }

    @After
    public void restoreTheSwitchAndSettings() {
        com.appsflyer.FeatureSwitches.jsonStack = jsonStack;
        // The saved URLs are copied back into the same array object, because the client reads that
        // array.
        System.arraycopy(urls, 0, com.appsflyer.EncodedStrings.VALUES, 0, urls.length);
        // Puts back a plain LogListener, so a capturing listener set by one test does not see the
        // next test's calls.
        ZendaNix.DelegatingListener.getInstance().setDelegate(new ZendaNix.LogListener());
    }

    @AfterClass
    public static void stopTheServer() throws InterruptedException {
        if (server != null) {
            // Stops the server with a 1000 ms limit and clears the field, so a later setup would
            // start a new one.
            server.stop(1000);
            server = null;
        }
    }

    @Test
    public void logInRunsAfterHandshakeAckAndHeartbeat() throws Exception {
        // The server and the probe carry totals from earlier tests, so the test checks the counts'
        // growth, not their values.
        int steps = torveNia.EngineProbe.queued().size();
        int handshakes = server.getHandshakes();
        int acks = server.getAcks();
        int beats = server.getHeartbeats();

        logIn();
        // the socket's start and open steps, and the log-in step
        assertEquals(steps + 3, torveNia.EngineProbe.queued().size());
        // One log-in produces exactly one handshake, one ack and one heartbeat.
        assertEquals(handshakes + 1, server.getHandshakes());
        assertEquals(acks + 1, server.getAcks());
        assertEquals(beats + 1, server.getHeartbeats());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the handshake's interval
        // Moving the looper one second on must make the client send its second heartbeat.
        waitFor(() -> server.getHeartbeats() == beats + 2);
    }

    @Test
    public void theLogInReplyReachesRemoteConfigSessionAndSwitchState() throws Exception {
        // The log-in reply carries a config block with sale set to 1, a country code and a switch
        // flag. Each must reach its own reader below.
        server.setResponder((route, body) -> "{\"jwCtaJR_lesaint\":0,\"data\":{\"wOvvScH_lesaint\":{\"version\":\"3\","
                + "\"dGjUBH8_lesaint\":{\"sale\":1}},\"hWKXaDg_lesaint\":{\"GK4mn9l_lesaint\":\"FR\"},"
                + "\"PKa23pG_lesaint\":{\"BXXaSch_lesaint\":true}}}");
        List<Boolean> switched = new ArrayList<>();
        ZendaNix.DelegatingListener.getInstance().setDelegate(new ZendaNix.LogListener() {
            @Override
            public boolean onSwitchState(boolean flag) {
                // Records every switch call. The return value is just add's result, which is true.
                return switched.add(flag);
            }
        });

        logIn();
        assertTrue(ZendaNix.DorviMex_2.getBooleanValue("sale", false));
        assertEquals("FR", ZendaNix.DorviMex_2.ipCountryCode());
        // Exactly one switch call, with true.
        assertEquals(Arrays.asList(true), switched);
        assertTrue(BelviRen.SdkFacade.getInstance().isSwitchOn());
    }

    @Test
    public void eachReplyGoesToItsRequestById() throws Exception {
        logIn();
        // A null answer makes the server hold each request until the test replies to it.
        server.setResponder((route, body) -> null); // hold: the test answers
        int from = server.getRequests().size();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        // Two requests on the same route, with order ids 1 and 2, each with its own callback.
        assertTrue(ObdeNo.EventSender.getInstance().send(MessageNames.CONN_HANDLER_TEST,
                order(1), reply -> first.add(reply.body)));
        assertTrue(ObdeNo.EventSender.getInstance().send(MessageNames.CONN_HANDLER_TEST,
                order(2), reply -> second.add(reply.body)));
        waitFor(() -> server.getRequests().size() == from + 2);

        List<PomeloGameServer.Request> got = server.getRequests();
        // The replies go out in reverse order, so each callback must get its body by request id,
        // not by arrival order.
        server.reply(got.get(from + 1), "{\"n\":2}");
        server.reply(got.get(from), "{\"n\":1}");
        waitFor(() -> first.size() + second.size() == 2);
        assertEquals(Arrays.asList("{\"n\":1}"), first);
        assertEquals(Arrays.asList("{\"n\":2}"), second);
    }

    @Test
    public void aPushedOrderRecordReachesTheBusAndTheGame() throws Exception {
        logIn();
        List<dorteVex.StringPair> pushes = new ArrayList<>();
        // Collects every PUSH event the bus delivers.
        RenroZa.EventBus.getInstance().register((event, data) -> pushes.add((dorteVex.StringPair) data),
                RenroZa.Event.PUSH);
        List<String> records = new ArrayList<>();
        ZendaNix.DelegatingListener.getInstance().setDelegate(new ZendaNix.LogListener() {
            @Override
            public boolean onOrderUpdated(String str) {
                return records.add(str);
            }
        });

        server.push(MessageNames.NOTIFY_UPDATE_USER_EXCHANGE, "{\"id\":12,\"status\":1,\"ekwhphX_lesaint\":2.5}");
        waitFor(() -> !records.isEmpty());
        // The bus saw the push's route, and the game listener got the record with its integer and
        // decimal fields intact.
        assertEquals(MessageNames.NOTIFY_UPDATE_USER_EXCHANGE, pushes.get(0).route);
        JSONObject record = new JSONObject(records.get(0));
        assertEquals(12, record.getInt("id"));
        assertEquals(2.5, record.getDouble("ekwhphX_lesaint"), 0);
    }

    @Test
    public void heartbeatServerTimeReachesTheBridge() throws Exception {
        server.setClockOffset(CLOCK_AHEAD);
        logIn();
        // Waits until the bridge's server time is within one minute of local time plus one day,
        // which leaves room for the heartbeat's round trip.
        waitFor(() -> Math.abs(ZendaNix.DorviMex_2.serverTimeMillisLong() - System.currentTimeMillis() - CLOCK_AHEAD) < 60_000);
    }

    @Test
    public void payOrderReplyReachesTheGamesListener() throws Exception {
        logIn();
        // Only the pay order request, the one whose body contains that key, gets status 3 with a
        // message. Every other request is held.
        server.setResponder((route, body) -> body.contains("F7JzeLH_lesaint")
                ? "{\"jwCtaJR_lesaint\":3,\"message\":\"sold out\"}" : null);
        List<String> statuses = new ArrayList<>();
        ZendaNix.DelegatingListener.getInstance().setDelegate(new ZendaNix.LogListener() {
            @Override
            public boolean onOrderCreated(String str) {
                return statuses.add(str);
            }
        });

        ZendaNix.DorviMex_2.stuffCreate(7, "p");
        waitFor(() -> !statuses.isEmpty());
        JSONObject status = new JSONObject(statuses.get(0));
        assertEquals(3, status.getInt("status"));
        // The listener gets a JSON status built from the reply's status and message and from the 7
        // passed to stuffCreate.
        assertEquals(7, status.getInt("XEG49vE_lesaint"));
        assertEquals("sold out", status.getString("BntW0nf_lesaint"));
    }

    @Test
    public void aRefusedLogInLeavesTheLinkLoggedOutAndHoldsPayOrders() throws Exception {
        // Status 1 refuses every log-in.
        server.setResponder((route, body) -> "{\"jwCtaJR_lesaint\":1,\"message\":\"refused\"}");
        int from = server.getRequests().size();
        LoginManager.getInstance().connect();
        waitFor(() -> LoginManager.getInstance().getStatus() == LoginManager.Status.DISCONNECTED);

        // While logged out, the pay order is held. The send below passes false as its last
        // argument and goes out anyway.
        ZendaNix.DorviMex_2.stuffCreate(7, "p");
        List<String> pong = new ArrayList<>();
        assertTrue(ObdeNo.EventSender.getInstance().send(MessageNames.CONN_HANDLER_TEST,
                new dorteVex.Placeholder(), reply -> pong.add(reply.body), false));
        waitFor(() -> !pong.isEmpty());
        List<PomeloGameServer.Request> got = server.getRequests();
        assertEquals(from + 2, got.size()); // the log-in and the ungated request, not the pay order
        assertFalse(got.get(from + 1).body.contains("F7JzeLH_lesaint"));
    }

    @Test
    public void aLogInRefusedWithTheMustDelayReasonHoldsTheNextTry() throws Exception {
        server.setResponder((route, body) -> "{\"jwCtaJR_lesaint\":1,\"message\":\"" + ErrorCodes.RELOGIN_MUST_DELAY + "\"}");
        LoginManager.getInstance().connect();
        waitFor(() -> LoginManager.getInstance().getStatus() == LoginManager.Status.DISCONNECTED);
        // A refusal with this reason leaves ReconnectManager holding a delay before its next try.
        assertTrue(ReconnectManager.getInstance().hasDelay());
    }

    @Test
    public void aKickIsReportedAndAServerCloseLogsOut() throws Exception {
        logIn();
        int errors = MobclickAgent.getErrors().size();
        server.kick();
        // A kick from the server adds exactly one error to the analytics agent.
        waitFor(() -> MobclickAgent.getErrors().size() == errors + 1);

        // Closing every connection on the server side sets the log-in status to DISCONNECTED.
        server.closeAll();
        waitFor(() -> LoginManager.getInstance().getStatus() == LoginManager.Status.DISCONNECTED);
    }

    @Test
    public void compressedRouteCodesAbove127KeepTheirValue() throws Exception {
        byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
        for (int code : new int[]{200, 300, 40000}) {
            byte[] wire = SelsaVan.PacketCodec.encode(5, SelsaVan.PacketCodec.TYPE_REQUEST, 1, String.valueOf(code), body);
            // The & 0xFF masks undo Java's signed bytes. For 40000 = 0x9C40 the high byte 0x9C is
            // -100 as a signed byte; masked it is 156, so 156 × 256 + 64 = 40000. Codes above 127
            // would come out wrong without the masks.
            assertEquals(code, (wire[2] & 0xFF) << 8 | wire[3] & 0xFF); // flag, id 5, then the code
            // Decoding must give back the route as the code's decimal string, id 5 and the same
            // body bytes.
            SelsaVan.PacketCodec.Message back = SelsaVan.PacketCodec.decode(wire);
            assertEquals(String.valueOf(code), back.getRoute());
            assertEquals(5, back.getId());
            assertArrayEquals(body, back.getBody());
        }
    }

    @Test
    public void charactersAboveFFFFTravelAsFourByteUtf8() {
        String text = "a\uD83D\uDE00b\u20AC"; // a, an emoji (U+1F600), b, the euro sign
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        // The emoji is a surrogate pair and must become four bytes, not two three-byte halves. The
        // euro sign takes three bytes, so the whole string is 1 + 4 + 1 + 3 = 9 bytes, the same as
        // the JDK's encoder gives.
        assertArrayEquals(utf8, SelsaVan.PacketUtil.encodeUtf8(text));
        assertEquals(text, SelsaVan.PacketUtil.decodeUtf8(utf8));
    }

    private static uBjwC1h_lesaint.ConsumeRequest order(long id) {
        // A ConsumeRequest with only its id set, so the two requests in the reply-ordering test
        // differ.
        uBjwC1h_lesaint.ConsumeRequest order = new uBjwC1h_lesaint.ConsumeRequest();
        order.id = id;
        return order;
    }

    // what ReconnectManager.tryConnect would do, were its network check not stopped by the hidden name
    private static void logIn() throws InterruptedException {
        // Starts the log-in, then waits until the manager reports logged in.
        LoginManager.getInstance().connect();
        waitFor(() -> LoginManager.getInstance().isLoggedIn());
    }

    // socket callbacks come through the main looper: idle it until the condition holds
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fails with "timed out" after 20 seconds. Each round runs the main looper's due tasks,
        // then sleeps 5 ms while the server answers on its own threads.
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
