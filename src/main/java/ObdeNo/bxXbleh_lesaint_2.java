package ObdeNo;

import RenroZa.DorviMex_2;

import android.util.Log;

import com.appsflyer.SyveNia_2;

public class bxXbleh_lesaint_2 implements DorviMex_2 {
    private static bxXbleh_lesaint_2 instance;
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static bxXbleh_lesaint_2 zFWj2Vz_lesaint() {
        if(instance == null) {
            instance = new bxXbleh_lesaint_2();
        }
        return instance;
    }

    private boolean isAvailable() {
        return alteNex_2.PgEwlP5_lesaint().getClient() != null;
    }

    private void sendWithCallback(String eventName, PjAnTtr_lesaint.DorviMex_2 callback) {
        if(!isAvailable()) return;
        alteNex_2.PgEwlP5_lesaint().getClient().bxXbleh_lesaint(eventName, callback);
    }

    private void fetchData(final String eventName) {
        alteNex_2.PgEwlP5_lesaint().getClient().bxXbleh_lesaint(eventName, new PjAnTtr_lesaint.DorviMex_2() {

            @Override
            public void bxXbleh_lesaint(SelsaVan.bxXbleh_lesaint_2.bxXbleh_lesaint_3 message) {
                try {
                    if(message == null || message.dYr4b0X_lesaint() == null) return;
                    String jsonData = message.dYr4b0X_lesaint().toString();

                    dorteVex.alteNex_2 event = new dorteVex.alteNex_2();
                    event.TAezG4k_lesaint = jsonData;
                    event.W8KcPhH_lesaint = eventName;

                    RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(RenroZa.alteNex_2.lko7RCx_lesaint, event);
                    RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(RenroZa.alteNex_2.Kr7XJ9i_lesaint, event);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void fetchAll() {
        if(!isAvailable()) return;

        fetchData(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        fetchData(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        fetchData(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        fetchData(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    public boolean send(final String eventName, dorteVex.bxXbleh_lesaint_2 event, final F6igQgd_lesaint.alteNex_2 callback, boolean checkV) {
        if(!isAvailable()) return false;
        if(checkV && !dalroBex.bxXbleh_lesaint_2.VLGs56D_lesaint().INQNf1r_lesaint()) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
        return alteNex_2.PgEwlP5_lesaint().getClient().alteNex(eventName, SyveNia_2.dradeVik().toJson(event), new PjAnTtr_lesaint.DorviMex_2() {
            @Override
            public void bxXbleh_lesaint(SelsaVan.bxXbleh_lesaint_2.bxXbleh_lesaint_3 message) {
                try {
                    if(message == null || message.dYr4b0X_lesaint() == null) return;
                    String jsonData = message.dYr4b0X_lesaint().toString();
                    dorteVex.alteNex_2 event = new dorteVex.alteNex_2();
                    event.TAezG4k_lesaint = jsonData;
                    event.W8KcPhH_lesaint = eventName;
                    if(callback != null) {
                        callback.bxXbleh_lesaint(event);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public boolean bxXbleh_lesaint(String eventName, dorteVex.bxXbleh_lesaint_2 event, F6igQgd_lesaint.alteNex_2 callback) {
        return send(eventName, event, callback, true);
    }

    public void init() {

    }

    @Override
    public void alteNex(RenroZa.alteNex_2 type, Object message) {

    }
}
