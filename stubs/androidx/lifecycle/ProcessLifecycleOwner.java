/*
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, served only as an AAR):
 * the lifecycle of the whole app process, run from the Activity callbacks of the Application.
 * ON_CREATE once when it attaches; ON_START and ON_RESUME when the first Activity starts and
 * resumes; ON_PAUSE and ON_STOP a short delay after the last one pauses and stops, so an Activity
 * recreated for a configuration change sends nothing; never ON_DESTROY. It attaches to the
 * running Application the first time get() is called in a running app (and again when a test host
 * has made a new Application: a new process lifecycle starts from ON_CREATE). Observers are dispatched through
 * Lifecycling, so a generated _LifecycleAdapter or @OnLifecycleEvent methods are called.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProcessLifecycleOwner implements LifecycleOwner {

    static final long TIMEOUT_MS = 700;

    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ProcessLifecycle lifecycle = new ProcessLifecycle();
    private Application application;
    private int startedCounter = 0;
    private int resumedCounter = 0;
    private boolean pauseSent = true;
    private boolean stopSent = true;

    private final Runnable delayedPauseRunnable = new Runnable() {
        @Override
        public void run() {
            dispatchPauseIfNeeded();
            dispatchStopIfNeeded();
        }
    };

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        INSTANCE.attach();
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private synchronized void attach() {
        Application running;
        try {
            running = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            running = null;
        }
        if (running == null || running == application) {
            // not in a running app yet (stay INITIALIZED and try again on the next get()), or attached already
            return;
        }
        // a new Application (a test host makes one per test) starts a new process lifecycle
        application = running;
        startedCounter = 0;
        resumedCounter = 0;
        pauseSent = true;
        stopSent = true;
        handler.removeCallbacks(delayedPauseRunnable);
        lifecycle.moveTo(Lifecycle.Event.ON_CREATE);
        running.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityStarted();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activityResumed();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityPaused();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStopped();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            stopSent = false;
            lifecycle.moveTo(Lifecycle.Event.ON_START);
        }
    }

    void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                pauseSent = false;
                lifecycle.moveTo(Lifecycle.Event.ON_RESUME);
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    void activityPaused() {
        if (resumedCounter == 0) {
            return;
        }
        resumedCounter--;
        if (resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    void activityStopped() {
        if (startedCounter == 0) {
            return;
        }
        startedCounter--;
        dispatchStopIfNeeded();
    }

    private void dispatchPauseIfNeeded() {
        if (resumedCounter == 0 && !pauseSent) {
            pauseSent = true;
            lifecycle.moveTo(Lifecycle.Event.ON_PAUSE);
        }
    }

    private void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent && !stopSent) {
            stopSent = true;
            lifecycle.moveTo(Lifecycle.Event.ON_STOP);
        }
    }

    private class ProcessLifecycle extends Lifecycle {
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observers.containsKey(observer)) {
                return;
            }
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            observers.put(observer, eventObserver);
            State reached = State.INITIALIZED;
            while (reached.compareTo(state) < 0 && observers.get(observer) == eventObserver) {
                Event event = Event.upFrom(reached);
                eventObserver.onStateChanged(ProcessLifecycleOwner.this, event);
                reached = event.getTargetState();
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void moveTo(Event event) {
            state = event.getTargetState();
            for (Map.Entry<LifecycleObserver, LifecycleEventObserver> entry : new ArrayList<>(observers.entrySet())) {
                if (observers.get(entry.getKey()) == entry.getValue()) {
                    entry.getValue().onStateChanged(ProcessLifecycleOwner.this, event);
                }
            }
        }
    }
}
