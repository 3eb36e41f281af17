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

    private ConnectionAttempt winner;

    @Test
    public void theUrlWithTheHigherStoredWeightIsTriedFirstAndWins() throws Exception {
        JsonGameServer a = JsonGameServer.startLocal();
        JsonGameServer b = JsonGameServer.startLocal();
        String[] urls = {a.getUrl(), b.getUrl()};
        // the weights the race stored in an earlier run (under its hidden prefs key)
        CalviFen.AppUtils.putAndCommitKey(RuntimeEnvironment.getApplication(), "", "{\"" + b.getUrl() + "\":[9]}");
        UrlSelector race = new UrlSelector();

        race.start(urls, listener); // the first race of a run starts every URL at once
        awaitWinner().recycle();

        race.start(urls, listener); // later ones start the URLs one by one, heaviest first
        assertEquals(b.getUrl(), awaitWinner().getUrl());
        a.stop(1000);
        b.stop(1000);
    }

    private final UrlSelector.Listener listener = new UrlSelector.Listener() {
        @Override
        public void onResult(ConnectionAttempt request, Response response) {
            winner = request;
        }

        @Override
        public void onFailed() {
        }
    };

    // Waits for the race's choice without moving the looper's clock, so no staggered URL starts late.
    private ConnectionAttempt awaitWinner() throws InterruptedException {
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
