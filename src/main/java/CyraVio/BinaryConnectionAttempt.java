package CyraVio;

import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One connection attempt to one URL, as the Pomelo stack names it: the JSON stack's attempt
 * (pelraDex.ConnectionAttempt), with its state in this stack's terms and a send for binary frames.
 */
public class BinaryConnectionAttempt extends pelraDex.ConnectionAttempt {

    public enum Status {
        /** connecting */
        CONNECTING,
        OPEN,
        /** closed */
        CLOSED,
        /** failed */
        FAILED,
    }

    public BinaryConnectionAttempt(String url, WebSocketListener listener) {
        super(url, listener);
    }

    public Status getStatus() {
        return Status.values()[getState().ordinal()];
    }

    public boolean sendBytes(ByteString bytes) {
        return send(bytes);
    }
}
