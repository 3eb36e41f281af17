package com.android.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.appsflyer.DalbeLio_2;
import com.appsflyer.SyveNia_2;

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
        assertEquals("none", CalviFen.DorviMex_2.getByKey(context, "never-stored", "none"));
        CalviFen.DorviMex_2.putAndCommitKey(context, "", 5L);
        assertEquals(Boolean.TRUE, CalviFen.DorviMex_2.getByKey(context, "", Boolean.TRUE));
        assertEquals(5L, CalviFen.DorviMex_2.getByKey(context, "", 0L));

        CalviFen.DorviMex_2.putAndCommitKey(context, "", "secret");
        assertEquals(0L, CalviFen.DorviMex_2.getByKey(context, "", 0L));
        assertEquals("secret", CalviFen.DorviMex_2.getByKey(context, "", "none"));
        String stored = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("", null);
        assertNotEquals("secret", stored);
    }

    @Test
    public void decoderPassesItsBytesThrough() {
        assertEquals("", bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        assertEquals("ab", bxXbleh_lesaint.StringDecoder.decode("ab".getBytes(StandardCharsets.UTF_8), "key"));
    }

    @Test
    public void sharedJsonEngineRoundTripsAnAnnotatedModel() {
        DalbeLio_2 order = new DalbeLio_2();
        order.id = "7";
        order.orderId = "o-1";
        String json = SyveNia_2.dradeVik().toJson(order);
        DalbeLio_2 back = SyveNia_2.dradeVik().fromJson(json, DalbeLio_2.class);
        assertEquals("o-1", back.orderId);

        List<DalbeLio_2> list = SyveNia_2.dradeVik().fromJson("[" + json + "]",
                new DiLAI3e_lesaint.bxXbleh_lesaint_2<List<DalbeLio_2>>() {}.getType());
        assertEquals("7", list.get(0).id);
    }
}
