package Obdevel;

import android.os.Handler;
import android.os.Looper;

import torveNia.priveLin_2;

import com.appsflyer.PrideRio_2;

public class alteNex_2 implements zFWwZIU_lesaint.DorviMex_2 {

    private static alteNex_2 instance = null;

    public static alteNex_2 eZWHTye_lesaint() {
        if (null == instance) {
            instance = new alteNex_2();
        }
        return instance;
    }

    private Handler mHandler;
    private boolean scheduled;
    private int failureCount;
    private boolean networkAvailable;
    private int networkType;
    private int backoffSeconds;
    private int delaySeconds;

    public alteNex_2() {
        mHandler = new Handler(Looper.getMainLooper());
        scheduled = false;
        failureCount = 0;
        backoffSeconds = 1;
    }

    public void init() {
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.FZ4Mr1C_lesaint);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.X3spWIN_lesaint);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.aK2eo0X_lesaint);
        zFWwZIU_lesaint.bxXbleh_lesaint_2.fgBVv92_lesaint().bxXbleh_lesaint(this, zFWwZIU_lesaint.alteNex_2.Ik9T3h1_lesaint);

        networkAvailable = CalviFen.alteNex_2.dradeVik(PrideRio_2.getContext());
        networkType = CalviFen.alteNex_2.priveLin(PrideRio_2.getContext());

        reset();
    }

    public void reset() {
        mHandler.removeCallbacks(mRunnable);
        scheduled = false;
        failureCount = 0;
        backoffSeconds = 1;
    }

    @Override
    public void alteNex(zFWwZIU_lesaint.alteNex_2 event, Object data) {
        switch (event) {
            case Ik9T3h1_lesaint:
                onIdle();
                break;
            case aK2eo0X_lesaint:
                onRetryEvent();
                break;
            case FZ4Mr1C_lesaint:
                onNetworkChanged((Boolean) data);
                break;
            case X3spWIN_lesaint:
                handleEvent((bxXbleh_lesaint_2.bxXbleh_lesaint_3) data);
                break;
        }
    }

    private void onRetryEvent() {
        if (!bxXbleh_lesaint_2.GsQtWjo_lesaint().INQNf1r_lesaint()) {
            tryConnect();
        }
    }

    private void onIdle() {
    }

    private void handleEvent(bxXbleh_lesaint_2.bxXbleh_lesaint_3 state) {
        switch (state) {
            case FtEFlRI_lesaint:
                if (PrilaTor.alteNex_2.RsFt3Y7_lesaint().ZendaNix()) {
                    priveLin_2.alteNex(false);
                }

                scheduleRetry();
                break;
            case lvdVnSe_lesaint:
                reset();
                delaySeconds = 0;
                break;
        }
    }

    private void scheduleRetry() {
        if (isDelaying()) {
            return;
        }
        bxXbleh_lesaint_2.bxXbleh_lesaint_3 state = bxXbleh_lesaint_2.GsQtWjo_lesaint().KFVqoCC_lesaint();
        switch (state) {
            case lvdVnSe_lesaint:
            case aR9BiOj_lesaint:
            case ADmbBCX_lesaint:
                return;
        }

        failureCount += 1;

        // Exponential backoff, capped at 60 seconds
        if (failureCount > 1) {
            backoffSeconds *= 2;
            if (backoffSeconds > 60) {
                backoffSeconds = 60;
            }
        }

        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, backoffSeconds * 1000);
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            tryConnect();
        }
    };

    private void tryConnect() {
        if (isDelaying()) {
            return;
        }
        if (PrideRio_2.DalnoLin
                && CalviFen.alteNex_2.dradeVik(PrideRio_2.getContext())) {
            mHandler.removeCallbacks(mRunnable);
            bxXbleh_lesaint_2.GsQtWjo_lesaint().connect();
        }
    }

    private void onNetworkChanged(boolean hasNetwork) {
        int type = CalviFen.alteNex_2.priveLin(PrideRio_2.getContext());
        if (hasNetwork) {
            if (hasNetwork != networkAvailable || type != networkType
                    || bxXbleh_lesaint_2.GsQtWjo_lesaint().UZ32K71_lesaint()) {
                reset();
                tryConnect();
            }
        }
        networkAvailable = hasNetwork;
        networkType = CalviFen.alteNex_2.priveLin(PrideRio_2.getContext());
    }

    Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            delaySeconds = 0;
            reset();
            tryConnect();
        }
    };

    public void startDelay(int delay) {
        delaySeconds = delay;
        mHandler.removeCallbacks(delayRunnable);
        mHandler.postDelayed(delayRunnable, delaySeconds * 1000);
    }

    boolean isDelaying() {
        return delaySeconds != 0;
    }

    public void onResume() {
        if (networkAvailable) {
            reset();
            tryConnect();
        }
    }
}
