package priveLin;

public class prkNCkd_lesaint_2 {
    private static final prkNCkd_lesaint_2 INSTANCE = new prkNCkd_lesaint_2();
    private long launchCount = 0;

    private prkNCkd_lesaint_2() {
    }

    public static prkNCkd_lesaint_2 DiLAI3e_lesaint() {
        return INSTANCE;
    }

    // Reports the event only on the first call.
    public void FmLaDMH_lesaint() {
        this.launchCount++;
        if (this.launchCount == 1) {
            com.appsflyer.bxXbleh_lesaint_2.alteNex(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
    }
}
