package com.android.game;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.appsflyer.PrideRio_2;
import com.appsflyer.plugin.cocos.v242.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app in its host: Robolectric creates the Application and AppActivity as Android would. */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

    @Test
    public void appComesUp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AppActivity.getContext());
        assertSame(activity, PrideRio_2.zalmeRex());
        System.out.println("Application: " + PrideRio_2.getContext().getClass().getName());
        System.out.println("Activity: " + activity.getClass().getName() + ", new day " + PrideRio_2.getIsNewDay()
                + ", first run " + PrideRio_2.SyveNia());
    }
}
