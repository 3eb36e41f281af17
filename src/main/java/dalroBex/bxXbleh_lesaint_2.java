package dalroBex;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.SyveNia_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connection and log-in state of the Pomelo link: connects through PritaRia_2, logs in once the
 * handshake is done, hands the log-in reply to Torvavo (remote config, session, switch state) and
 * posts every status on the bus.
 */
public class bxXbleh_lesaint_2 implements RenroZa.DorviMex_2 {
    private static final String TAG = bxXbleh_lesaint_2.class.getSimpleName();
    private static bxXbleh_lesaint_2 instance;
    // Seconds to hold reconnecting when the server asks to log in later: the longest backoff
    private static final int RELOGIN_DELAY_SECONDS = 60;

    public enum bxXbleh_lesaint_3 {
        /** not started */
        IDLE,
        /** connecting */
        aAaDfeL_lesaint,
        /** logging in */
        kDBrDhG_lesaint,
        /** logged in */
        alAf6F8_lesaint,
        /** failed or disconnected */
        Od46jIY_lesaint,
    }

    private bxXbleh_lesaint_3 status = bxXbleh_lesaint_3.IDLE;

    public static bxXbleh_lesaint_2 VLGs56D_lesaint() {
        if (instance == null) {
            instance = new bxXbleh_lesaint_2();
        }
        return instance;
    }

    public void init() {
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.nrwpPeO_lesaint);
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.UtsM44Z_lesaint);
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.dHdt2PA_lesaint);
    }

    public void connect() {
        setStatus(bxXbleh_lesaint_3.aAaDfeL_lesaint);
        PritaRia_2.rMDdVTY_lesaint().connect();
    }

    /** Logged in. */
    public boolean INQNf1r_lesaint() {
        return status == bxXbleh_lesaint_3.alAf6F8_lesaint;
    }

    public bxXbleh_lesaint_3 N6k3CGE_lesaint() {
        return status;
    }

    /** Neither connected nor on the way. */
    public boolean UZ32K71_lesaint() {
        return status == bxXbleh_lesaint_3.IDLE || status == bxXbleh_lesaint_3.Od46jIY_lesaint;
    }

    /** Posts the current status again. */
    public void e4tS7FJ_lesaint() {
        setStatus(status);
    }

    @Override
    public void alteNex(RenroZa.alteNex_2 event, Object data) {
        switch (event) {
            case nrwpPeO_lesaint:
                login();
                break;
            case UtsM44Z_lesaint:
            case dHdt2PA_lesaint:
                setStatus(bxXbleh_lesaint_3.Od46jIY_lesaint);
                break;
            default:
                break;
        }
    }

    private void login() {
        setStatus(bxXbleh_lesaint_3.kDBrDhG_lesaint);
        BelviRen.DorviMex_2.wfwVgZy_lesaint().gXXw6r6_lesaint();
        boolean sent = ObdeNo.bxXbleh_lesaint_2.zFWj2Vz_lesaint().send(priroLin.MessageNames.CONN_HANDLER_LOGIN, new dorteVex.bxXbleh_lesaint_2(), new F6igQgd_lesaint.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(dorteVex.alteNex_2 response) {
                onLogin(response.TAezG4k_lesaint);
            }
        }, false);
        if (!sent) {
            setStatus(bxXbleh_lesaint_3.Od46jIY_lesaint);
        }
    }

    private void onLogin(String json) {
        try {
            Ysv53l4_lesaint.DalbeLio_2 rsp = SyveNia_2.dradeVik().fromJson(json, Ysv53l4_lesaint.DalbeLio_2.class);
            if (rsp == null || rsp.jwCtaJR_lesaint != 0) {
                if (rsp != null && TextUtils.equals(rsp.message, ErrorCodes.RELOGIN_MUST_DELAY)) {
                    PritaRia_2.rMDdVTY_lesaint().setDelayReason(rsp.message);
                    alteNex_2.OdQTXgP_lesaint().setDelay(RELOGIN_DELAY_SECONDS);
                }
                setStatus(bxXbleh_lesaint_3.Od46jIY_lesaint);
                return;
            }
            Torvavo.bxXbleh_lesaint_2.amQqVfz_lesaint().handleResponse(rsp);
            Torvavo.bxXbleh_lesaint_2.amQqVfz_lesaint().saveConfig(json);
            Torvavo.DorviMex_2.vjV83Kb_lesaint().init((Ysv53l4_lesaint.DalbeLio_2.DorviMex_2) rsp.data);
            takeSwitches(Torvavo.DorviMex_2.vjV83Kb_lesaint().getConfig());
            setStatus(bxXbleh_lesaint_3.alAf6F8_lesaint);
        } catch (RuntimeException e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
            setStatus(bxXbleh_lesaint_3.Od46jIY_lesaint);
        }
    }

    // The switch state of the log-in reply goes to the old stack's switch holder; trouble there keeps the log-in.
    private void takeSwitches(Ysv53l4_lesaint.DalbeLio_2.PritaRia_2 switches) {
        if (switches == null) {
            return;
        }
        try {
            Torvavo.alteNex_2.SMTlVHk_lesaint().applyConfig(switches, new JSONObject(SyveNia_2.dradeVik().toJson(switches)));
        } catch (JSONException | RuntimeException e) {
            Log.w(TAG, e);
        }
    }

    private void setStatus(bxXbleh_lesaint_3 status) {
        this.status = status;
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(RenroZa.alteNex_2.r0FYbtK_lesaint, status);
    }
}
