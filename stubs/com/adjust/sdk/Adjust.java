/*
 * Stand-in for the Adjust attribution SDK (com.adjust.sdk), which no registry here serves:
 * only the members the project calls. It keeps the config it is started with, records the events
 * it is asked to track and the resume/pause state, and holds the attribution that
 * deliverAttribution (the stand-in's own entry, for what the attribution server would send) hands
 * it; until then there is no attribution and no adid.
 */
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adjust {
    private static String adid;
    private static AdjustConfig config;
    private static AdjustAttribution attribution;
    private static boolean resumed;
    private static final List<AdjustEvent> trackedEvents = new ArrayList<>();

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        if (event == null) {
            return;
        }
        synchronized (trackedEvents) {
            trackedEvents.add(event);
        }
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static String getAdid() {
        return adid;
    }

    /** Stand-in only: the attribution the server would send; stored and handed to the config's listener. */
    public static void deliverAttribution(AdjustAttribution newAttribution) {
        attribution = newAttribution;
        adid = newAttribution == null ? null : newAttribution.adid;
        if (config != null && config.getOnAttributionChangedListener() != null && newAttribution != null) {
            config.getOnAttributionChangedListener().onAttributionChanged(newAttribution);
        }
    }

    /** Stand-in only: the config onCreate was given, or null. */
    public static AdjustConfig getConfig() {
        return config;
    }

    /** Stand-in only: the events tracked so far, in order. */
    public static List<AdjustEvent> getTrackedEvents() {
        synchronized (trackedEvents) {
            return Collections.unmodifiableList(new ArrayList<>(trackedEvents));
        }
    }

    /** Stand-in only: true between onResume and onPause. */
    public static boolean isResumed() {
        return resumed;
    }
}
