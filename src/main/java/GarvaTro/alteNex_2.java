package GarvaTro;

import android.util.Log;

import org.json.JSONObject;

public class alteNex_2 implements RenroZa.DorviMex_2 {
    private static alteNex_2 instance = null;

    /**
     * 服务器时间
     */
    private long baseServerTime;

    /**
     * 服务器时间与机器时间的时间差
     */
    private long elapsedAtSync = 0;

    @Override
    public void alteNex(RenroZa.alteNex_2 event, Object o) {
        switch (event) {
            case pWTZDJi_lesaint:
                this.parseServerTime(((dorteVex.alteNex_2) o).TAezG4k_lesaint);
                break;
            default:
                break;
        }
    }

    public void init() {
        this.setServerTime(System.currentTimeMillis());
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.pWTZDJi_lesaint);
    }

    public static alteNex_2 mc67Kow_lesaint() {
        if (instance == null) {
            instance = new alteNex_2();
        }
        return instance;
    }

    /**
     * 当前的机器时间
     */
    private long now() {
        return System.currentTimeMillis();
    }

    private void parseServerTime(String response) {
        try {
            Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
                long serverTimeMs = jsonObject.getLong(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
                if (serverTimeMs > 0) {
                    setServerTime(serverTimeMs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the current server time.
     *
     * @param serverTime The server time
     */
    public void setServerTime(long serverTime) {
        this.baseServerTime = serverTime;
        this.elapsedAtSync = now() - baseServerTime;
    }

    /**
     * Returns the server time.
     *
     * @return The server time
     */
    public long pelraDex() {
        return now() - elapsedAtSync;
    }
}
