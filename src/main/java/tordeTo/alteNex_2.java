package tordeTo;

import ZendaNix.PritaRia_2;

import PrideRio.DalbeLio_2;

import android.text.TextUtils;
import android.util.Log;

import torveNia.priveLin_2;

import com.appsflyer.PrideRio_2;
import com.appsflyer.SyveNia_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import org.json.JSONException;
import org.json.JSONObject;

// Holds the remote configuration and keeps the network optimization state in sync with it
public class  alteNex_2 {
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static final  alteNex_2 INSTANCE = new  alteNex_2();
    public String mCachedValue;
    private boolean mKeyStored = false;
    private DalbeLio_2.DorviMex_2 mRemoteConfig = null;
    public DalbeLio_2.bxXbleh_lesaint_2 fBQjRDI_lesaint = null;
    public boolean mLastEnabled = false;

    public static  alteNex_2 Oldsl3Y_lesaint() {
        return INSTANCE;
    }

    public void applyRemoteConfig(DalbeLio_2.DorviMex_2 config, JSONObject initResponse) {
        if (mRemoteConfig == null) {
            mRemoteConfig = config;
        }
        if (mRemoteConfig.fBQjRDI_lesaint != null && config.fBQjRDI_lesaint != null) {
            JSONObject oConfigJson = null;
            try {
                oConfigJson = initResponse.getJSONObject(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mRemoteConfig.fBQjRDI_lesaint.bxXbleh_lesaint(config.fBQjRDI_lesaint, oConfigJson);
        }
    }

    public DalbeLio_2.DorviMex_2 getRemoteConfig() {
        return mRemoteConfig;
    }

    // Merges the new config and updates the network optimization setup when the enabled flag changes.
    public void applyConfig(DalbeLio_2.bxXbleh_lesaint_2 config, JSONObject initResponse) {
        if (fBQjRDI_lesaint == null) {
            fBQjRDI_lesaint = config;
        } else {
            fBQjRDI_lesaint.bxXbleh_lesaint(config, initResponse);
            if (mRemoteConfig != null && mRemoteConfig.fBQjRDI_lesaint != null && fBQjRDI_lesaint != null) {
                mRemoteConfig.fBQjRDI_lesaint.bxXbleh_lesaint(fBQjRDI_lesaint, initResponse);
            }
        }
        if (fBQjRDI_lesaint == null) {
            return;
        }
        priveLin_2.bxXbleh_lesaint(
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                fBQjRDI_lesaint.BXXaSch_lesaint ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                true
        );
        if (fBQjRDI_lesaint.BXXaSch_lesaint != mLastEnabled) {
            if (com.appsflyer.priveLin_2.DalbeLio()) {
                if (fBQjRDI_lesaint.BXXaSch_lesaint && bxXbleh_lesaint_2.APfQNuC_lesaint().Eds3iu9_lesaint() != null) {
                    NetOptCtrl.getInstance().setNetOptConfig(SyveNia_2.dradeVik().toJson(bxXbleh_lesaint_2.APfQNuC_lesaint().Eds3iu9_lesaint()), DorviMex_2.GA7UEEa_lesaint().getUid());
                } else {
                    Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                    NetOptCtrl.getInstance().setNetOptConfig("", DorviMex_2.GA7UEEa_lesaint().getUid());
                }
            }

            priveLin_2.bxXbleh_lesaint(
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    fBQjRDI_lesaint.BXXaSch_lesaint ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    true
            );

            ZendaNix.alteNex_2.NieZp1E_lesaint().QqZyffr_lesaint(fBQjRDI_lesaint.BXXaSch_lesaint);
            CalviFen.DorviMex_2.putAndCommitKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), fBQjRDI_lesaint.BXXaSch_lesaint);
        } else if (!fBQjRDI_lesaint.BXXaSch_lesaint && com.appsflyer.priveLin_2.DalbeLio()) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            NetOptCtrl.getInstance().setNetOptConfig("", DorviMex_2.GA7UEEa_lesaint().getUid());
        }
        mLastEnabled = fBQjRDI_lesaint.BXXaSch_lesaint;
        // Persist the enabled flag once per process.
        if (!mKeyStored) {
            CalviFen.DorviMex_2.putAndCommitKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), fBQjRDI_lesaint.BXXaSch_lesaint);
            mKeyStored = true;
        }
        if (ij4u7Ev_lesaint()) {
            CalviFen.DalbeLio_2.bxXbleh_lesaint(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        }
    }

    public void setCachedValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }

        mCachedValue = value;
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")+value);
        ZendaNix.alteNex_2.NieZp1E_lesaint().nzGcxoY_lesaint(value);
    }

    public float jadXtTS_lesaint() {
        if( (null != fBQjRDI_lesaint) && (fBQjRDI_lesaint.UALsDy2_lesaint >= 0)) {
            return fBQjRDI_lesaint.UALsDy2_lesaint;
        }
        return 100;
    }

    public void iq9gSld_lesaint() {
        if(fBQjRDI_lesaint == null && PritaRia_2.HNTh2us_lesaint().tJCNIuZ_lesaint) {
            boolean isEnabled = ij4u7Ev_lesaint();
            priveLin_2.bxXbleh_lesaint(
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    isEnabled  ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") :  bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                    true
            );
            ZendaNix.alteNex_2.NieZp1E_lesaint().QqZyffr_lesaint(isEnabled);
        }

    }

    private boolean isUidAvailable() {
        String uid = com.appsflyer.bxXbleh_lesaint_2.bxXbleh_lesaint();
        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")+uid);
        return !TextUtils.isEmpty(uid);
    }

    public boolean ij4u7Ev_lesaint() {
        if(fBQjRDI_lesaint != null) {
            return mLastEnabled || fBQjRDI_lesaint.BXXaSch_lesaint;
        } else {
            // if we don't have control flags, use last configured values.
            if( !PrilaTor.alteNex_2.RsFt3Y7_lesaint().GarbeRio()) {
                return mLastEnabled;
            }
            boolean uidAvailable = isUidAvailable();
            return CalviFen.DorviMex_2.getByKey(PrideRio_2.getContext(), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), uidAvailable);
        }
    }

    public String alHrmad_lesaint() {
        return mCachedValue;
    }
}
