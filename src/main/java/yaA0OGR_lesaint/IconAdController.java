/*
 * A process-wide singleton that passes each icon-ad call unchanged to IconAdManager's own
 * singleton, so the manager holds all the state and this class adds no checks or conversions of
 * its own.
 */
package yaA0OGR_lesaint;

import android.app.Activity;

import com.appsflyer.ad.newbyear.icon.IconAdManager;

public class IconAdController {

    private final static IconAdController INSTANCE = new IconAdController();

    private IconAdController() {
    }

    public static IconAdController getInstance() {
        return INSTANCE;
    }

    public void loadConfig(String data) {
        IconAdManager.getInstance().loadConfig(data);
    }

    public void setListener(IconAdListener listener) {
        IconAdManager.getInstance().setListener(listener);
    }

    /**
     * The host activity and the four ints go to the manager exactly as given: width and height
     * first, then the left and top offsets.
     */
    public void showIconAd(Activity host, String id, int width, int height, int left, int top) {
        IconAdManager.getInstance().showIconAd(host, id, width, height, left, top);
    }

    public void hideIconAd(String id) {
        IconAdManager.getInstance().hideIconAd(id);
    }

    public void openInteractive(String id) {
        IconAdManager.getInstance().openInteractive(id);
    }

    public void closeInteractive(String id) {
        IconAdManager.getInstance().closeInteractive(id);
    }
}
