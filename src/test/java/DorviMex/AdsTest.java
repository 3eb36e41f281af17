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
import com.appsflyer.SyveNia_2;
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
 * builds the mediator's adapters (PritaRia.alteNex_2.init()), the step the start takes only when ad params exist.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final List<String> heard = new ArrayList<>();
    private final List<String> revenue = new ArrayList<>();
    private AppActivity activity;

    /** The game: what the SDK tells it through ZendaNix.alteNex_2. */
    private class Game extends ZendaNix.Telsalix_2 {
        @Override protected boolean CalvaVik(String method, String params) { return true; }
        @Override public void Tax39Rg_lesaint(String s) { heard.add("rewarded shown " + s); }
        @Override public void jMMWkCr_lesaint(String s) { heard.add("rewarded " + s); }
        @Override public void onRewardedVideoAdClosed(String s) { heard.add("rewarded closed " + s); }
        @Override public void SDtTsp8_lesaint(String s) { heard.add("interstitial shown " + s); }
        @Override public void CbwrjVX_lesaint(String s) { heard.add("interstitial closed " + s); }
        @Override public void YBmNDmJ_lesaint(String s) { heard.add("banner shown"); }
        @Override public void WNaEwmI_lesaint(String s) { heard.add("banner closed"); }
        @Override public boolean DCrBC2h_lesaint(String s) { revenue.add(s); return true; }
    }

    @Before
    public void startApp() {
        DalbeLio_2.norneRel().PrilaTor("rewarded-unit");
        prkNCkd_lesaint_2.JuyY6Mg_lesaint().setAdUnitId("interstitial-unit");
        PritaRia_2.fgFVyjE_lesaint().setAdUnitId("banner-unit");
        PritaRia.alteNex_2.ZoDSDyK_lesaint().init();
        // the interstitial gates open: no sampling and no minimum interval, whatever an earlier log-in set
        tordeTo.alteNex_2.Oldsl3Y_lesaint().fBQjRDI_lesaint = new PrideRio.DalbeLio_2.bxXbleh_lesaint_2();
        remoteInterval(0);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ZendaNix.alteNex_2.NieZp1E_lesaint().setDelegate(new Game());
        idle();
    }

    @After
    public void stopAds() {
        MaxStandIn.setRevenue(0);
        idleFor(5);
        DalbeLio_2.norneRel().PrilaTor("");
        prkNCkd_lesaint_2.JuyY6Mg_lesaint().setAdUnitId("");
        PritaRia_2.fgFVyjE_lesaint().setAdUnitId("").velriBex();
        idleFor(5);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(int seconds) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Object answerTo(Object callBack) {
        for (ExportJavaFunction.Call call : ExportJavaFunction.getCalls()) {
            if (call.callBack == callBack) return call.value;
        }
        return null;
    }

    @Test
    public void rewardedVideoEndsInShownRewardedAndClosedAtTheGameAndReloads() {
        Object asked = new Object();
        Object callBack = new Object();
        ZendaNix.DorviMex_2.bxXbleh_lesaint(asked, "level");
        assertEquals(Boolean.TRUE, answerTo(asked));
        ZendaNix.DorviMex_2.rewardedAdBtnExposure("level");
        ZendaNix.DorviMex_2.alteNex(callBack, "level");
        assertEquals(Boolean.TRUE, answerTo(callBack));
        idle();
        assertEquals(Arrays.asList("rewarded shown level", "rewarded level", "rewarded closed level"), heard);
        assertTrue(DalbeLio_2.norneRel().hasRewardedVideo("level"));

        heard.clear();
        assertTrue(ZendaNix.DorviMex_2.showRewardedAdImmediate("again"));
        idle();
        assertEquals(Arrays.asList("rewarded shown again", "rewarded again", "rewarded closed again"), heard);
    }

    @Test
    public void failedRewardedLoadLetsAnInterstitialStandInWithTheRewardUntilTheRetryFillsIt() {
        MaxStandIn.failNextLoad();
        ZendaNix.DorviMex_2.showRewardedVideoAd("first");
        idle();
        assertFalse(DalbeLio_2.norneRel().hasRewardedVideo("second"));

        heard.clear();
        assertTrue(ZendaNix.DorviMex_2.hasRewardedVideoAd("second"));
        ZendaNix.DorviMex_2.showRewardedVideoAd("second");
        idle();
        assertEquals(Arrays.asList("interstitial shown second", "rewarded second", "rewarded closed second",
                "interstitial closed second"), heard);

        // the retry waits its backoff (2^0 s), not 2^0 ms
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(DalbeLio_2.norneRel().hasRewardedVideo("third"));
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
        prkNCkd_lesaint_2 interstitial = prkNCkd_lesaint_2.JuyY6Mg_lesaint();
        for (int failures = 1; failures <= 2; failures++) {
            for (int i = 0; i < failures; i++) MaxStandIn.failNextLoad();
            ZendaNix.DorviMex_2.showInterstitialAd("menu");
            idle();
            // one failure waits 1 s; two wait 1 s, then 2 s
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(failures * 1000 - 100));
            assertFalse(interstitial.hasInterstitialAd("menu"));
            idleFor(failures);
            assertTrue(interstitial.hasInterstitialAd("menu"));
        }
    }

    @Test
    public void interstitialIsHeldBackBySamplePercentAndByTheIntervalSinceTheLastAd() {
        tordeTo.alteNex_2 sampling = tordeTo.alteNex_2.Oldsl3Y_lesaint();
        PrideRio.DalbeLio_2.bxXbleh_lesaint_2 open = sampling.fBQjRDI_lesaint;
        sampling.fBQjRDI_lesaint = new PrideRio.DalbeLio_2.bxXbleh_lesaint_2();
        sampling.fBQjRDI_lesaint.UALsDy2_lesaint = 0;
        ZendaNix.DorviMex_2.showInterstitialAd("never");
        idle();
        assertEquals(Collections.emptyList(), heard);
        sampling.fBQjRDI_lesaint = open;

        ZendaNix.DorviMex_2.showInterstitialAd("first");
        idle();
        assertEquals(Arrays.asList("interstitial shown first", "interstitial closed first"), heard);

        remoteInterval(60);
        ZendaNix.DorviMex_2.showInterstitialAd("too-soon");
        idle();
        assertEquals(2, heard.size());
        assertTrue(ZendaNix.DorviMex_2.hasInterstitialAd("too-soon"));

        remoteInterval(0);
        ZendaNix.DorviMex_2.showInterstitialAd("later");
        idle();
        assertEquals("interstitial shown later", heard.get(2));
    }

    /** The remote config's answer carrying the minimum interstitial interval, in seconds. */
    private static void remoteInterval(int seconds) {
        String json = "{\"data\":{\"VUF5fQ8_lesaint\":{\"L8OYb0I_lesaint\":{\"QyosWDG_lesaint\":" + seconds + "}}}}";
        tordeTo.bxXbleh_lesaint_2.APfQNuC_lesaint().handleResponse(
                SyveNia_2.dradeVik().fromJson(json, PrideRio.landeDor_2.class));
    }

    @Test
    public void bannerIsAddedToTheActivityContainerAndRemoved() {
        FrameLayout frame = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ZendaNix.DorviMex_2.showBannerAd(0);
        idle();
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof MaxAdView);
        assertEquals(Collections.singletonList("banner shown"), heard);

        ZendaNix.DorviMex_2.dismissBannerAd();
        idle();
        assertEquals(0, frame.getChildCount());
        assertEquals(Arrays.asList("banner shown", "banner closed"), heard);
    }

    @Test
    public void bannerIsBuiltAgainForANewUnitAndAfterAFailedLoad() {
        FrameLayout frame = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MaxStandIn.failNextLoad();
        PritaRia_2.fgFVyjE_lesaint().changeAdUnitId("banner-unit-2");
        idle();
        // the new unit's load failed: this call builds and loads a new banner, the next one shows it
        ZendaNix.DorviMex_2.showBannerAd(0);
        idle();
        assertEquals(0, frame.getChildCount());
        ZendaNix.DorviMex_2.showBannerAd(0);
        idle();
        assertEquals(1, frame.getChildCount());
        assertEquals(Collections.singletonList("banner shown"), heard);
    }

    @Test
    public void adEventsGoToUmengAndAdjustAndRevenueJsonToTheGame() throws Exception {
        Map<String, String> tokensBefore = priveLin.alteNex_2.DalnoLin();
        com.appsflyer.bxXbleh_lesaint_2.bxXbleh_lesaint(Collections.singletonMap("", "ad-event-token"));
        try {
            int umeng = MobclickAgent.getEvents().size();
            int adjust = Adjust.getTrackedEvents().size();
            MaxStandIn.setRevenue(0.0025);
            ZendaNix.DorviMex_2.showInterstitialAd("shop");
            idle();
            List<MobclickAgent.Event> events = MobclickAgent.getEvents();
            assertTrue(events.size() > umeng);
            assertEquals(MaxStandIn.NETWORK, events.get(events.size() - 1).label);
            assertTrue(Adjust.getTrackedEvents().size() > adjust);
            assertEquals(0.0025, new JSONObject(revenue.get(revenue.size() - 1)).getDouble(""), 1e-9);
        } finally {
            priveLin.alteNex_2.DorviMex(tokensBefore);
        }
    }

    @Test
    public void mediationDebuggerOpensOverTheGameActivity() {
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        int before = sdk.getMediationDebuggerRequests();
        ZendaNix.DorviMex_2.showMediationDebugger();
        assertEquals(before + 1, sdk.getMediationDebuggerRequests());
        assertSame(activity, ZendaNix.PritaRia_2.HNTh2us_lesaint().getActivity());
    }

    @Test
    public void miscIconAdsReachTheMiscModuleOnlyWhileItsSwitchIsOn() {
        ZendaNix.DorviMex_2.okSpinLoadIconAd("icon");
        ZendaNix.DorviMex_2.adFlyShowIconAd("fly", 64, 64, 10, 20, false);
        idle();
        assertTrue(ZendaNix.DorviMex_2.okSpinIsIconReady("icon"));
        assertTrue(MediationMiscSdk.isIconShown("fly"));
        ZendaNix.DorviMex_2.adFlyHideIconAd("fly");
        idle();
        assertFalse(MediationMiscSdk.isIconShown("fly"));

        com.appsflyer.priveLin_2.miscAds = false;
        try {
            ZendaNix.DorviMex_2.okSpinLoadIconAd("off");
            ZendaNix.DorviMex_2.flatAdsShowIconAd("off", 64, 64, 10, 20);
            idle();
            assertFalse(MediationMiscSdk.okSpinIsIconReady("off"));
            assertFalse(MediationMiscSdk.isIconShown("off"));
            assertFalse(ZendaNix.DorviMex_2.okSpinIsIconReady("icon"));
        } finally {
            com.appsflyer.priveLin_2.miscAds = true;
        }
    }
}
