/*
 * Robolectric tests that drive ad calls from the game bridge statics and check what reaches the
 * game delegate, the activity's views, the analytics event lists and the MAX SDK classes. Ads work
 * is posted to the main looper, so each test drains it with idle or idleFor before it asserts, and
 * the simulated clock of idleFor is how retry delays are measured. startApp runs before every test
 * and stopAds after it, and a few tests put shared static switches back in finally blocks.
 */
package DorviMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxStandIn;
import com.applovin.sdk.AppLovinSdk;
import com.appsflyer.GsonHolder;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.plugin.cocos.v242.AppActivity;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

/**
 * The ad jobs from the Laya bridge statics (ZendaNix.DorviMex_2) in the running app, through the ad facade, the
 * mediator, the adapters and the MAX managers to the MAX stand-in, and back to the game's delegate.
 * Unit ids and the ad params are hidden strings (""): the test sets the ids through the managers' own setters and
 * builds the mediator's adapters (PritaRia.AdPriorityManager.init()), the step the start takes only when ad params exist.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The game callbacks in the order they arrive. Tests compare exact sequences, so both order
     * and duplicates matter.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * The raw revenue JSON strings, in arrival order. Only the last one is ever read.
     */
    private final List<String> revenue = new ArrayList<>();
    private AppActivity activity;

    /** The game: what the SDK tells it through ZendaNix.DelegatingListener. */
    private class Game extends ZendaNix.EvalBridge {
        /**
         * callJs reports success without doing anything, so only the overridden callbacks below
         * leave a trace.
         */
        @Override protected boolean callJs(String method, String params) { return true; }
        @Override public void onRewardedVideoAdShown(String s) { heard.add("rewarded shown " + s); }
        @Override public void onRewardedVideoAdRewarded(String s) { heard.add("rewarded " + s); }
        @Override public void onRewardedVideoAdClosed(String s) { heard.add("rewarded closed " + s); }
        @Override public void onInterstitialAdShown(String s) { heard.add("interstitial shown " + s); }
        @Override public void onInterstitialAdClosed(String s) { heard.add("interstitial closed " + s); }
        /**
         * Banner entries leave out the argument, so banner assertions match the bare text.
         */
        @Override public void onBannerAdShown(String s) { heard.add("banner shown"); }
        @Override public void onBannerAdClosed(String s) { heard.add("banner closed"); }
        /**
         * The result is true, so the revenue callback counts as handled.
         */
        @Override public boolean onAdRevenue(String s) { revenue.add(s); return true; }
    }

    /**
     * Sets the unit ids, builds the adapters, opens the interstitial gates, launches the activity,
     * installs Game as the delegate, and then drains the looper so that work posted during the
     * launch has run before the test body starts.
     */
    @Before
    public void startApp() {
        RewardedVideoManager.getInstance().setAdUnitId("rewarded-unit");
        InterstitialManager.getInstance().setAdUnitId("interstitial-unit");
        BannerAdManager.getInstance().setAdUnitId("banner-unit");
        PritaRia.AdPriorityManager.getInstance().init();
        // the interstitial gates open: no sampling and no minimum interval, whatever an earlier log-in set
        tordeTo.RemoteSwitchState.getInstance().mConfig = new PrideRio.PromoResponse.PromoData();
        // A minimum interstitial interval of zero seconds, so one show right after another is not
        // held back.
        remoteInterval(0);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ZendaNix.DelegatingListener.getInstance().setDelegate(new Game());
        idle();
    }

    /**
     * Sets revenue back to 0, lets 5 simulated seconds pass so any queued retries fire, then
     * clears the ids and lets the banner refresh under the empty id run.
     */
    @After
    public void stopAds() {
        MaxStandIn.setRevenue(0);
        idleFor(5);
        RewardedVideoManager.getInstance().setAdUnitId("");
        InterstitialManager.getInstance().setAdUnitId("");
        // setAdUnitId returns the banner manager, so refresh runs after the id has been cleared.
        BannerAdManager.getInstance().setAdUnitId("").refresh();
        idleFor(5);
    }

    private static void idle() {
        // Runs only the main-looper tasks that are already due and does not move the clock.
        // Delayed retries need idleFor.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        // Moves the simulated clock forward and runs every task that falls due in that window.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Looks through the recorded ExportJavaFunction calls for the first one whose callBack is the
     * same object, compared by identity, and returns its value. It returns null if no such call
     * was made.
     */
    private static Object answerTo(Object callBack) {
        for (ExportJavaFunction.Call call : ExportJavaFunction.getCalls()) {
            if (call.callBack == callBack) return call.value;
        }
        return null;
    }

    @Test
    public void rewardedVideoEndsInShownRewardedAndClosedAtTheGameAndReloads() {
        // Two separate objects, so each answer can be picked out by identity.
        Object asked = new Object();
        Object callBack = new Object();
        ZendaNix.DorviMex_2.bxXbleh_lesaint(asked, "level");
        assertEquals(Boolean.TRUE, answerTo(asked));
        ZendaNix.DorviMex_2.rewardedAdBtnExposure("level");
        // The answer to callBack comes back at once, but the show callbacks only arrive after the
        // idle below.
        ZendaNix.DorviMex_2.alteNex(callBack, "level");
        assertEquals(Boolean.TRUE, answerTo(callBack));
        idle();
        assertEquals(Arrays.asList("rewarded shown level", "rewarded level", "rewarded closed level"), heard);
        // The rewarded unit has loaded again after closing, which is why the second show can run
        // straight away.
        assertTrue(RewardedVideoManager.getInstance().hasRewardedVideo("level"));

        heard.clear();
        // showRewardedAdImmediate returns true and gives the same three callbacks under the new
        // placement name.
        assertTrue(ZendaNix.DorviMex_2.showRewardedAdImmediate("again"));
        idle();
        assertEquals(Arrays.asList("rewarded shown again", "rewarded again", "rewarded closed again"), heard);
    }

    @Test
    public void failedRewardedLoadLetsAnInterstitialStandInWithTheRewardUntilTheRetryFillsIt() {
        MaxStandIn.failNextLoad();
        // This first show meets the failed load, so the manager has no rewarded ad.
        ZendaNix.DorviMex_2.showRewardedVideoAd("first");
        idle();
        assertFalse(RewardedVideoManager.getInstance().hasRewardedVideo("second"));

        heard.clear();
        // The bridge still reports an ad for "second" because an interstitial can stand in. The
        // four entries put its rewarded and rewarded-closed callbacks between the interstitial's
        // shown and closed.
        assertTrue(ZendaNix.DorviMex_2.hasRewardedVideoAd("second"));
        ZendaNix.DorviMex_2.showRewardedVideoAd("second");
        idle();
        assertEquals(Arrays.asList("interstitial shown second", "rewarded second", "rewarded closed second",
                "interstitial closed second"), heard);

        // the retry waits its backoff (2^0 s), not 2^0 ms
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(RewardedVideoManager.getInstance().hasRewardedVideo("third"));
        // 900 ms plus 1 s puts the clock at 1900 ms, past the 1 s retry, so the rewarded unit
        // fills and the next show is a true rewarded one.
        idleFor(1);
        heard.clear();
        ZendaNix.DorviMex_2.showRewardedVideoAd("third");
        idle();
        assertEquals(Arrays.asList("rewarded shown third", "rewarded third", "rewarded closed third"), heard);
    }

    @Test
    public void interstitialIsShownAndClosedAtTheGame() {
        Object callBack = new Object();
        ZendaNix.DorviMex_2.DorviMex(callBack, "menu");
        assertEquals(Boolean.TRUE, answerTo(callBack));
        ZendaNix.DorviMex_2.showInterstitialAd("menu");
        idle();
        assertEquals(Arrays.asList("interstitial shown menu", "interstitial closed menu"), heard);
        assertTrue(ZendaNix.DorviMex_2.hasInterstitialAd("menu"));
    }

    @Test
    public void failedInterstitialLoadIsRetriedAfterSecondsNotMilliseconds() {
        InterstitialManager interstitial = InterstitialManager.getInstance();
        for (int failures = 1; failures <= 2; failures++) {
            // On the first pass one failure is queued, on the second pass two.
            for (int i = 0; i < failures; i++) MaxStandIn.failNextLoad();
            ZendaNix.DorviMex_2.showInterstitialAd("menu");
            idle();
            // one failure waits 1 s; two wait 1 s, then 2 s
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(failures * 1000 - 100));
            // After one failure, at 900 ms the 1 s retry has not run. After two failures, at 1900
            // ms the first retry has failed and the second one is due at 3000 ms.
            assertFalse(interstitial.hasInterstitialAd("menu"));
            idleFor(failures);
            // Adding failures seconds gives 1900 ms (past 1000) on the first pass and 3900 ms
            // (past 3000) on the second, so the ad has loaded.
            assertTrue(interstitial.hasInterstitialAd("menu"));
        }
    }

    @Test
    public void interstitialIsHeldBackBySamplePercentAndByTheIntervalSinceTheLastAd() {
        tordeTo.RemoteSwitchState sampling = tordeTo.RemoteSwitchState.getInstance();
        // Keeps the open config so it can be restored once the zero-percent check is done.
        PrideRio.PromoResponse.PromoData open = sampling.mConfig;
        sampling.mConfig = new PrideRio.PromoResponse.PromoData();
        // A sample percent of 0 holds back every interstitial, so heard stays empty.
        sampling.mConfig.UALsDy2_lesaint = 0;
        ZendaNix.DorviMex_2.showInterstitialAd("never");
        idle();
        assertEquals(Collections.emptyList(), heard);
        sampling.mConfig = open;

        ZendaNix.DorviMex_2.showInterstitialAd("first");
        idle();
        assertEquals(Arrays.asList("interstitial shown first", "interstitial closed first"), heard);

        // "first" was shown just now, so a 60 s minimum holds "too-soon" back. heard stays at two
        // entries and the ad stays loaded.
        remoteInterval(60);
        ZendaNix.DorviMex_2.showInterstitialAd("too-soon");
        idle();
        assertEquals(2, heard.size());
        assertTrue(ZendaNix.DorviMex_2.hasInterstitialAd("too-soon"));

        remoteInterval(0);
        ZendaNix.DorviMex_2.showInterstitialAd("later");
        idle();
        // With the interval at 0 again, the next entry after the two from "first" is the new show.
        assertEquals("interstitial shown later", heard.get(2));
    }

    /** The remote config's answer carrying the minimum interstitial interval, in seconds. */
    private static void remoteInterval(int seconds) {
        // The seconds go into a nested remote-config reply as a bare number. Gson parses it into a
        // ResourceResponse, which goes through the same handleResponse as a server answer.
        String json = "{\"data\":{\"VUF5fQ8_lesaint\":{\"L8OYb0I_lesaint\":{\"QyosWDG_lesaint\":" + seconds + "}}}}";
        tordeTo.RemoteConfig.getInstance().handleResponse(
                GsonHolder.gson().fromJson(json, PrideRio.ResourceResponse.class));
    }

    @Test
    public void bannerIsAddedToTheActivityContainerAndRemoved() {
        // The activity's content view holds a FrameLayout as its first child, and the banner is
        // expected to be added there.
        FrameLayout frame = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ZendaNix.DorviMex_2.showBannerAd(0);
        idle();
        assertEquals(1, frame.getChildCount());
        // The single child is the MAX banner view.
        assertTrue(frame.getChildAt(0) instanceof MaxAdView);
        assertEquals(Collections.singletonList("banner shown"), heard);

        ZendaNix.DorviMex_2.dismissBannerAd();
        idle();
        // Dismissing takes the view out of the frame again and sends banner closed.
        assertEquals(0, frame.getChildCount());
        assertEquals(Arrays.asList("banner shown", "banner closed"), heard);
    }

    @Test
    public void bannerIsBuiltAgainForANewUnitAndAfterAFailedLoad() {
        FrameLayout frame = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MaxStandIn.failNextLoad();
        // Changing the unit starts a load, and that load fails.
        BannerAdManager.getInstance().changeAdUnitId("banner-unit-2");
        idle();
        // the new unit's load failed: this call builds and loads a new banner, the next one shows it
        ZendaNix.DorviMex_2.showBannerAd(0);
        idle();
        // The first show after the failed load builds and loads a new banner but adds no view yet.
        assertEquals(0, frame.getChildCount());
        ZendaNix.DorviMex_2.showBannerAd(0);
        idle();
        assertEquals(1, frame.getChildCount());
        // Only the second show adds the view, so banner shown is reported once.
        assertEquals(Collections.singletonList("banner shown"), heard);
    }

    @Test
    public void adEventsGoToUmengAndAdjustAndRevenueJsonToTheGame() throws Exception {
        // The event tokens are saved here and restored in finally, because the analytics context
        // is shared by every test.
        Map<String, String> tokensBefore = priveLin.AnalyticsContext.getEventTokens();
        // The AdjustWrapper params get a single entry whose value is an event token.
        com.appsflyer.AdjustWrapper.setParams(Collections.singletonMap("", "ad-event-token"));
        try {
            int umeng = MobclickAgent.getEvents().size();
            int adjust = Adjust.getTrackedEvents().size();
            // Every ad shown from here on reports a revenue of 0.0025.
            MaxStandIn.setRevenue(0.0025);
            ZendaNix.DorviMex_2.showInterstitialAd("shop");
            idle();
            List<MobclickAgent.Event> events = MobclickAgent.getEvents();
            assertTrue(events.size() > umeng);
            // The newest Umeng event is labelled with the network name that MaxStandIn reports.
            assertEquals(MaxStandIn.NETWORK, events.get(events.size() - 1).label);
            assertTrue(Adjust.getTrackedEvents().size() > adjust);
            // The newest revenue JSON sent to the game carries 0.0025, compared within 1e-9.
            assertEquals(0.0025, new JSONObject(revenue.get(revenue.size() - 1)).getDouble(""), 1e-9);
        } finally {
            priveLin.AnalyticsContext.setEventTokens(tokensBefore);
        }
    }

    @Test
    public void mediationDebuggerOpensOverTheGameActivity() {
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        // A counter read before the call, so the test checks exactly one new debugger request.
        int before = sdk.getMediationDebuggerRequests();
        ZendaNix.DorviMex_2.showMediationDebugger();
        assertEquals(before + 1, sdk.getMediationDebuggerRequests());
        // The bridge's activity is the one startApp built, the activity that the debugger opens
        // over.
        assertSame(activity, ZendaNix.BridgeState.getInstance().getActivity());
    }

    @Test
    public void miscIconAdsReachTheMiscModuleOnlyWhileItsSwitchIsOn() {
        ZendaNix.DorviMex_2.okSpinLoadIconAd("icon");
        // Shows an icon 64 by 64 at left 10, top 20.
        ZendaNix.DorviMex_2.adFlyShowIconAd("fly", 64, 64, 10, 20, false);
        idle();
        assertTrue(ZendaNix.DorviMex_2.okSpinIsIconReady("icon"));
        assertTrue(MediationMiscSdk.isIconShown("fly"));
        ZendaNix.DorviMex_2.adFlyHideIconAd("fly");
        idle();
        assertFalse(MediationMiscSdk.isIconShown("fly"));

        // Turns off the misc-ads switch. It is a static field, so finally turns it back on for
        // later tests.
        com.appsflyer.FeatureSwitches.miscAds = false;
        try {
            ZendaNix.DorviMex_2.okSpinLoadIconAd("off");
            ZendaNix.DorviMex_2.flatAdsShowIconAd("off", 64, 64, 10, 20);
            idle();
            assertFalse(MediationMiscSdk.okSpinIsIconReady("off"));
            assertFalse(MediationMiscSdk.isIconShown("off"));
            // Even the icon loaded while the switch was on now reads as not ready, so the bridge's
            // readiness check also goes through the switch.
            assertFalse(ZendaNix.DorviMex_2.okSpinIsIconReady("icon"));
        } finally {
            com.appsflyer.FeatureSwitches.miscAds = true;
        }
    }
}
