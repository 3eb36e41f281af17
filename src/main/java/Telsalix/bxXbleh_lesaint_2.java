package Telsalix;

import android.content.Context;

public abstract class bxXbleh_lesaint_2 extends AdBase {

    private static String keyPrefix = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    @Override
    String getAdKey() {
        return keyPrefix + placementId;
    }

    private alteNex_2 listener;

    public bxXbleh_lesaint_2(Context context, String placementId) {
        super(context, placementId);

        this.setAdType(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    public alteNex_2 URy96Za_lesaint() {
        return listener;
    }

    public void bxXbleh_lesaint(alteNex_2 listener) {
        this.listener = listener;
    }

    public abstract boolean isAdReady();

    public abstract void showAd(String extra);

    public boolean canShowAd() {
        return (isAdReady() && !isLimited());
    }

}
