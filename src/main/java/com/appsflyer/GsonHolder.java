package com.appsflyer;

import com.google.gson.Gson;

/** Holds the SDK's one shared JSON engine. */
public class GsonHolder {
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }
}
