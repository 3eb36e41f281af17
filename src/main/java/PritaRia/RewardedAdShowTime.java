package PritaRia;

/** Keeps the time of the last rewarded ad shown. */
public class RewardedAdShowTime {
    private static final RewardedAdShowTime INSTANCE = new RewardedAdShowTime();

    private long lastShownTime = 0;

    private RewardedAdShowTime() {
    }

    public static RewardedAdShowTime getInstance() {
        return INSTANCE;
    }

    public void updateLastShownTime() {
        this.lastShownTime = System.currentTimeMillis();
    }
}
