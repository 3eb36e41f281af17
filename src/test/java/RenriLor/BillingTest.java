package RenriLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.TestStore;
import com.appsflyer.plugin.cocos.v242.AppActivity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import gameserver.JsonGameServer;
import layaair.game.browser.ExportJavaFunction;

/**
 * Billing in the running app, on the default JSON stack: the Activity registers it, the log-in brings the
 * products and the owned purchases, the game's bridge calls launch and consume. The Play Billing stand-in
 * answers unpaid; only these tests put products or purchases in it. The sku types the code asks for are
 * hidden strings, "" at run time, so products and purchases are registered under "".
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static final String GEM = "{\"productId\":\"gem_100\",\"type\":\"inapp\",\"price\":\"$0.99\","
            + "\"price_amount_micros\":990000,\"price_currency_code\":\"USD\",\"title\":\"Gems\"}";
    private static final String VIP = "{\"productId\":\"vip_month\",\"type\":\"subs\",\"price\":\"$4.99\","
            + "\"price_currency_code\":\"USD\"}";
    private static final String PASS = "{\"productId\":\"pass_month\",\"type\":\"subs\"}";
    private static final String LOG_IN = "{\"L8Zdi8m_lesaint\":\"acc-9\",\"VUF5fQ8_lesaint\":{\"dioJp94_lesaint\":{"
            + "\"EAMovM9_lesaint\":[{\"DRTuZTH_lesaint\":\"gem_100\"},{\"DRTuZTH_lesaint\":\"gem_gone\"},{\"DRTuZTH_lesaint\":\"pass_month\"}],"
            + "\"qMfTz3I_lesaint\":[{\"DRTuZTH_lesaint\":\"vip_month\"}]}}%s}";

    private JsonGameServer server;
    private int scriptsBefore;

    @Before
    public void setUp() throws Exception {
        TestStore.clear();
        server = JsonGameServer.startLocal();
        Arrays.fill(com.appsflyer.EncodedStrings.VALUES, server.getUrl());
        dradeVik.RemoteConfig.getInstance().init();
        // a custom id makes the socket client build its URL list again on the next connect
        Obdevel.SocketClient.getInstance().setCustomId(null);
        scriptsBefore = Cocos2dxJavascriptJavaBridge.getScripts().size();
    }

    @After
    public void tearDown() throws Exception {
        server.stop(1000);
    }

    @Test
    public void activityRegistersBillingAndTheBridgeAnswersFromIt() {
        ActivityController<AppActivity> first = Robolectric.buildActivity(AppActivity.class).setup();
        assertSame(first.get(), Globals.activity);
        assertTrue(ZendaNix.DorviMex_2.isBillingInitSuccess());

        // a new Activity takes billing over; the old one going away leaves it up
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class).setup();
        first.pause().stop().destroy();
        assertSame(second.get(), Globals.activity);
        ZendaNix.DorviMex_2.VTt9QTx_lesaint("cb");
        assertEquals(Boolean.TRUE, lastJsAnswer());

        second.pause().stop().destroy();
        assertFalse(ZendaNix.DorviMex_2.isBillingInitSuccess());
        ZendaNix.DorviMex_2.VTt9QTx_lesaint("cb");
        assertEquals(Boolean.FALSE, lastJsAnswer());
    }

    @Test
    public void logInSendsTheStoreKnownProductsToTheGame() throws Exception {
        TestStore.addSkuDetails("", GEM);
        TestStore.addSkuDetails("", VIP);
        logIn("");

        await("in-app products", () -> newScripts().stream()
                .anyMatch(s -> s.contains("\"gem_100\"") && s.contains("$0.99") && s.contains("USD")));
        await("subscriptions", () -> newScripts().stream().anyMatch(s -> s.contains("\"vip_month\"")));
        // a sku the store does not know stays out of the game's lists
        assertFalse(newScripts().stream().anyMatch(s -> s.contains("gem_gone")));
    }

    @Test
    public void cancelledPurchaseFlowGrantsNothing() throws Exception {
        TestStore.addSkuDetails("", GEM);
        logIn("");
        await("products", () -> newScripts().stream().anyMatch(s -> s.contains("\"gem_100\"")));
        // another Activity (as a full-screen ad is) comes and goes over the game's: billing stays
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        assertTrue(ZendaNix.DorviMex_2.isBillingInitSuccess());

        ZendaNix.DorviMex_2.launchBillingFlow("gem_gone");
        ZendaNix.DorviMex_2.launchBillingFlow("gem_100");
        idleAWhile();

        List<BillingFlowParams> flows = TestStore.launchedFlows();
        assertEquals(1, flows.size());
        assertEquals("gem_100", flows.get(0).getSkuDetails().getSku());
        assertEquals("acc-9", flows.get(0).getObfuscatedAccountId());
        // nothing reaches the server, which alone grants
        assertFalse(server.received().stream().anyMatch(f -> f.contains("gem_100")));
    }

    @Test
    public void ownedPurchaseIsReportedAndTheServersGrantReachesTheGame() throws Exception {
        TestStore.addSkuDetails("", GEM);
        TestStore.addSkuDetails("", PASS);
        TestStore.addPurchase("", "{\"productId\":\"gem_100\",\"orderId\":\"GPA.1\",\"purchaseToken\":\"tok-1\"}", "sig-1");
        TestStore.addPurchase("", "{\"productId\":\"coin_9\",\"orderId\":\"GPA.2\",\"purchaseToken\":\"tok-2\"}", "sig-2");
        logIn(",\"appInfo\":{\"pCe96Rx_lesaint\":[{\"id\":\"gem_100\",\"PIqvjdk_lesaint\":\"order-7\"},"
                + "{\"id\":\"pass_month\",\"PIqvjdk_lesaint\":\"order-8\",\"IcodTcE_lesaint\":2000000000}]}");

        await("purchase report", () -> server.received().stream().anyMatch(f -> f.contains("tok-1")));
        String report = server.received().stream().filter(f -> f.contains("tok-1")).findFirst().get();
        assertTrue(report, report.contains("sig-1") && report.contains("com.android.game"));
        await("grant", () -> newScripts().stream().anyMatch(s -> s.contains("\"order-7\"")));
        // the log-in's orders are sorted once the product details are in: the subscription is no in-app order
        assertTrue(newScripts().stream().anyMatch(s -> s.contains("{\"id\":\"pass_month\",\"expireTime\":2000000000000}")));
        assertFalse(newScripts().stream().anyMatch(s -> s.contains("order-8")));
        // a purchase of a sku the game never listed is not reported
        assertFalse(server.received().stream().anyMatch(f -> f.contains("tok-2")));
    }

    @Test
    public void consumeIsSentToTheServer() throws Exception {
        logIn("");
        ZendaNix.DorviMex_2.consumeBillingIapPurchase("order-3");
        await("consume", () -> server.received().stream().anyMatch(f -> f.contains("\"order-3\"")));
    }

    @Test
    public void pomeloStackTakesBillingAndPassesTheServersGrantOn() throws Exception {
        com.appsflyer.FeatureSwitches.jsonStack = false;
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            ZendaNix.DorviMex_2.init("");
            assertTrue(Globals.billingCallback instanceof GarvaTro.PurchaseManager);

            // the Pomelo link hands the server's status push to the bus
            dorteVex.StringPair push = new dorteVex.StringPair();
            push.route = "";
            push.body = "{\"id\":41,\"status\":1,\"ZF8ltCJ_lesaint\":{\"DRTuZTH_lesaint\":\"gem_100\"}}";
            RenroZa.EventBus.getInstance().post(RenroZa.Event.BILLING_PUSH, push);
            idleAWhile();

            assertTrue(newScripts().stream().anyMatch(s -> s.contains("\"orderId\":\"41\"") && s.contains("gem_100")));
        } finally {
            com.appsflyer.FeatureSwitches.jsonStack = true;
        }
    }

    /** The Activity comes up, the game's JS reports in, and the link logs in with this extra log-in data. */
    private void logIn(String extra) throws InterruptedException {
        server.setLogInData(String.format(LOG_IN, extra));
        Robolectric.buildActivity(AppActivity.class).setup();
        ZendaNix.DorviMex_2.init("");
        // the reconnect manager's network check asks for a system service under a hidden name: connect here
        Obdevel.LoginManager.getInstance().connect();
        await("log-in", () -> Obdevel.LoginManager.getInstance().isLoggedIn());
    }

    private List<String> newScripts() {
        List<String> all = Cocos2dxJavascriptJavaBridge.getScripts();
        return all.subList(scriptsBefore, all.size());
    }

    private static Object lastJsAnswer() {
        List<ExportJavaFunction.Call> calls = ExportJavaFunction.getCalls();
        return calls.get(calls.size() - 1).value;
    }

    private static void idleAWhile() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
