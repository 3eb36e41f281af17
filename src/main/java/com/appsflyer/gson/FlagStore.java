package com.appsflyer.gson;

import java.util.HashMap;
import java.util.Map;

/** The SDK's store of named switches, set once at start (SdkBootstrap keeps the shared instance). */
public class FlagStore {
    private static final Map<String, Boolean> FLAGS = new HashMap<>();

    public static synchronized void setFlag(String name, boolean value) {
        FLAGS.put(name, value);
    }
}
