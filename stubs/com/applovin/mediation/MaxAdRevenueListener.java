// Stand-in for the AppLovin MAX ad SDK (not shipped here): told when an ad earns revenue.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
