// Stand-in for the AppLovin MAX ad SDK (not shipped here): the reward of a rewarded ad.
package com.applovin.mediation;

public interface MaxReward {
}
