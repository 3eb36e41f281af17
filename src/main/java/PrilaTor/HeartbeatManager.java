package PrilaTor;

import SyveNia.HeartbeatRequest;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

/**
 * 心跳管理
 */
public class HeartbeatManager implements zFWwZIU_lesaint.EventListener {

    private static HeartbeatManager instance;

    public static final long INTERVAL_MS = 6000L; // 6 seconds

    private long serverTimeMs; // Server time from latest update
    private long offsetMs = 0L; // now() - serverTimeMs
    private Handler mHandler; // Main-thread handler
    private Runnable mRunnable; // Heartbeat task

    /**
     * 构造函数，初始化主线程 Handler 及心跳 Runnable。
     */
    public HeartbeatManager() {
        mHandler = new Handler(Looper.getMainLooper());
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Send heartbeat request
                Obdevel.SocketClient.getInstance().sendObject(new HeartbeatRequest());
                // Schedule the next heartbeat
                mHandler.postDelayed(mRunnable, INTERVAL_MS);
            }
        };
    }

    /**
     * 初始化心跳管理器，注册事件监听并启动心跳任务。
     */
    public void init() {
        zFWwZIU_lesaint.EventBus.getInstance()
                .register(this, zFWwZIU_lesaint.Event.TEXT_MESSAGE);
        setServerTime((int) (System.currentTimeMillis() / 1000L));
        // Start the first heartbeat
        mHandler.postDelayed(mRunnable, INTERVAL_MS);
    }

    /**
     * 获取心跳管理器的单例实例。
     *
     * @return HeartbeatManager 单例对象
     */
    public static HeartbeatManager getInstance() {
        if (instance == null) {
            instance = new HeartbeatManager();
        }
        return instance;
    }

    /**
     * 获取当前毫秒时间戳。
     *
     * @return 当前系统时间（毫秒）
     */
    private long now() {
        return System.currentTimeMillis();
    }

    /**
     * 设置来自服务器的时间，并据此调整本地偏移，用于计算校准后的服务器时间。
     *
     * @param timeSec 从服务器获取的时间（秒）
     */
    public void setServerTime(int timeSec) {
        serverTimeMs = timeSec * 1000L;
        offsetMs = now() - serverTimeMs; // Record delay difference
    }

    /**
     * 获取当前校准后的服务器时间（毫秒）。
     *
     * @return 当前服务器时间戳（毫秒）
     */
    public long getServerTime() {
        return now() - offsetMs;
    }

    // ==================== 事件处理 ====================

    /**
     * 处理来自外部的事件通知，根据不同类型进行相应处理。
     *
     * @param event 事件类型（枚举）
     * @param obj   事件携带的数据对象
     */
    @Override
    public void onEvent(zFWwZIU_lesaint.Event event, Object obj) {
        switch (event) {
            case TEXT_MESSAGE:
                handleEvent((zalmeRex.Header) obj);
                break;
            default:
                break;
        }
    }

    /**
     * 分发事件类型并调用对应的响应处理逻辑。
     *
     * @param message 事件对象
     */
    private void handleEvent(zalmeRex.Header message) {
        if (message.type.equals(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""))) {
            onTimeResponse(message.TAezG4k_lesaint);
        }
    }

    /**
     * 收到服务器时间响应后的处理逻辑。
     *
     * @param data 服务器回调 JSON 数据
     */
    private void onTimeResponse(String data) {
        Log.v(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""),
                bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        PrideRio.TimeResponse response = GsonHolder.gson().fromJson(data, PrideRio.TimeResponse.class);
        if (!TextUtils.isEmpty(response.BntW0nf_lesaint)) {
            return;
        }
        setServerTime(response.data.time);
    }
}
