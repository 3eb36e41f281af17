package CyraVio;

import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One connection attempt to one URL, as the Pomelo stack names it: the JSON stack's attempt
 * (pelraDex.prkNCkd_lesaint_2), with its state in this stack's terms and a send for binary frames.
 */
public class prkNCkd_lesaint_2 extends pelraDex.prkNCkd_lesaint_2 {

    public enum bxXbleh_lesaint_2 {
        /** connecting */
        EC7Mlc9_lesaint,
        OPEN,
        /** closed */
        LKzIchb_lesaint,
        /** failed */
        L41tAMd_lesaint,
    }

    public prkNCkd_lesaint_2(String url, WebSocketListener listener) {
        super(url, listener);
    }

    public bxXbleh_lesaint_2 bGAAgez_lesaint() {
        return bxXbleh_lesaint_2.values()[hd069eo_lesaint().ordinal()];
    }

    public boolean alteNex(ByteString bytes) {
        return send(bytes);
    }
}
