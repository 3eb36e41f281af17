package zFWwZIU_lesaint;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class bxXbleh_lesaint_2 {
    private static bxXbleh_lesaint_2 instance;

    final Map<alteNex_2, List<DorviMex_2>> callbacks = new ArrayMap<>();

    public static bxXbleh_lesaint_2 fgBVv92_lesaint() {
        if (instance == null) {
            instance = new bxXbleh_lesaint_2();
        }
        return instance;
    }

    public void init() {
    }

    protected bxXbleh_lesaint_2() {
    }

    public void bxXbleh_lesaint(DorviMex_2 callback, alteNex_2 event) {
        synchronized (this.callbacks) {
            List<DorviMex_2> list;
            if (!this.callbacks.containsKey(event)) {
                list = new LinkedList<>();
                this.callbacks.put(event, list);
            } else {
                list = this.callbacks.get(event);
            }
            if (!list.contains(callback)) {
                list.add(callback);
            }
        }
    }

    public void bxXbleh_lesaint(final alteNex_2 event, final Object data) {
        List<DorviMex_2> snapshot;
        // Copy under the lock so callbacks run without holding it
        synchronized (this.callbacks) {
            List<DorviMex_2> list = this.callbacks.get(event);
            snapshot = list != null ? new LinkedList<>(list) : null;
        }
        if (snapshot != null) {
            for (final DorviMex_2 callback : snapshot) {
                callback.alteNex(event, data);
            }
        }
    }
}
