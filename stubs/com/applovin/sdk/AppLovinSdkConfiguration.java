// Stand-in for the AppLovin MAX ad SDK (not shipped here): the configuration handed over when the SDK is initialized.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
