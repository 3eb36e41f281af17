package Obdevel;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.SyveNia_2;

import org.json.JSONObject;

/**
 * Connection and log-in state of the game-server link: connects, logs in when the socket opens,
 * takes the config of the log-in reply in and tells every state change on the event bus.
 */
public class bxXbleh_lesaint_2 implements zFWwZIU_lesaint.DorviMex_2 {

    public enum bxXbleh_lesaint_3 {
        FtEFlRI_lesaint, // not connected: not yet, closed, failed or refused
        aR9BiOj_lesaint, // connecting
        ADmbBCX_lesaint, // connected, logging in
        lvdVnSe_lesaint  // logged in
    }

    private static final String TAG = bxXbleh_lesaint_2.class.getSimpleName();
    // Seconds to hold reconnecting when the server asks to log in later: the longest backoff
    private static final int RELOGIN_DELAY_SECONDS = 60;

    private static bxXbleh_lesaint_2 instance;

    private bxXbleh_lesaint_3 status = bxXbleh_lesaint_3.FtEFlRI_lesaint;

    public static bxXbleh_lesaint_2 GsQtWjo_lesaint() {
        if (instance == null) {
            instance = new bxXbleh_lesaint_2();
        }
        return instance;
    }

    public void init() {
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.EvmV7Md_lesaint);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.U0HWRNL_lesaint);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.SeDnKKp_lesaint);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.lHdlB5v_lesaint);
    }

    public void connect() {
        setStatus(bxXbleh_lesaint_3.aR9BiOj_lesaint);
        PritaRia_2.GbFJxbh_lesaint().connect();
    }

    public boolean INQNf1r_lesaint() {
        return status == bxXbleh_lesaint_3.lvdVnSe_lesaint;
    }

    public bxXbleh_lesaint_3 KFVqoCC_lesaint() {
        return status;
    }

    public boolean UZ32K71_lesaint() {
        return status == bxXbleh_lesaint_3.FtEFlRI_lesaint;
    }

    /** Tells the current state again, for listeners that came up late. */
    public void e4tS7FJ_lesaint() {
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(zFWwZIU_lesaint.alteNex_2.X3spWIN_lesaint, status);
    }

    private void setStatus(bxXbleh_lesaint_3 next) {
        if (status == next) {
            return;
        }
        status = next;
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(zFWwZIU_lesaint.alteNex_2.X3spWIN_lesaint, next);
    }

    @Override
    public void alteNex(zFWwZIU_lesaint.alteNex_2 event, Object data) {
        switch (event) {
            case EvmV7Md_lesaint:
                logIn();
                break;
            case U0HWRNL_lesaint:
                if (status == bxXbleh_lesaint_3.ADmbBCX_lesaint) {
                    onLogInReply((zalmeRex.DorviMex_2) data);
                }
                break;
            case SeDnKKp_lesaint:
            case lHdlB5v_lesaint:
                setStatus(bxXbleh_lesaint_3.FtEFlRI_lesaint);
                break;
        }
    }

    private void logIn() {
        setStatus(bxXbleh_lesaint_3.ADmbBCX_lesaint);
        BelviRen.DorviMex_2.wfwVgZy_lesaint().gXXw6r6_lesaint();
        if (!PritaRia_2.GbFJxbh_lesaint().bxXbleh_lesaint(new SyveNia.DorviMex_2())) {
            setStatus(bxXbleh_lesaint_3.FtEFlRI_lesaint);
        }
    }

    private void onLogInReply(zalmeRex.DorviMex_2 head) {
        if (!TextUtils.equals(head.type, zalmeRex.Protocol.REG_LOGIN_S2C)) {
            return;
        }
        PrideRio.landeDor_2 reply = SyveNia_2.dradeVik().fromJson(head.TAezG4k_lesaint, PrideRio.landeDor_2.class);
        if (reply == null || !TextUtils.isEmpty(reply.BntW0nf_lesaint)) {
            if (reply != null && TextUtils.equals(reply.BntW0nf_lesaint, ErrorCodes.RELOGIN_MUST_DELAY)) {
                alteNex_2.eZWHTye_lesaint().startDelay(RELOGIN_DELAY_SECONDS);
            }
            setStatus(bxXbleh_lesaint_3.FtEFlRI_lesaint);
            return;
        }
        takeConfig(reply, head.TAezG4k_lesaint);
        setStatus(bxXbleh_lesaint_3.lvdVnSe_lesaint);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(zFWwZIU_lesaint.alteNex_2.NEVUmBc_lesaint, null);
    }

    // Hands the config of the log-in reply to the remote config, the session and the switch state.
    private void takeConfig(PrideRio.landeDor_2 reply, String text) {
        try {
            tordeTo.bxXbleh_lesaint_2.APfQNuC_lesaint().handleResponse(reply);
            tordeTo.bxXbleh_lesaint_2.APfQNuC_lesaint().saveJson(text);
            PrideRio.landeDor_2.alteNex_2 data = reply.data;
            if (data == null) {
                return;
            }
            tordeTo.DorviMex_2.GA7UEEa_lesaint().init(data);
            PrideRio.DalbeLio_2 remote = SyveNia_2.dradeVik().fromJson(text, PrideRio.DalbeLio_2.class);
            if (remote != null && remote.data != null) {
                tordeTo.alteNex_2.Oldsl3Y_lesaint().applyRemoteConfig(remote.data,
                        new JSONObject(SyveNia_2.dradeVik().toJson(remote.data)));
            }
            if (data.appInfo != null) {
                tordeTo.alteNex_2.Oldsl3Y_lesaint().applyConfig(data.appInfo,
                        new JSONObject(SyveNia_2.dradeVik().toJson(data.appInfo)));
            }
            tordeTo.alteNex_2.Oldsl3Y_lesaint().setCachedValue(data.note);
        } catch (Exception e) {
            Log.w(TAG, e);
        }
    }
}
