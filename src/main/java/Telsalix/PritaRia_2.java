package Telsalix;

import android.content.Context;

public abstract class PritaRia_2 extends AdBase {

    private static String keyPrefix = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    @Override
    String getAdKey() {
        return keyPrefix + placementId;
    }

    private prkNCkd_lesaint_2 listener;

    public PritaRia_2(Context context, String placementId) {
        super(context, placementId);
        this.setAdType(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }

    public void bxXbleh_lesaint(prkNCkd_lesaint_2 listener) {
        this.listener = listener;
    }

    public prkNCkd_lesaint_2 O7y6a0b_lesaint() {
        return listener;
    }

    public prkNCkd_lesaint_2 getRewardedListener() {
        return listener;
    }

    public abstract boolean isVideoReady();

    public abstract void showVideoAd(String extra);

    public boolean canShowAd() {
        return (isVideoReady() && !isLimited());
    }

}
