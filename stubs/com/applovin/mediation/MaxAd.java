// Stand-in for the AppLovin MAX ad SDK (not shipped here): a loaded ad as the SDK hands it to its listeners.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    String getAdUnitId();

    double getRevenue();

    String getNetworkPlacement();
}
