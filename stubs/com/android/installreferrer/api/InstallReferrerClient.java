/*
 * Stand-in for the Play Install Referrer library's client (com.android.installreferrer.api.InstallReferrerClient),
 * which is served only from Google's Maven repository: only the members the project calls. There is no
 * Play Store behind it, so it answers FEATURE_NOT_SUPPORTED and has no referrer, unless a test has set
 * one with setStandInReferrer; then it answers OK and hands that referrer back. Like the real client it
 * answers on the main thread.
 */
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;

        private InstallReferrerResponse() {
        }
    }

    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }
            return new InstallReferrerClient();
        }
    }

    private static volatile ReferrerDetails standInReferrer;
    private boolean connected;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(final InstallReferrerStateListener listener) {
        final ReferrerDetails details = standInReferrer;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = details != null;
                listener.onInstallReferrerSetupFinished(details != null
                        ? InstallReferrerResponse.OK : InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
            }
        });
    }

    public void endConnection() {
        connected = false;
    }

    public ReferrerDetails getInstallReferrer() {
        ReferrerDetails details = standInReferrer;
        if (!connected || details == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return details;
    }

    /** Stand-in only: the referrer the next connection answers with; null for none. */
    public static void setStandInReferrer(String referrer, long referrerClickTimestampSeconds, long installBeginTimestampSeconds) {
        standInReferrer = referrer == null ? null
                : new ReferrerDetails(referrer, referrerClickTimestampSeconds, installBeginTimestampSeconds);
    }
}
