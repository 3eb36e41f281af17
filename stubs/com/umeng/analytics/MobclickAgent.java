/*
 * Stand-in for the Umeng analytics SDK's event API (com.umeng.analytics.MobclickAgent), which no
 * registry here serves: only the members the project calls. It records what it is sent - custom
 * events, errors, the resumed/paused page - and hands it back through getEvents/getErrors/getResumed.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    /** One custom event as it was sent: id, label (or null), parameters (or null), value (or -1). */
    public static class Event {
        public final String id;
        public final String label;
        public final Map<String, String> params;
        public final int value;

        Event(String id, String label, Map<String, String> params, int value) {
            this.id = id;
            this.label = label;
            this.params = params == null ? null : Collections.unmodifiableMap(new HashMap<>(params));
            this.value = value;
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static final List<String> errors = new ArrayList<>();
    private static EScenarioType scenarioType;
    private static Context resumed;

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void onResume(Context context) {
        resumed = context;
    }

    public static void onPause(Context context) {
        if (resumed == context) {
            resumed = null;
        }
    }

    public static void reportError(Context context, String error) {
        synchronized (errors) {
            errors.add(error);
        }
    }

    public static void onEvent(Context context, String eventId) {
        record(new Event(eventId, null, null, -1));
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(new Event(eventId, label, null, -1));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        record(new Event(eventId, null, params, -1));
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> params, int value) {
        record(new Event(eventId, null, params, value));
    }

    private static void record(Event event) {
        synchronized (events) {
            events.add(event);
        }
    }

    /** Stand-in only: the custom events sent so far, in order. */
    public static List<Event> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** Stand-in only: the errors reported so far, in order. */
    public static List<String> getErrors() {
        synchronized (errors) {
            return Collections.unmodifiableList(new ArrayList<>(errors));
        }
    }

    /** Stand-in only: the scenario type set, or null. */
    public static EScenarioType getScenarioType() {
        return scenarioType;
    }

    /** Stand-in only: the page (Activity) resumed and not yet paused, or null. */
    public static Context getResumed() {
        return resumed;
    }
}
