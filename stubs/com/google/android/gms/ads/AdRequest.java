/*
 * Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), an ad service no registry
 * here serves: the request the app-open ad loads with, built by its Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
