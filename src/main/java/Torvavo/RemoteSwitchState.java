package Torvavo;

// The remote switch state of the old stack: the same keeping as the new stack's tordeTo.RemoteSwitchState
public class RemoteSwitchState extends tordeTo.RemoteSwitchState {
    private static final RemoteSwitchState INSTANCE = new RemoteSwitchState();

    public static RemoteSwitchState getInstance() {
        return INSTANCE;
    }
}
