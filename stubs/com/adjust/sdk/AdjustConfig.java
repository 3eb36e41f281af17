/*
 * Stand-in for the Adjust attribution SDK's config (com.adjust.sdk.AdjustConfig): holds what it is given.
 */
package com.adjust.sdk;

import android.content.Context;

/**
 * Holds the context, app token, environment, log level and attribution listener exactly as given,
 * and hands each back unchanged from its getter.
 */
public class AdjustConfig {
    private final Context context;
    private final String appToken;
    private final String environment;
    private LogLevel logLevel;
    private OnAttributionChangedListener onAttributionChangedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }

    public Context getContext() {
        return context;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getEnvironment() {
        return environment;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public OnAttributionChangedListener getOnAttributionChangedListener() {
        return onAttributionChangedListener;
    }
}
