package velriBex;

import android.app.Activity;

/**
 * 统计
 */
public interface alteNex_2 {

    void wWptZbL_lesaint();

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void PNLFIIw_lesaint();

    void bxXbleh_lesaint(String type, long id, long value);

    void bxXbleh_lesaint(String type, long id, long pp1, long value);

    void bxXbleh_lesaint(String type, long id, String event, long pp1, long value);
}
