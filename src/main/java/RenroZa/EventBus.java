/*
 * Routes posted events to the listeners registered for each event: register adds a listener to
 * that event's list once, and post calls every listener of the event in registration order on the
 * posting thread.
 */
package RenroZa;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static EventBus instance;

    /**
     * Guarded by its own monitor; an event's list is created on its first registration.
     */
    final Map<Event, List<EventListener>> callbacks = new ArrayMap<>();

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void init() {
    }

    protected EventBus() {
    }

    public void register(EventListener callback, Event event) {
        synchronized (this.callbacks) {
            List<EventListener> list;
            if (!this.callbacks.containsKey(event)) {
                list = new LinkedList<>();
                this.callbacks.put(event, list);
            } else {
                list = this.callbacks.get(event);
            }
            // A listener registered twice for the same event still receives each post only once.
            if (!list.contains(callback)) {
                list.add(callback);
            }
        }
    }

    public void post(final Event event, final Object data) {
        List<EventListener> snapshot;
        // Copy under the lock so callbacks run without holding it
        synchronized (this.callbacks) {
            List<EventListener> list = this.callbacks.get(event);
            // With no listeners registered for the event, the snapshot stays null and posting does
            // nothing.
            snapshot = list != null ? new LinkedList<>(list) : null;
        }
        if (snapshot != null) {
            for (final EventListener callback : snapshot) {
                callback.onEvent(event, data);
            }
        }
    }
}
