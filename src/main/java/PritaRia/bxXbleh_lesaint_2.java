package PritaRia;

/** Keeps the time of the last rewarded ad shown. */
public class bxXbleh_lesaint_2 {
    private static final bxXbleh_lesaint_2 INSTANCE = new bxXbleh_lesaint_2();

    private long lastShownTime = 0;

    private bxXbleh_lesaint_2() {
    }

    public static bxXbleh_lesaint_2 WQomXN1_lesaint() {
        return INSTANCE;
    }

    public void vffDlpV_lesaint() {
        this.lastShownTime = System.currentTimeMillis();
    }
}
