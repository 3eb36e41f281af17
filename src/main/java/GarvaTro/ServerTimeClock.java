/*
 * Estimates server time by storing the difference between the device clock and the last known
 * server time. init seeds the clock with device time, giving an offset of 0, and registers for
 * HEARTBEAT events. Each heartbeat whose JSON body carries a positive time resets the offset.
 * getServerTime subtracts the offset from the current device time.
 */
package GarvaTro;

import android.util.Log;

import org.json.JSONObject;

public class ServerTimeClock implements RenroZa.EventListener {
    private static ServerTimeClock instance = null;

    /**
     * 服务器时间
     */
    private long baseServerTime;

    /**
     * 服务器时间与机器时间的时间差
     */
    private long offset = 0;

    @Override
    public void onEvent(RenroZa.Event event, Object o) {
        switch (event) {
            case HEARTBEAT:
                // The heartbeat payload is cast to StringPair, and its body is parsed as JSON.
                this.parseServerTime(((dorteVex.StringPair) o).body);
                break;
            default:
                break;
        }
    }

    public void init() {
        this.setServerTime(System.currentTimeMillis());
        RenroZa.EventBus.getInstance().register(this, RenroZa.Event.HEARTBEAT);
    }

    public static ServerTimeClock getInstance() {
        if (instance == null) {
            instance = new ServerTimeClock();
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
                // Only positive times are accepted. A missing key, a non-positive value or
                // unparseable JSON keeps the previous offset, and exceptions are printed.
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
        // For example, with the device at 10,000 ms and the server at 9,400 ms, the offset is 600.
        // Five seconds later the device reads 15,000, so getServerTime returns 14,400.
        this.offset = now() - baseServerTime;
    }

    /**
     * Returns the server time.
     *
     * @return The server time
     */
    public long getServerTime() {
        return now() - offset;
    }
}
