/*
 * Brings the SDK stack up once per process. First it sets event-tracker debugging and a store
 * flag. Next it registers an Adjust attribution listener and starts the attribution tracker. On an
 * emulator it turns event tracking off. It then starts the two SDKs with their tokens and feeds a
 * decoded config map to two consumers. Finally it initializes one of two module groups and sends a
 * tracking event with two values. The static started flag stops every call after the first.
 */
package com.appsflyer;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import java.util.HashMap;
import java.util.Map;

public class SdkInitializer {
    /**
     * Decoded once in the static block below, before any method can log with it.
     */
    private static String TAG="";
    static {

        TAG = decoder.StringDecoder.decode(new byte[]{},"");
    }
    /**
     * Single store instance returned by getStore, created at class load.
     */
    private static final settings.SettingsStore store = new settings.SettingsStore();

    public static settings.SettingsStore getStore() {
        return store;
    }

    /**
     * Set by the first start call and never cleared.
     */
    private static boolean started=false;

    /**
     * Supplies both tokens as decoded strings, in parameter order: fbAppToken first, then
     * adjustToken.
     */
    public static void init(Application application, boolean debug) {
        start(
                application,
                debug,
                decoder.StringDecoder.decode(new byte[]{},""),
                decoder.StringDecoder.decode(new byte[]{},"")
        );
    }

    public static void start(
            Application application,
            boolean debug,
            String fbAppToken,
            String adjustToken
    ) {
        // Only the first call initializes anything.
        if (started) {
            return;
        }
        // Set before any work, so a failure further down still leaves later calls returning
        // immediately.
        started = true;

        analytics.EventTracker.setLogDebug(debug);
        Log.d(TAG, decoder.StringDecoder.decode(new byte[]{},""));

        settings.SettingsStore.setFlag(decoder.StringDecoder.decode(new byte[]{},""), false);

        // Registered before the Adjust init call below. Each attribution change is forwarded to
        // the AttributionTracker singleton.
        DBeqRV9_lesaint_2.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                attribution.AttributionTracker.getInstance().onAttributionChanged();
            }
        });
        attribution.AttributionTracker.getInstance().init(application);

        // On an emulator, EventTracker is disabled before the SDK inits and before the event sent
        // at the end of start.
        if (device.DeviceCheck.getInstance().isEmulator()) {
            analytics.EventTracker.setEnabled(false);
        }

        // adjustToken goes to DBeqRV9_lesaint_2 and fbAppToken goes to XaBDJfQ_lesaint_2, in that
        // order.
        DBeqRV9_lesaint_2.init(application, adjustToken);
        XaBDJfQ_lesaint_2.init(application, fbAppToken);

        final Map<String, String> KVMap = config.ConfigReader.readMap(decoder.StringDecoder.decode(new byte[]{},""));
        // A null map logs an error and skips both consumers; module startup below still runs.
        if (KVMap != null) {
            cxeek5Q_lesaint_2.DBeqRV9_lesaint(application, KVMap);
            setup.SetupManager.getInstance().configure(application, KVMap);
        } else {
            Log.e(TAG, decoder.StringDecoder.decode(new byte[]{},""));
        }

        // One of two sets of modules is started, depending on the mode check.
        if (dG7AOIN_lesaint_2.OJyDv6S_lesaint()) {
            // Core, feature and device modules first, then their services, managers and monitor,
            // in the order written.
            core.CoreModule.getInstance().init();
            features.FeatureModule.getInstance().init();
            device.DeviceModule.getInstance().init();

            features.FeatureService.getInstance().init();
            features.FeatureManager.getInstance().init();

            device.DeviceService.getInstance().init();
            device.DeviceManager.getInstance().init();
            device.DeviceMonitor.getInstance().init();
        } else {
            // Fallback group: eight singletons, started in the order written.
            fallback.FallbackModule.getInstance().init();
            components.ComponentManager.getInstance().init();

            extensions.ExtensionModule.getInstance().init();
            extensions.ExtensionService.getInstance().init();
            extensions.ExtensionManager.getInstance().init();

            components.ComponentModule.getInstance().init();
            components.ComponentService.getInstance().init();
            components.ComponentMonitor.getInstance().init();
        }

        // Verbose log of a decoded label plus the config value read from the application under a
        // decoded key.
        LtXviLw_lesaint_2.v(TAG, decoder.StringDecoder.decode(new byte[]{},"") + config.ConfigReader.readValue(application, decoder.StringDecoder.decode(new byte[]{},"")));

        // Double-brace initialization builds an anonymous HashMap subclass with two decoded pairs,
        // sent as the values of the last tracked event.
        HashMap<String, Object> eventValues = new HashMap<String, Object>() {{
            put(decoder.StringDecoder.decode(new byte[]{},""), decoder.StringDecoder.decode(new byte[]{},""));
            put(decoder.StringDecoder.decode(new byte[]{},""), decoder.StringDecoder.decode(new byte[]{},""));
        }};
        analytics.EventTracker.trackEvent(decoder.StringDecoder.decode(new byte[]{},""), eventValues);
    }
}
