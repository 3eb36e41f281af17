/*
 * Robolectric checks of three core helpers: the typed SharedPreferences readers and writer, the
 * string decoder, and the shared Gson instance.
 */
package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.appsflyer.OrderInfo;
import com.appsflyer.GsonHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void prefsReadersGiveTheDefaultWhenTheKeyIsAbsentOrAnotherTypeHoldsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // A key never written gives back the default.
        assertEquals("none", CalviFen.AppUtils.getByKey(context, "never-stored", "none"));
        CalviFen.AppUtils.putAndCommitKey(context, "", 5L);
        assertEquals(Boolean.TRUE, CalviFen.AppUtils.getByKey(context, "", Boolean.TRUE));
        // A Long written under a key is read back by a Long default but not by a Boolean one,
        // which returns its default.
        assertEquals(5L, CalviFen.AppUtils.getByKey(context, "", 0L));

        CalviFen.AppUtils.putAndCommitKey(context, "", "secret");
        // Writing a String over the same key replaces the Long, so the Long reader now falls back
        // to 0L.
        assertEquals(0L, CalviFen.AppUtils.getByKey(context, "", 0L));
        assertEquals("secret", CalviFen.AppUtils.getByKey(context, "", "none"));
        String stored = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("", null);
        // The raw preference text differs from "secret", so the writer changes strings before
        // storing and getByKey turns them back.
        assertNotEquals("secret", stored);
    }

    @Test
    public void decoderPassesItsBytesThrough() {
        assertEquals("", bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        // The output is the input bytes read as UTF-8, whatever key is given.
        assertEquals("ab", bxXbleh_lesaint.StringDecoder.decode("ab".getBytes(StandardCharsets.UTF_8), "key"));
    }

    @Test
    public void sharedJsonEngineRoundTripsAnAnnotatedModel() {
        OrderInfo order = new OrderInfo();
        order.id = "7";
        order.orderId = "o-1";
        String json = GsonHolder.gson().toJson(order);
        OrderInfo back = GsonHolder.gson().fromJson(json, OrderInfo.class);
        assertEquals("o-1", back.orderId);

        List<OrderInfo> list = GsonHolder.gson().fromJson("[" + json + "]",
                new com.google.gson.reflect.TypeToken<List<OrderInfo>>() {}.getType());
        assertEquals("7", list.get(0).id);
    }
}
