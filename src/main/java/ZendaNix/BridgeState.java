package ZendaNix;

import android.app.Activity;

import com.appsflyer.AppState;

/** The game's side of the bridge: whether its JS and the SDK are up, and the ids it gave at init. */
public class BridgeState {
    private static final BridgeState INSTANCE = new BridgeState();

    /** The game's JS is up (set by the bridge's init). */
    public boolean jsReady;
    /** The SDK has started. */
    public boolean sdkStarted;

    private int compId;
    private String clientId;
    private String userId;

    public static BridgeState getInstance() {
        return INSTANCE;
    }

    public void setIds(int compId, String clientId, String userId) {
        this.compId = compId;
        this.clientId = clientId;
        this.userId = userId;
    }

    /** 1 when the game runs in the sandbox JS target. */
    public int getCompId() {
        return compId;
    }

    /** The game's own JS target, when it named one. */
    public String getClientId() {
        return clientId;
    }

    public Activity getActivity() {
        return AppState.getActivity();
    }
}
