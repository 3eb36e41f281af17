package yaA0OGR_lesaint;

import android.app.Activity;

import com.appsflyer.ad.newbyear.icon.PritaRia_2;

public class bxXbleh_lesaint_2 {

    private final static bxXbleh_lesaint_2 INSTANCE = new bxXbleh_lesaint_2();

    private bxXbleh_lesaint_2() {
    }

    public static bxXbleh_lesaint_2 wMrB5Fw_lesaint() {
        return INSTANCE;
    }

    public void yaA0OGR_lesaint(String data) {
        PritaRia_2.A5rCBt7_lesaint().loadConfig(data);
    }

    public void alteNex(alteNex_2 listener) {
        PritaRia_2.A5rCBt7_lesaint().setListener(listener);
    }

    public void alteNex(Activity host, String id, int x, int y, int width, int height) {
        PritaRia_2.A5rCBt7_lesaint().showIconAd(host, id, x, y, width, height);
    }

    public void hideIconAd(String id) {
        PritaRia_2.A5rCBt7_lesaint().hideIconAd(id);
    }

    public void openInteractive(String id) {
        PritaRia_2.A5rCBt7_lesaint().openInteractive(id);
    }

    public void GkmIQsA_lesaint(String id) {
        PritaRia_2.A5rCBt7_lesaint().closeInteractive(id);
    }
}
