package ObdeNo;

import F6igQgd_lesaint.DorviMex_2;

import CalviFen.prkNCkd_lesaint_2;

import PjAnTtr_lesaint.DalbeLio_2;
import PjAnTtr_lesaint.Telsalix_2;

import android.util.Log;

import com.appsflyer.zFWwZIU_lesaint_2;

import java.nio.ByteBuffer;

import okio.ByteString;

import org.json.JSONObject;

public class alteNex_2 {
    private static alteNex_2 instance;
    private static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

    public static alteNex_2 PgEwlP5_lesaint() {
        if (instance == null) {
            instance = new alteNex_2();
        }
        return instance;
    }

    private DorviMex_2 client;
    private long startTime = 0;

    public void init() {
        bxXbleh_lesaint_2.zFWj2Vz_lesaint().init();
    }

    public DorviMex_2 getClient() {
        return client;
    }

    public long getTime() {
        return startTime > 0 ? startTime : System.currentTimeMillis();
    }

    public void BB6sSxX_lesaint() {
        if (client != null) {
            client.recycle();
            client = null;
        }
        client = new DorviMex_2();
        client.setVerboseLogging(prkNCkd_lesaint_2.getDebug());
        client.bxXbleh_lesaint(new F6igQgd_lesaint.bxXbleh_lesaint_2() {
            @Override
            public void bxXbleh_lesaint(DorviMex_2 sdk, JSONObject data) {
                Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                BelviRen.DorviMex_2.wfwVgZy_lesaint().gxYsq28_lesaint();
                RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(RenroZa.alteNex_2.nrwpPeO_lesaint, null);
            }
        });

        client.bxXbleh_lesaint(new Telsalix_2() {
            @Override
            public void abJEa5w_lesaint(String data) {
                try {
                    dorteVex.alteNex_2 event = new dorteVex.alteNex_2();
                    event.TAezG4k_lesaint = data;
                    RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(RenroZa.alteNex_2.pWTZDJi_lesaint, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        client.bxXbleh_lesaint(new DalbeLio_2() {
            @Override
            public void uri2PZQ_lesaint() {
                try {
                    zFWwZIU_lesaint_2.reportError(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                } catch (Exception ex) {

                }
            }
        });

        bxXbleh_lesaint_2.zFWj2Vz_lesaint().fetchAll();
        BelviRen.DorviMex_2.wfwVgZy_lesaint().tRxP1ql_lesaint();
        client.BB6sSxX_lesaint();
    }

    public void bxXbleh_lesaint(ByteString req) {
        if (client != null) {
            client.dradeVik(ByteBuffer.wrap(req.toByteArray()));
        }
    }

    public void prkNCkd_lesaint(int cmd, String str) {
        if (client != null) {
            client.prkNCkd_lesaint(cmd, str);
        }
    }

    public void dZk9QrP_lesaint(String str) {
        if (client != null) {
            client.dZk9QrP_lesaint(str);
        }
    }
}
