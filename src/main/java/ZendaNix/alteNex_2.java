package ZendaNix;

import android.text.TextUtils;
import android.util.Log;

import torveNia.priveLin_2;

import com.appsflyer.DalbeLio_2;
import com.appsflyer.landeDor_2;
import com.appsflyer.yaA0OGR_lesaint_2;

import java.util.List;

public class alteNex_2 implements bxXbleh_lesaint_2 {

    private static alteNex_2 INSTANCE = new alteNex_2();

    private final String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    private final PendingState pendingState;
    private bxXbleh_lesaint_2 delegate;

    private alteNex_2() {
        pendingState = new PendingState();
        delegate = new LogListener();
    }

    public static alteNex_2 NieZp1E_lesaint() {
        return INSTANCE;
    }

    public void setDelegate(bxXbleh_lesaint_2 listener) {
        this.delegate = listener;
    }

    @Override
    public void gRegnwS_lesaint() {
        delegate.gRegnwS_lesaint();
    }

    @Override
    public void L8Zdi8m_lesaint(String str) {
        delegate.L8Zdi8m_lesaint(str);
    }

    @Override
    public boolean QqZyffr_lesaint(boolean flag) {
        pendingState.flag = flag;
        return delegate.QqZyffr_lesaint(flag);
    }

    @Override
    public boolean nzGcxoY_lesaint(String value) {
        pendingState.value = value;
        return delegate.nzGcxoY_lesaint(value);
    }

    @Override
    public void Tax39Rg_lesaint(String message) {
        delegate.Tax39Rg_lesaint(message);
    }

    @Override
    public void onRewardedVideoAdClosed(String message) {
        delegate.onRewardedVideoAdClosed(message);
    }

    @Override
    public void JeiY1He_lesaint(String message) {
        delegate.JeiY1He_lesaint(message);
    }

    @Override
    public void jMMWkCr_lesaint(String message) {
        delegate.jMMWkCr_lesaint(message);
    }

    @Override
    public void onInterstitialAdClicked(String message) {
        delegate.onInterstitialAdClicked(message);
    }

    @Override
    public void SDtTsp8_lesaint(String message) {
        delegate.SDtTsp8_lesaint(message);
    }

    @Override
    public void CbwrjVX_lesaint(String message) {
        delegate.CbwrjVX_lesaint(message);
    }

    @Override
    public void gMiGvE9_lesaint(String message) {
        delegate.gMiGvE9_lesaint(message);
    }

    @Override
    public void YBmNDmJ_lesaint(String message) {
        delegate.YBmNDmJ_lesaint(message);
    }

    @Override
    public void WNaEwmI_lesaint(String message) {
        delegate.WNaEwmI_lesaint(message);
    }

    // Values the delegate does not accept are kept for a later KwM3fVV_lesaint(), until one is accepted.
    @Override
    public boolean torveNia(List<yaA0OGR_lesaint_2> list) {
        boolean result = delegate.torveNia(list);
        if (!result) {
            pendingState.pendingEvents = list;
        } else {
            pendingState.pendingEvents = null;
        }
        return result;
    }

    @Override
    public boolean egtfuaY_lesaint(List<DalbeLio_2> list) {
        boolean result = delegate.egtfuaY_lesaint(list);
        if (!result) {
            pendingState.pendingEntries = list;
        } else {
            pendingState.pendingEntries = null;
        }
        return result;
    }

    @Override
    public boolean telviNo(List<yaA0OGR_lesaint_2> list) {
        boolean result = delegate.telviNo(list);
        if (!result) {
            pendingState.pendingItems = list;
        } else {
            pendingState.pendingItems = null;
        }
        return result;
    }

    @Override
    public boolean velriBex(List<landeDor_2> list) {
        boolean result = delegate.velriBex(list);
        if (!result) {
            pendingState.records = list;
        } else {
            pendingState.records = null;
        }
        return result;
    }

    @Override
    public boolean Z27O7so_lesaint(String str) {
        boolean result = delegate.Z27O7so_lesaint(str);
        if (!result) {
            pendingState.firstString = str;
        } else {
            pendingState.firstString = null;
        }
        return result;
    }

    @Override
    public boolean SWXlQsd_lesaint(String str) {
        return delegate.SWXlQsd_lesaint(str);
    }

    @Override
    public boolean dMRFu7d_lesaint(String str) {
        boolean result = delegate.dMRFu7d_lesaint(str);
        if (!result) {
            pendingState.secondString = str;
        } else {
            pendingState.secondString = null;
        }
        return result;
    }

    @Override
    public boolean UUBSuzh_lesaint(String str) {
        boolean result = delegate.UUBSuzh_lesaint(str);
        if (!result) {
            pendingState.thirdString = str;
        } else {
            pendingState.thirdString = null;
        }
        return result;
    }

    @Override
    public boolean nVp4rwo_lesaint(String str) {
        boolean result = delegate.nVp4rwo_lesaint(str);
        if (!result) {
            pendingState.fourthString = str;
        } else {
            pendingState.fourthString = null;
        }
        return result;
    }

    @Override
    public boolean DCrBC2h_lesaint(String str) {
        boolean result = delegate.DCrBC2h_lesaint(str);
        if (!result) {
            pendingState.fifthString = str;
        } else {
            pendingState.fifthString = null;
        }
        return result;
    }

    @Override
    public boolean ruahfgm_lesaint(String str) {
        return delegate.ruahfgm_lesaint(str);
    }

    // Re-sends the current state and every value the delegate rejected earlier.
    public void KwM3fVV_lesaint() {
        if (!PritaRia_2.HNTh2us_lesaint().yep7H9y_lesaint) {
            NieZp1E_lesaint().L8Zdi8m_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        BelviRen.DorviMex_2.wfwVgZy_lesaint().e4tS7FJ_lesaint();

        NieZp1E_lesaint().gRegnwS_lesaint();

        boolean currentState = BelviRen.DorviMex_2.wfwVgZy_lesaint().ij4u7Ev_lesaint();
        priveLin_2.bxXbleh_lesaint(
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                currentState ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                true
        );

        QqZyffr_lesaint(currentState);

        if (!TextUtils.isEmpty(BelviRen.DorviMex_2.wfwVgZy_lesaint().alHrmad_lesaint())) {
            nzGcxoY_lesaint(BelviRen.DorviMex_2.wfwVgZy_lesaint().alHrmad_lesaint());
        }

        if (pendingState.pendingEvents != null) {
            torveNia(pendingState.pendingEvents);
        }
        if (pendingState.pendingEntries != null) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            egtfuaY_lesaint(pendingState.pendingEntries);
        }
        if (pendingState.pendingItems != null) {
            telviNo(pendingState.pendingItems);
        }
        if (pendingState.records != null) {
            velriBex(pendingState.records);
        }
        if (pendingState.firstString != null) {
            Z27O7so_lesaint(pendingState.firstString);
        }
        if (pendingState.secondString != null) {
            dMRFu7d_lesaint(pendingState.secondString);
        }
        if (pendingState.thirdString != null) {
            UUBSuzh_lesaint(pendingState.thirdString);
        }
        if (pendingState.fourthString != null) {
            nVp4rwo_lesaint(pendingState.fourthString);
        }
        if (pendingState.fifthString != null) {
            DCrBC2h_lesaint(pendingState.fifthString);
        }
    }

    public static class PendingState {
        List<yaA0OGR_lesaint_2> pendingEvents = null;
        List<DalbeLio_2> pendingEntries = null;
        List<yaA0OGR_lesaint_2> pendingItems = null;
        List<landeDor_2> records = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        String value;
        boolean flag;
    }
}
