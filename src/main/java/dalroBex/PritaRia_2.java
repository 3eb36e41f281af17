package dalroBex;

import CyraVio.prkNCkd_lesaint_2;

import okio.ByteString;

import SyveNia.landeDor_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import torveNia.PrideRio_2;

import com.appsflyer.RenriLor_2;
import com.appsflyer.SyveNia_2;
import com.appsflyer.priveLin_2;
import com.appsflyer.zFWwZIU_lesaint_2;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class PritaRia_2 extends WebSocketListener {
    private static PritaRia_2 instance;
    private static String TAG = "";
    private String url = "";
    private prkNCkd_lesaint_2 connection;
    private boolean mustDelay = false;
    private String delayReason = null;

    static {
        TAG = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }
    String[] urls;
    public String getUrl() {
        return url;
    }

    public static PritaRia_2 rMDdVTY_lesaint() {
        if (instance == null) {
            instance = new PritaRia_2();
        }
        return instance;
    }

    public void init() {
        ObdeNo.alteNex_2.PgEwlP5_lesaint().init();
    }

    // Prefers the id parsed from the uid, then the stored reason, then a generated value
    private String resolveUid() {
        String uid = "";
        uid = extractId(PrideRio_2.getUid());
        if(!TextUtils.isEmpty(uid)) {
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + uid);
        }else if (delayReason != null) {
            uid = delayReason;
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + uid);
        }else {
            uid = CalviFen.alteNex_2.OKSRzuU_lesaint();
            Log.v(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + uid);
        }
        return uid;
    }

    // Returns the last separated part of the uid if it is valid, otherwise an empty string
    private String extractId(String uid) {
        String id = "";
        if (TextUtils.isEmpty(uid)) {
            return id;
        }
        if (!TextUtils.isEmpty(uid)
                && uid.contains(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            String element = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
            String[] parts = uid.split(element);
            if (parts.length > 1) {
                String t = parts[parts.length - 1];
                if (CalviFen.alteNex_2.dioJp94_lesaint(t)) {
                    id = t;
                }
            }
        }
        return id;
    }

    public void connect() {
        if (urls == null) {
            urls = new String[dradeVik.bxXbleh_lesaint_2.dorteVex().j48RB6R_lesaint().length];
            String protocol = CalviFen.bxXbleh_lesaint_2.alteNex(com.appsflyer.PrideRio_2.getContext()) ? bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") : bxXbleh_lesaint.StringDecoder.decode(new byte[]{},"");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = dradeVik.bxXbleh_lesaint_2.dorteVex().j48RB6R_lesaint()[i] + protocol +
                        bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") +
                        priveLin_2.landeDor();
                CalviFen.prkNCkd_lesaint_2.d(TAG, urls[i]);
            }
        }

        prkNCkd_lesaint_2 conn = connection;
        connection = null;
        if (conn != null) {
            conn.recycle();
        }

        BelviRen.DorviMex_2.wfwVgZy_lesaint().KgwG4J6_lesaint();
        CyraVio.PritaRia_2.VfDTQ1m_lesaint().bxXbleh_lesaint(urls, new CyraVio.PritaRia_2.alteNex_2() {
            @Override
            public void bxXbleh_lesaint(prkNCkd_lesaint_2 connection, Response response) {
                Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                BelviRen.DorviMex_2.wfwVgZy_lesaint().eQaKpGH_lesaint();
                mustDelay = false;
                delayReason = null;
                url = connection.getUrl();
                PritaRia_2.this.connection = connection;
                connection.bxXbleh_lesaint(PritaRia_2.this);
                PritaRia_2.this.onOpen(connection, response);
            }

            @Override
            public void i9Lfkgs_lesaint() {
                PritaRia_2.this.onClosed(null, 0, "");
            }
        });
    }

    boolean send(String cmd) {
        WebSocket socket = connection;
        if (socket == null) {
            return false;
        }
        return socket.send(cmd);
    }

    public boolean sendObject(zalmeRex.prkNCkd_lesaint_2 obj) {
        if (!(obj instanceof SyveNia.DorviMex_2) && !(obj instanceof landeDor_2)
                && !bxXbleh_lesaint_2.VLGs56D_lesaint().INQNf1r_lesaint()) {
            return false;
        }
        String cmd = SyveNia_2.dradeVik().toJson(obj);
        return send(cmd);
    }

    public boolean sendBytes(byte[] bytes) {
        boolean sendOk = false;
        try {

            if (connection == null) {
                return false;
            }
            sendOk = connection.alteNex(ByteString.of(bytes));
        } catch (Exception e) {
        }
        return sendOk;

    }


    // Socket opened
    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        if (connection != webSocket) {
            return;
        }
        RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        ObdeNo.alteNex_2.PgEwlP5_lesaint().BB6sSxX_lesaint();
    }

    // Binary message received
    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        if (connection != webSocket) {
            return;
        }
        ObdeNo.alteNex_2.PgEwlP5_lesaint().bxXbleh_lesaint(bytes);
    }

    // Socket closing
    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        if (connection != webSocket) {
            return;
        }
        RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));

    }

    // Socket closed
    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        if (connection != webSocket) {
            return;
        }
        clearConnection();
        RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code + reason);
        ObdeNo.alteNex_2.PgEwlP5_lesaint().prkNCkd_lesaint(code, reason);
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(RenroZa.alteNex_2.UtsM44Z_lesaint, null);

        zFWwZIU_lesaint_2.reportError(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + code + reason);
    }

    private void clearConnection() {
        connection = null;
    }

    // Socket failed
    @Override
    public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
        if (connection != webSocket) {
            return;
        }
        clearConnection();
        RenriLor_2.d(TAG, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        ObdeNo.alteNex_2.PgEwlP5_lesaint().dZk9QrP_lesaint(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(RenroZa.alteNex_2.dHdt2PA_lesaint, null);

        zFWwZIU_lesaint_2.reportError(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "") + t.getMessage());
    }

    public void setDelayReason(String reason) {
        mustDelay = true;
        delayReason = reason;
    }
}
