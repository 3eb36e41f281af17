// Stand-in for the AppLovin MAX ad SDK (not shipped here): why a load or a show failed.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();

    String getAdLoadFailureInfo();
}
