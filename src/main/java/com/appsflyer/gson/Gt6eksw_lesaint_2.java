package com.appsflyer.gson;

import java.util.HashMap;
import java.util.Map;

/** The SDK's store of named switches, set once at start (SdkBootstrap keeps the shared instance). */
public class Gt6eksw_lesaint_2 {
    private static final Map<String, Boolean> FLAGS = new HashMap<>();

    public static synchronized void DorviMex(String name, boolean value) {
        FLAGS.put(name, value);
    }
}
