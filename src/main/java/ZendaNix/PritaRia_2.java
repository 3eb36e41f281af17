package ZendaNix;

import android.app.Activity;

import com.appsflyer.PrideRio_2;

/** The game's side of the bridge: whether its JS and the SDK are up, and the ids it gave at init. */
public class PritaRia_2 {
    private static final PritaRia_2 INSTANCE = new PritaRia_2();

    /** The game's JS is up (set by the bridge's init). */
    public boolean tJCNIuZ_lesaint;
    /** The SDK has started. */
    public boolean yep7H9y_lesaint;

    private int compId;
    private String clientId;
    private String userId;

    public static PritaRia_2 HNTh2us_lesaint() {
        return INSTANCE;
    }

    public void prkNCkd_lesaint(int compId, String clientId, String userId) {
        this.compId = compId;
        this.clientId = clientId;
        this.userId = userId;
    }

    /** 1 when the game runs in the sandbox JS target. */
    public int xCndGr3_lesaint() {
        return compId;
    }

    /** The game's own JS target, when it named one. */
    public String FG3PMRK_lesaint() {
        return clientId;
    }

    public Activity getActivity() {
        return PrideRio_2.zalmeRex();
    }
}
