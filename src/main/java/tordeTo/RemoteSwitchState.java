/*
 * Singleton holding the merged remote configuration and an enabled flag read from
 * mConfig.BXXaSch_lesaint. applyConfig merges each new config and reports the flag as a status
 * event. When the flag differs from mLastEnabled, it also sets or clears the network-optimization
 * config, notifies DelegatingListener and persists the flag. Before any config arrives, isEnabled
 * and refreshState fall back to mLastEnabled or the stored flag.
 */
package tordeTo;

import ZendaNix.BridgeState;

import PrideRio.PromoResponse;

import android.text.TextUtils;
import android.util.Log;

import torveNia.EventReporter;

import com.appsflyer.AppState;
import com.appsflyer.GsonHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import org.json.JSONException;
import org.json.JSONObject;

// Holds the remote configuration and keeps the network optimization state in sync with it
public class  RemoteSwitchState {
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static final  RemoteSwitchState INSTANCE = new  RemoteSwitchState();
    public String mCachedValue;
    private boolean mKeyStored = false;
    private PromoResponse.Payload mRemoteConfig = null;
    public PromoResponse.PromoData mConfig = null;
    /**
     * The flag value seen at the end of the last applyConfig call. It starts false, so a first
     * config with the flag on counts as a change.
     */
    public boolean mLastEnabled = false;

    public static  RemoteSwitchState getInstance() {
        return INSTANCE;
    }

    /**
     * The first call keeps config itself as mRemoteConfig. Later calls merge the new
     * fBQjRDI_lesaint into the held one, together with an object read from initResponse under a
     * decoded key.
     */
    public void applyRemoteConfig(PromoResponse.Payload config, JSONObject initResponse) {
        if (mRemoteConfig == null) {
            mRemoteConfig = config;
        }
        if (mRemoteConfig.fBQjRDI_lesaint != null && config.fBQjRDI_lesaint != null) {
            JSONObject oConfigJson = null;
            try {
                oConfigJson = initResponse.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            } catch (JSONException e) {
                // A missing or non-object entry is printed, and update then receives null.
                e.printStackTrace();
            }
            mRemoteConfig.fBQjRDI_lesaint.update(config.fBQjRDI_lesaint, oConfigJson);
        }
    }

    public PromoResponse.Payload getRemoteConfig() {
        return mRemoteConfig;
    }

    // Merges the new config and updates the network optimization setup when the enabled flag changes.
    public void applyConfig(PromoResponse.PromoData config, JSONObject initResponse) {
        // Keeps the first config and merges later ones into it. The merged data is then also
        // passed to the remote config's fBQjRDI_lesaint update.
        if (mConfig == null) {
            mConfig = config;
        } else {
            mConfig.update(config, initResponse);
            if (mRemoteConfig != null && mRemoteConfig.fBQjRDI_lesaint != null && mConfig != null) {
                mRemoteConfig.fBQjRDI_lesaint.update(mConfig, initResponse);
            }
        }
        if (mConfig == null) {
            return;
        }
        // Reported on every call, whether or not the flag changed; the change branch below reports
        // a second time.
        EventReporter.logEventStatus(
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                mConfig.BXXaSch_lesaint ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                true
        );
        if (mConfig.BXXaSch_lesaint != mLastEnabled) {
            if (com.appsflyer.FeatureSwitches.isNetOptEnabled()) {
                // Example: with mLastEnabled false, a new flag of true and remote info present,
                // the info is serialized with Gson and set for the user id. A flag turning false,
                // or missing info, sets an empty config instead.
                if (mConfig.BXXaSch_lesaint && RemoteConfig.getInstance().getInfo() != null) {
                    NetOptCtrl.getInstance().setNetOptConfig(GsonHolder.gson().toJson(RemoteConfig.getInstance().getInfo()), UserSession.getInstance().getUid());
                } else {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    NetOptCtrl.getInstance().setNetOptConfig("", UserSession.getInstance().getUid());
                }
            }

            EventReporter.logEventStatus(
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    mConfig.BXXaSch_lesaint ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    true
            );

            ZendaNix.DelegatingListener.getInstance().onSwitchState(mConfig.BXXaSch_lesaint);
            CalviFen.AppUtils.putAndCommitKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), mConfig.BXXaSch_lesaint);
        } else if (!mConfig.BXXaSch_lesaint && com.appsflyer.FeatureSwitches.isNetOptEnabled()) {
            // An unchanged disabled flag clears the network-optimization config again on every
            // call.
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            NetOptCtrl.getInstance().setNetOptConfig("", UserSession.getInstance().getUid());
        }
        mLastEnabled = mConfig.BXXaSch_lesaint;
        // Persist the enabled flag once per process.
        if (!mKeyStored) {
            // Example: a first config with the flag off skips the change branch above, yet this
            // still writes the flag once.
            CalviFen.AppUtils.putAndCommitKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), mConfig.BXXaSch_lesaint);
            mKeyStored = true;
        }
        // Here isEnabled equals the new flag, since mLastEnabled was just set to it.
        if (isEnabled()) {
            CalviFen.UmengEvents.onEvent(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        }
    }

    public void setCachedValue(String value) {
        // Null or empty values are ignored, and the previous value is kept.
        if (TextUtils.isEmpty(value)) {
            return;
        }

        mCachedValue = value;
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")+value);
        ZendaNix.DelegatingListener.getInstance().onNote(value);
    }

    public float getInterstitialProbability() {
        // A negative configured value, or no config yet, gives 100. For example, -1 gives 100 and
        // 35 gives 35.
        if( (null != mConfig) && (mConfig.UALsDy2_lesaint >= 0)) {
            return mConfig.UALsDy2_lesaint;
        }
        return 100;
    }

    public void refreshState() {
        // Acts only before any config has arrived and once the bridge reports jsReady; it reports
        // the fallback isEnabled value.
        if(mConfig == null && BridgeState.getInstance().jsReady) {
            boolean isEnabled = isEnabled();
            EventReporter.logEventStatus(
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    isEnabled  ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") :  bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    true
            );
            ZendaNix.DelegatingListener.getInstance().onSwitchState(isEnabled);
        }

    }

    private boolean isUidAvailable() {
        // True when the stored source string is neither null nor empty; this serves as the default
        // for the persisted flag.
        String uid = com.appsflyer.AdjustWrapper.getStoredSource();
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")+uid);
        return !TextUtils.isEmpty(uid);
    }

    public boolean isEnabled() {
        if(mConfig != null) {
            return mLastEnabled || mConfig.BXXaSch_lesaint;
        } else {
            // if we don't have control flags, use last configured values.
            if( !PrilaTor.LinkSwitches.getInstance().hasControlFlags()) {
                return mLastEnabled;
            }
            // When control flags are present, the persisted flag is read, defaulting to whether a
            // stored source exists.
            return CalviFen.AppUtils.getByKey(AppState.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), isUidAvailable());
        }
    }

    public String getCachedValue() {
        return mCachedValue;
    }
}
