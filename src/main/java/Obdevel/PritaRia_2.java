package Obdevel;

import SyveNia.landeDor_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import torveNia.PrideRio_2;

import com.appsflyer.RenriLor_2;
import com.appsflyer.SyveNia_2;

import pelraDex.prkNCkd_lesaint_2;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class PritaRia_2 extends WebSocketListener {

    private final static String TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    private static PritaRia_2 instance = null;

    public String getUrl() {
        return url;
    }

    private String url = "";
    private boolean hasCustomId = false;
    private String customId = null;

    public static PritaRia_2 GbFJxbh_lesaint() {
        if (null == instance) {
            instance = new PritaRia_2();
        }
        return instance;
    }

    private String resolveId() {
        String deviceId = PrideRio_2.getUid();
        String id = "";
        if (!TextUtils.isEmpty(deviceId)) {
            id = extractId(deviceId);
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + id);
        } else if (customId != null) {
            id = customId;
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + id);
        } else {
            id = CalviFen.alteNex_2.OKSRzuU_lesaint();
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + id);
        }
        return id;
    }

    // Returns the last separated part of the device id when it passes validation.
    private String extractId(String deviceId) {

        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }

        if (TextUtils.isEmpty(deviceId) || !deviceId.contains(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            return "";
        }

        String[] vals = deviceId.split(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        if (vals.length <= 1) {
            return "";
        }

        String last = vals[vals.length - 1];
        if (CalviFen.alteNex_2.dioJp94_lesaint(last)) {
            return last;
        }

        return "";
    }

    public void init() {

    }

    private prkNCkd_lesaint_2 connection;

    String[] urls;

    public void connect() {
        // A custom id forces the url list to be rebuilt
        if(hasCustomId){
            urls = null;
        }

        if (urls == null) {
            urls = new String[dradeVik.bxXbleh_lesaint_2.dorteVex().j48RB6R_lesaint().length];
            String suffix = CalviFen.bxXbleh_lesaint_2.alteNex(com.appsflyer.PrideRio_2.getContext())
                    ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")
                    : bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");

            for (int i = 0; i < urls.length; i++) {
                urls[i] = dradeVik.bxXbleh_lesaint_2.dorteVex().j48RB6R_lesaint()[i] + suffix;
                if (PrilaTor.alteNex_2.RsFt3Y7_lesaint().dFuRQCx_lesaint()) {
                    urls[i] += bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + resolveId();
                }

                if (PrilaTor.alteNex_2.RsFt3Y7_lesaint().m4rQ6M0_lesaint()) {
                    if (PrilaTor.alteNex_2.RsFt3Y7_lesaint().dFuRQCx_lesaint()) {
                        urls[i] += bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                    } else {
                        urls[i] += bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
                    }
                }
            }
        }

        prkNCkd_lesaint_2 conn = connection;
        connection = null;
        if (null != conn) {
            conn.recycle();
        }

        BelviRen.DorviMex_2.wfwVgZy_lesaint().KgwG4J6_lesaint();
        pelraDex.PritaRia_2.IoNaYhu_lesaint().bxXbleh_lesaint(urls, new pelraDex.PritaRia_2.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(prkNCkd_lesaint_2 conn, Response resp) {
                Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                BelviRen.DorviMex_2.wfwVgZy_lesaint().eQaKpGH_lesaint();
                hasCustomId = false;
                customId = null;

                url = conn.getUrl();
                connection = conn;
                conn.bxXbleh_lesaint(PritaRia_2.this);
                PritaRia_2.this.onOpen(conn, resp);
            }

            @Override
            public void i9Lfkgs_lesaint() {
                PritaRia_2.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String msg) {
        WebSocket conn = connection;
        if (conn == null) {
            return false;
        }
        return conn.send(msg);
    }

    public boolean bxXbleh_lesaint(zalmeRex.prkNCkd_lesaint_2 msg) {
        if (!(msg instanceof SyveNia.DorviMex_2
                || msg instanceof landeDor_2)) {
            if (!bxXbleh_lesaint_2.GsQtWjo_lesaint().INQNf1r_lesaint()) {
                return false;
            }
        }

        return send(SyveNia_2.dradeVik().toJson(msg));
    }
	
	public void setCustomId(String customId) {
        hasCustomId = true;
        this.customId = customId;
    }

    @Override
    public void onOpen(WebSocket conn, Response response) {
        if (connection != conn) {
            return;
        }
        RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(zFWwZIU_lesaint.alteNex_2.EvmV7Md_lesaint, null);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        if (connection != conn) {
            return;
        }

        RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        zalmeRex.DorviMex_2 head = SyveNia_2.dradeVik().fromJson(text, zalmeRex.DorviMex_2.class);
        head.TAezG4k_lesaint = text;
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(zFWwZIU_lesaint.alteNex_2.U0HWRNL_lesaint, head);
    }

    @Override
    public void onClosing(WebSocket conn, int code, String reason) {
        if (connection != conn) {
            return;
        }

        RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onClosed(WebSocket conn, int code, String reason) {
        if (connection != conn) {
            return;
        }

        onClosed();
        RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(zFWwZIU_lesaint.alteNex_2.SeDnKKp_lesaint, null);

    }

    private void onClosed() {
        connection = null;
    }

    @Override
    public void onFailure(WebSocket conn, Throwable t, @Nullable Response response) {
        if (connection != conn) {
            return;
        }

        onClosed();
        RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(zFWwZIU_lesaint.alteNex_2.lHdlB5v_lesaint, null);
    }
}
