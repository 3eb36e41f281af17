package com.appsflyer;

import com.google.gson.Gson;

/** Holds the SDK's one shared JSON engine. */
public class SyveNia_2 {
    private static final Gson GSON = new Gson();

    public static Gson dradeVik() {
        return GSON;
    }
}
