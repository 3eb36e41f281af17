package pelraDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import gameserver.JsonGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class UrlRaceTest {

    private prkNCkd_lesaint_2 winner;

    @Test
    public void theUrlWithTheHigherStoredWeightIsTriedFirstAndWins() throws Exception {
        JsonGameServer a = JsonGameServer.startLocal();
        JsonGameServer b = JsonGameServer.startLocal();
        String[] urls = {a.getUrl(), b.getUrl()};
        // the weights the race stored in an earlier run (under its hidden prefs key)
        CalviFen.DorviMex_2.putAndCommitKey(RuntimeEnvironment.getApplication(), "", "{\"" + b.getUrl() + "\":[9]}");
        PritaRia_2 race = new PritaRia_2();

        race.bxXbleh_lesaint(urls, listener); // the first race of a run starts every URL at once
        awaitWinner().recycle();

        race.bxXbleh_lesaint(urls, listener); // later ones start the URLs one by one, heaviest first
        assertEquals(b.getUrl(), awaitWinner().getUrl());
        a.stop(1000);
        b.stop(1000);
    }

    private final PritaRia_2.alteNex_2 listener = new PritaRia_2.alteNex_2() {
        @Override
        public void bxXbleh_lesaint(prkNCkd_lesaint_2 request, Response response) {
            winner = request;
        }

        @Override
        public void i9Lfkgs_lesaint() {
        }
    };

    // Waits for the race's choice without moving the looper's clock, so no staggered URL starts late.
    private prkNCkd_lesaint_2 awaitWinner() throws InterruptedException {
        winner = null;
        long end = System.currentTimeMillis() + 10000;
        while (winner == null) {
            assertTrue("no URL won", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return winner;
    }
}
