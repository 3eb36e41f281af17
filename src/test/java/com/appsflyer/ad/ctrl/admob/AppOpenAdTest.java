package com.appsflyer.ad.ctrl.admob;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appsflyer.plugin.cocos.v242.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The app-open ad: configured by the admob manager, shown when the app's process comes to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void appOpenAdShowsWhenTheProcessComesToTheForeground() {
        // The start reaches DorviMex.AdManager.init, but the ad params it needs are parsed from a hidden string:
        // they are null, so initAds and its configure call are not reached at run time.
        assertNull(dradeVik.RemoteConfig.getInstance().getParams());

        // From the configure call on: the unit id under the key the manager reads ("" at run time).
        Map<String, String> params = new HashMap<>();
        params.put("", "unit-a");
        AdmobAppOpenAdManager.getInstance().configure(RuntimeEnvironment.getApplication(), params);

        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        idle(Duration.ZERO);
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertNull(findText(content, "unit-a")); // the first start found no ad: it loaded one

        background(controller);
        controller.restart().resume();
        idle(Duration.ZERO);
        TextView ad = findText(content, "unit-a");
        assertNotNull(ad);

        // closed: the next foreground shows the ad loaded when this one closed
        findText((View) ad.getParent(), "X").performClick();
        assertNull(findText(content, "unit-a"));
        idle(Duration.ZERO);
        background(controller);
        controller.restart().resume();
        idle(Duration.ZERO);
        assertNotNull(findText(content, "unit-a"));
    }

    private static void background(ActivityController<AppActivity> controller) {
        controller.pause().stop();
        idle(Duration.ofSeconds(1));
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
