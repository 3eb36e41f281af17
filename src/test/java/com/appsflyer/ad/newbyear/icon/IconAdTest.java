package com.appsflyer.ad.newbyear.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.appsflyer.plugin.cocos.v242.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The own icon ads: the bridge's newbyear calls run into the icon manager; the show-limit rule. */
@RunWith(RobolectricTestRunner.class)
public class IconAdTest {

    @Test
    public void bridgeIconCallsRunIntoTheIconManagerUpToTheHiddenStops() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int views = content.getChildCount();
        // the icon config through the manager's own loader (every key is "" at run time)
        DorviMex.AdManager.getInstance().newbyearLoadAd("{\"\":{\"\":[{\"\":\"icon-a\"}]}}");

        ZendaNix.DorviMex_2.newbyearShowIconAd("icon-a", 120, 90, 10, 20);
        // its holder goes on the Activity; the Icon view stops at its title's ellipsis,
        // TextUtils.TruncateAt.valueOf("") (Icon.java:55), a hidden name
        RuntimeException stop = assertThrows(IllegalArgumentException.class, IconAdTest::idle);
        assertEquals(Icon.class.getName() + ".buildView", stoppedIn(stop));
        assertEquals(views + 1, content.getChildCount());

        // shown again over a second, live Activity: the holder moves to it
        AppActivity second = Robolectric.buildActivity(AppActivity.class).setup().get();
        ViewGroup secondContent = second.findViewById(android.R.id.content);
        int secondViews = secondContent.getChildCount();
        ZendaNix.DorviMex_2.newbyearShowIconAd("icon-a", 120, 90, 10, 20);
        assertThrows(IllegalArgumentException.class, IconAdTest::idle);
        assertEquals(views, content.getChildCount());
        assertEquals(secondViews + 1, secondContent.getChildCount());

        ZendaNix.DorviMex_2.newbyearHideIconAd("icon-a");
        idle();
        assertEquals(views, content.getChildCount());
        assertEquals(secondViews, secondContent.getChildCount());

        // no H5 page to open or hide: only a click on a shown icon whose type is a hidden name makes one,
        // and that page stops at its top bar's colour, Color.parseColor("") (H5PageView.java:112),
        // before its close-button and reward drawables
        ZendaNix.DorviMex_2.newbyearOpenInteractive("icon-a");
        ZendaNix.DorviMex_2.newbyearHideInteractive("icon-a");
        idle();
        assertEquals(views, content.getChildCount());
        stop = assertThrows(StringIndexOutOfBoundsException.class, () -> new H5Controller(activity, new IconAdInfo()));
        assertEquals(H5PageView.class.getName() + ".initTopBar", stoppedIn(stop));
    }

    @Test
    public void showLimitHoldsTheDailyMaxPerIdAcrossRestartsAndTheInterval() {
        Context context = RuntimeEnvironment.getApplication();
        ShowLimiter limiter = new ShowLimiter(context, "icon-a");
        limiter.setConfigDailyMax(2);
        limiter.addShowCount();
        assertTrue(limiter.canShowAd());
        limiter.addShowCount();
        assertFalse(limiter.canShowAd());

        ShowLimiter restarted = new ShowLimiter(context, "icon-a");
        restarted.setConfigDailyMax(2);
        assertFalse(restarted.canShowAd());
        ShowLimiter other = new ShowLimiter(context, "icon-b");
        other.setConfigDailyMax(2);
        assertTrue(other.canShowAd());
        restarted.setConfigDailyMax(-1);
        assertTrue(restarted.canShowAd());
        restarted.setConfigDailyMax(2);
        restarted.onNewDay();
        assertTrue(restarted.canShowAd());

        restarted.setConfigTimeInterval(60);
        restarted.addShowCount();
        assertFalse(restarted.canShowAd());
        restarted.setConfigTimeInterval(0);
        assertTrue(restarted.canShowAd());
    }

    /** The method of this package where the exception came out of the project's code. */
    private static String stoppedIn(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith(IconAdTest.class.getPackage().getName())) {
                return frame.getClassName() + "." + frame.getMethodName();
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
