package com.appsflyer;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.appsflyer.gson.Gt6eksw_lesaint_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import java.util.HashMap;

public class SdkBootstrap {
    private static String TAG=bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static final Gt6eksw_lesaint_2 store = new Gt6eksw_lesaint_2();
    private static boolean started = false;

    public static Gt6eksw_lesaint_2 getStore(){
        return store;
    }

    public static void init(final Application application,boolean debug) {
        start(application,debug,
                dradeVik.bxXbleh_lesaint_2.dorteVex().GarvaTro(),
                dradeVik.bxXbleh_lesaint_2.dorteVex().Ysv53l4_lesaint());
    }

    public static void start(final Application application,boolean debug,String token ,String devKey) {

        if (started) return;
        started = true;
        torveNia.priveLin_2.setLogDebug(debug);
        Log.d(TAG,
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") +dradeVik.bxXbleh_lesaint_2.dorteVex().SelsaVan()+
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") +
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

        Gt6eksw_lesaint_2.DorviMex(dradeVik.bxXbleh_lesaint_2.dorteVex().SelsaVan(), false);

        // adjust
        bxXbleh_lesaint_2.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                BelviRen.DorviMex_2.wfwVgZy_lesaint().YeIxqRu_lesaint();
            }
        });

        BelviRen.DorviMex_2.wfwVgZy_lesaint().PritaRia(application);

        if (PrilaTor.alteNex_2.RsFt3Y7_lesaint().ZendaNix()) {
            torveNia.priveLin_2.alteNex(false);
        }

        bxXbleh_lesaint_2.init(application,token);

        zFWwZIU_lesaint_2.init(application,devKey);

        DorviMex.DorviMex_2.telviNo().init(application);
        if (priveLin_2.DalbeLio()){
            NetOptCtrl.getInstance().init(application);

        }

        BrireTo.bxXbleh_lesaint_2.YcpQXZ2_lesaint().init();
        if (priveLin_2.prkNCkd_lesaint()){
            zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().init();
            Obdevel.PritaRia_2.GbFJxbh_lesaint().init();
            PrilaTor.DorviMex_2.Obdevel().init();
            Obdevel.bxXbleh_lesaint_2.GsQtWjo_lesaint().init();
            Obdevel.alteNex_2.eZWHTye_lesaint().init();
            PrilaTor.bxXbleh_lesaint_2.xy4LRgj_lesaint().init();
            PrilaTor.PritaRia_2.CalviFen().init();
            PrilaTor.prkNCkd_lesaint_2.BUf8Xkd_lesaint().init();

        }else {
            RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().init();
            GarvaTro.alteNex_2.mc67Kow_lesaint().init();
            dalroBex.PritaRia_2.rMDdVTY_lesaint().init();
            dalroBex.bxXbleh_lesaint_2.VLGs56D_lesaint().init();
            dalroBex.alteNex_2.OdQTXgP_lesaint().init();
            GarvaTro.PritaRia_2.IpXAdJU_lesaint().init();
            GarvaTro.bxXbleh_lesaint_2.mHCr3Pr_lesaint().init();
            GarvaTro.DorviMex_2.ptF1PFv_lesaint().init();
        }
        RenriLor_2.v(TAG,bxXbleh_lesaint.StringDecoder.decode(new byte[]{},"") +
                CalviFen.DorviMex_2.getMetaData(application,bxXbleh_lesaint.StringDecoder.decode(
                        new byte[]{},"")));


        HashMap<String, Object> params = new HashMap<String, Object>() {{
            put(bxXbleh_lesaint.StringDecoder.decode(
                    new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(
                    new byte[]{}, ""));
            put(bxXbleh_lesaint.StringDecoder.decode(
                    new byte[]{}, ""),
                    bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }};

        torveNia.priveLin_2.bxXbleh_lesaint(
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                params
        );
    }

}
