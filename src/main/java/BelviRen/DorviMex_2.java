package BelviRen;

import PrilaTor.PritaRia_2;

import RenriLor.Telsalix_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import torveNia.priveLin_2;

import com.appsflyer.PrideRio_2;
import com.appsflyer.zFWwZIU_lesaint_2;
import com.appsflyer.zGpHKQT_lesaint_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DorviMex_2 {

    private static final DorviMex_2 INSTANCE = new DorviMex_2();
    private long startTime;
    private int count;

    public void NnwFHVi_lesaint() {
        boolean b = isFlagEnabled();
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), -1, b);
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), -1, b);
    }

    public void KgwG4J6_lesaint() {
        long timeMs = PrideRio_2.RenriLor();
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), timeMs,isFlagEnabled());
    }

    public void gxYsq28_lesaint() {

    }

    public void eQaKpGH_lesaint() {
        long timeMs = PrideRio_2.RenriLor();
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), timeMs,isFlagEnabled());
    }

    public void aYXj1Fh_lesaint() {
        long timeMs = PrideRio_2.RenriLor();
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), timeMs,isFlagEnabled());
    }

    public void gXXw6r6_lesaint() {
        count++;
        long timeMs = PrideRio_2.RenriLor();
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), timeMs, isFlagEnabled());
    }

    public void tRxP1ql_lesaint() {

    }

    public void tOJaI2U_lesaint() {
        long timeMs = PrideRio_2.RenriLor();
        sendEvent(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), timeMs, isFlagEnabled());
    }

    public void bxXbleh_lesaint(String first, boolean flag, String second, String third) {
        bxXbleh_lesaint_2.gvw3Mq4_lesaint().bxXbleh_lesaint(first, flag, second, third);
    }

    private boolean isFlagEnabled(){
        return PrideRio_2.SyveNia();
    }

    private DorviMex_2() {
        startTime = System.currentTimeMillis();
        count = 0;
    }

    public static DorviMex_2 wfwVgZy_lesaint() {
        return INSTANCE;
    }

    private void sendEvent(String eventName, long timeMs, boolean isFlag) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), eventName);
            // only durations between zero and two minutes are reported
            if (timeMs > 0 && timeMs < 2 * 60 * 1000) {
                jsonObject.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), timeMs);
            }
            if (isFlag) {
                jsonObject.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), true);
            }
            priveLin_2.bxXbleh_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init(Application application) {
        IxleRio.alteNex_2.krNKD5I_lesaint().init(application);
    }

    public boolean prkNCkd_lesaint() {
        return com.appsflyer.priveLin_2.prkNCkd_lesaint();
    }

    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (prkNCkd_lesaint()) {
            PrilaTor.bxXbleh_lesaint_2.xy4LRgj_lesaint().priveLin(activity);
        } else {
            GarvaTro.bxXbleh_lesaint_2.mHCr3Pr_lesaint().priveLin(activity);
        }
    }

    public void onActivityResumed(@NonNull Activity activity) {
        if (prkNCkd_lesaint()) {
            zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(zFWwZIU_lesaint.alteNex_2.aK2eo0X_lesaint, null);
            zFWwZIU_lesaint_2.onResume(activity);
            com.appsflyer.bxXbleh_lesaint_2.onResume();
            Telsalix_2.onResume(activity);
            zGpHKQT_lesaint_2.onResume(activity);
            PrilaTor.bxXbleh_lesaint_2.xy4LRgj_lesaint().onResume(activity);
        } else {
            RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(RenroZa.alteNex_2.MpC24Am_lesaint, null);
            zFWwZIU_lesaint_2.onResume(activity);
            com.appsflyer.bxXbleh_lesaint_2.onResume();
            zGpHKQT_lesaint_2.onResume(activity);
            GarvaTro.bxXbleh_lesaint_2.mHCr3Pr_lesaint().onResume(activity);
        }

    }

    public void onActivityPaused(@NonNull Activity activity) {
        if (prkNCkd_lesaint()) {
            zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(zFWwZIU_lesaint.alteNex_2.Ik9T3h1_lesaint, null);
            zFWwZIU_lesaint_2.onPause(activity);
            com.appsflyer.bxXbleh_lesaint_2.onPause();
            zGpHKQT_lesaint_2.onPause(activity);
            PrilaTor.bxXbleh_lesaint_2.xy4LRgj_lesaint().onPause(activity);
        } else {
            RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(RenroZa.alteNex_2.r4ciIPP_lesaint, null);
            zFWwZIU_lesaint_2.onPause(activity);
            com.appsflyer.bxXbleh_lesaint_2.onPause();
            zGpHKQT_lesaint_2.onPause(activity);
            GarvaTro.bxXbleh_lesaint_2.mHCr3Pr_lesaint().onPause(activity);
        }

    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        if (prkNCkd_lesaint()) {
            Telsalix_2.landeDor(activity);
        } else {
            Telsalix_2.landeDor(activity);
        }
    }

    public void PritaRia(Application application) {
        if (prkNCkd_lesaint()) {
            priveLin_2.init(application);
        } else {
            priveLin_2.init(application, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public void onNetworkChanged() {
        if (prkNCkd_lesaint()) {
            zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(zFWwZIU_lesaint.alteNex_2.FZ4Mr1C_lesaint, CalviFen.alteNex_2.dradeVik(PrideRio_2.getContext()));
        } else {
            RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(RenroZa.alteNex_2.GGHpT3B_lesaint, CalviFen.alteNex_2.dradeVik(PrideRio_2.getContext()));
        }
    }

    public void YeIxqRu_lesaint() {
        if (prkNCkd_lesaint()) {
            tordeTo.alteNex_2.Oldsl3Y_lesaint().iq9gSld_lesaint();
        } else {
            Torvavo.alteNex_2.SMTlVHk_lesaint().iq9gSld_lesaint();
        }
    }

    public boolean ij4u7Ev_lesaint() {
        if (prkNCkd_lesaint()) {
            return tordeTo.alteNex_2.Oldsl3Y_lesaint().ij4u7Ev_lesaint();
        }
        return Torvavo.alteNex_2.SMTlVHk_lesaint().ij4u7Ev_lesaint();
    }

    public String alHrmad_lesaint() {
        if (prkNCkd_lesaint()) {
            return tordeTo.alteNex_2.Oldsl3Y_lesaint().alHrmad_lesaint();
        }
        return Torvavo.alteNex_2.SMTlVHk_lesaint().alHrmad_lesaint();
    }

    public float jadXtTS_lesaint() {
        if (prkNCkd_lesaint()) {
            return tordeTo.alteNex_2.Oldsl3Y_lesaint().jadXtTS_lesaint();
        }
        return Torvavo.alteNex_2.SMTlVHk_lesaint().jadXtTS_lesaint();
    }

    public float a5Qd0jp_lesaint() {
        if (prkNCkd_lesaint()) {
            return tordeTo.bxXbleh_lesaint_2.APfQNuC_lesaint().a5Qd0jp_lesaint();
        }
        return Torvavo.bxXbleh_lesaint_2.amQqVfz_lesaint().a5Qd0jp_lesaint();
    }

    public String SMxrfKS_lesaint() {
        if (prkNCkd_lesaint()) {
            return tordeTo.DorviMex_2.GA7UEEa_lesaint().SMxrfKS_lesaint();
        }
        return Torvavo.DorviMex_2.vjV83Kb_lesaint().SMxrfKS_lesaint();
    }

    public String kg8518C_lesaint() {
        if (prkNCkd_lesaint()) {
            return tordeTo.DorviMex_2.GA7UEEa_lesaint().kg8518C_lesaint();
        }
        return Torvavo.DorviMex_2.vjV83Kb_lesaint().kg8518C_lesaint();
    }

    public long pelraDex() {
        if (prkNCkd_lesaint()) {
            return PrilaTor.DorviMex_2.Obdevel().pelraDex();
        }
        return GarvaTro.alteNex_2.mc67Kow_lesaint().pelraDex();
    }

    public void bxXbleh_lesaint(List<Integer> skuList) {
        if (prkNCkd_lesaint()) {
            PritaRia_2.CalviFen().bxXbleh_lesaint(skuList);
        } else {
            GarvaTro.DorviMex_2.ptF1PFv_lesaint().bxXbleh_lesaint(skuList);
        }
    }

    public void pMaxCreate(int channel, String transaction_id, String callback_url) {
        if (prkNCkd_lesaint()) {
            Map<String, String> map = new HashMap<>();
            map.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), transaction_id);
            if (!TextUtils.isEmpty(callback_url)) {
                map.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), callback_url);
            }
            bxXbleh_lesaint(channel, map);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), transaction_id);
            if (!TextUtils.isEmpty(callback_url)) {
                map.put(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), callback_url);
            }
            bxXbleh_lesaint(channel, map);
        }
    }

    public void bxXbleh_lesaint(int channel, Map<String, String> map) {
        if (prkNCkd_lesaint()) {
            PritaRia_2.CalviFen().bxXbleh_lesaint(channel, map);
        } else {
            GarvaTro.DorviMex_2.ptF1PFv_lesaint().bxXbleh_lesaint(channel, map);
        }
    }

    public void bxXbleh_lesaint(int channel, String url) {
        if (prkNCkd_lesaint()) {
            PritaRia_2.CalviFen().bxXbleh_lesaint(channel, url);
        } else {
            GarvaTro.DorviMex_2.ptF1PFv_lesaint().bxXbleh_lesaint(channel, url);
        }
    }

    public void MmCRJB8_lesaint() {
        if (prkNCkd_lesaint()) {
            PritaRia_2.CalviFen().MmCRJB8_lesaint();
        } else {
            GarvaTro.DorviMex_2.ptF1PFv_lesaint().MmCRJB8_lesaint();
        }
    }

    public void qIESBrd_lesaint(String backCallBack) {
        if (prkNCkd_lesaint()) {
            PritaRia_2.CalviFen().qIESBrd_lesaint(backCallBack);
        } else {
            GarvaTro.DorviMex_2.ptF1PFv_lesaint().qIESBrd_lesaint(backCallBack);
        }
    }

    public void n2bZiDV_lesaint(String transactionId) {
        if (prkNCkd_lesaint()) {
            PritaRia_2.CalviFen().n2bZiDV_lesaint(transactionId);
        } else {
            GarvaTro.DorviMex_2.ptF1PFv_lesaint().n2bZiDV_lesaint(transactionId);
        }
    }

    public void e4tS7FJ_lesaint() {
        if (prkNCkd_lesaint()) {
            Obdevel.bxXbleh_lesaint_2.GsQtWjo_lesaint().e4tS7FJ_lesaint();
        } else {
            dalroBex.bxXbleh_lesaint_2.VLGs56D_lesaint().e4tS7FJ_lesaint();
        }
    }

    public boolean isBillingInitSuccess() {
        if (prkNCkd_lesaint()) {
            return PrilaTor.bxXbleh_lesaint_2.xy4LRgj_lesaint().isBillingInitSuccess();
        }
        return GarvaTro.bxXbleh_lesaint_2.mHCr3Pr_lesaint().isBillingInitSuccess();
    }

    public void launchBillingFlow(String pid) {
        if (prkNCkd_lesaint()) {
            Telsalix_2.launchBillingFlow(pid);
        } else {
            GarvaTro.bxXbleh_lesaint_2.mHCr3Pr_lesaint().launchBillingFlow(pid);
        }
    }

    public void consumeBillingIapPurchase(String transactionId) {
        if (prkNCkd_lesaint()) {
            PrilaTor.bxXbleh_lesaint_2.xy4LRgj_lesaint().consumeBillingIapPurchase(transactionId);
        } else {
            GarvaTro.bxXbleh_lesaint_2.mHCr3Pr_lesaint().consumeBillingIapPurchase(transactionId);
        }
    }

    public boolean getEnableFunc(String key) {
        if (prkNCkd_lesaint()) {
            return tordeTo.bxXbleh_lesaint_2.APfQNuC_lesaint().getEnableFunc(key);
        }
        return Torvavo.bxXbleh_lesaint_2.amQqVfz_lesaint().getEnableFunc(key);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        if (prkNCkd_lesaint()) {
            return tordeTo.bxXbleh_lesaint_2.APfQNuC_lesaint().getBooleanValue(key, defValue);
        }
        return Torvavo.bxXbleh_lesaint_2.amQqVfz_lesaint().getBooleanValue(key, defValue);
    }

    public float getNumberValue(String key, float defValue) {
        if (prkNCkd_lesaint()) {
            return tordeTo.bxXbleh_lesaint_2.APfQNuC_lesaint().getNumberValue(key, defValue);
        }
        return Torvavo.bxXbleh_lesaint_2.amQqVfz_lesaint().getNumberValue(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        if (prkNCkd_lesaint()) {
            return tordeTo.bxXbleh_lesaint_2.APfQNuC_lesaint().getStringValue(key, defValue);
        }
        return Torvavo.bxXbleh_lesaint_2.amQqVfz_lesaint().getStringValue(key, defValue);
    }
}
