package torveNia;

import android.os.Handler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Test helper: looks into the upload engine the app started (its queue and its worker thread). */
public final class EngineProbe {

    private static Object field(Class<?> owner, Object target, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    private static EventUploader engine() throws Exception {
        return (EventUploader) field(EventReporter.class, null, "engine");
    }

    /** The queued events' payloads, oldest first. */
    public static List<String> queued() throws Exception {
        List<String> out = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<PendingEvent> queue = (List<PendingEvent>) field(EventUploader.class, engine(), "pendingEvents");
        synchronized (queue) {
            for (PendingEvent event : queue) {
                out.add(event.getParams().toJSONObject().toString());
            }
        }
        return out;
    }

    private static Handler worker() throws Exception {
        return (Handler) field(EventUploader.class, engine(), "handler");
    }

    /** Whether a flush is waiting on the worker thread; takes it off so the next trigger shows anew. */
    public static boolean takeFlush() throws Exception {
        boolean posted = worker().hasMessages(EventUploader.MSG_FLUSH);
        worker().removeMessages(EventUploader.MSG_FLUSH);
        return posted;
    }

    /** Keeps the worker thread busy until the returned latch is counted down, so flushes stay queued. */
    public static CountDownLatch holdWorker() throws Exception {
        final CountDownLatch running = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);
        worker().post(() -> {
            running.countDown();
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        running.await(10, TimeUnit.SECONDS);
        return release;
    }

    /** Waits until the worker thread has run everything posted so far. */
    public static void drainWorker() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        worker().post(done::countDown);
        done.await(10, TimeUnit.SECONDS);
    }
}
