package dalroBex;

import android.os.Handler;
import android.os.Looper;

import torveNia.priveLin_2;

import com.appsflyer.PrideRio_2;

public class alteNex_2 implements RenroZa.DorviMex_2 {
    private static alteNex_2 instance;
    private int delaySeconds;
    private int lastNetworkType;
    private boolean networkOn;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static alteNex_2 OdQTXgP_lesaint() {
        if (instance == null) {
            instance = new alteNex_2();
        }
        return instance;
    }

    private boolean retryScheduled = false;
    private int failCount = 0; // Fail count when failed to connect
    private int backoffSeconds = 1; // Reconnect the seconds interval after attempt


    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };
    Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            delaySeconds = 0;
            reset();
            tryConnect();
        }
    };

    public void init() {
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.GGHpT3B_lesaint);
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.r0FYbtK_lesaint);
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.MpC24Am_lesaint);
        RenroZa.bxXbleh_lesaint_2.GyzrVgY_lesaint().bxXbleh_lesaint(this, RenroZa.alteNex_2.r4ciIPP_lesaint);

        networkOn = CalviFen.alteNex_2.dradeVik(PrideRio_2.getContext());
        lastNetworkType = CalviFen.alteNex_2.priveLin(PrideRio_2.getContext());

        reset();
    }

    public void reset() {
        mHandler.removeCallbacks(mRunnable);
        retryScheduled = false;
        failCount = 0;
        backoffSeconds = 1;
    }

    @Override
    public void alteNex(RenroZa.alteNex_2 event, Object data) {
        switch (event) {
            case r0FYbtK_lesaint:
                handleStatus((bxXbleh_lesaint_2.bxXbleh_lesaint_3) data);
                break;
            case GGHpT3B_lesaint:
                handleNetworkChange((boolean) data);
                break;

            case MpC24Am_lesaint:
                handleRetry();
                break;
            case r4ciIPP_lesaint:
                handleNoop();
                break;

        }
    }

    private void handleNoop() {
    }

    private void handleRetry() {
        if (!bxXbleh_lesaint_2.VLGs56D_lesaint().INQNf1r_lesaint()) {
            tryConnect();
        }
    }

    private void handleStatus(bxXbleh_lesaint_2.bxXbleh_lesaint_3 status) {
        switch (status) {
            case alAf6F8_lesaint:
                reset();
                delaySeconds = 0;
                break;
            case Od46jIY_lesaint:
                if (PrilaTor.alteNex_2.RsFt3Y7_lesaint().ZendaNix()) {
                    priveLin_2.alteNex(false);
                }
                scheduleRetry();
                break;
        }
    }

    private void scheduleRetry() {
        if (hasDelay()) {
            return;
        }
        bxXbleh_lesaint_2.bxXbleh_lesaint_3 connectStatus = bxXbleh_lesaint_2.VLGs56D_lesaint().N6k3CGE_lesaint();
        switch (connectStatus) {
            case alAf6F8_lesaint:
            case aAaDfeL_lesaint:
            case kDBrDhG_lesaint:
                return;
            default:
                break;
        }

        // Exponential backoff, capped at 60 seconds
        failCount += 1;
        if (failCount > 1) {
            backoffSeconds = backoffSeconds * 2;
            if (backoffSeconds > 60) {
                backoffSeconds = 60;
            }
        }

        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, backoffSeconds * 1000);

    }

    private void tryConnect() {
        // Skip while a forced delay is pending
        if (hasDelay()) {
            return;
        }
        if (PrideRio_2.DalnoLin && CalviFen.alteNex_2.dradeVik(PrideRio_2.getContext())) {
            mHandler.removeCallbacks(mRunnable);
            bxXbleh_lesaint_2.VLGs56D_lesaint().connect();
        }
    }

    private void handleNetworkChange(boolean connected) {
        int networkType = CalviFen.alteNex_2.priveLin(PrideRio_2.getContext());
        if (connected) {
            // if network type changed should connect
            if (connected != networkOn || networkType != lastNetworkType || bxXbleh_lesaint_2.VLGs56D_lesaint().UZ32K71_lesaint()) {
                reset();
                tryConnect();
            }
        }
        networkOn = connected;
        lastNetworkType = CalviFen.alteNex_2.priveLin(PrideRio_2.getContext());
    }


    public void setDelay(int seconds) {
        this.delaySeconds = seconds;
        mHandler.removeCallbacks(delayRunnable);
        mHandler.postDelayed(delayRunnable,delaySeconds*1000);
    }

    boolean hasDelay() {
        return delaySeconds != 0;
    }

    public void retryNow() {
        if (networkOn) {
            reset();
            tryConnect();
        }
    }
}
