/*
 * Opens a WebSocket connection attempt to every candidate URL at once and hands the first one that
 * opens to the owning selector. Each opened attempt gets an arrival order. Once a winner exists
 * and at most one attempt is still connecting, or none is, that order is turned into weights for
 * the selector's history. Every other attempt is then cancelled and the weights are saved. Close
 * and failure events re-run this check and then let the base class decide whether every attempt
 * has ended.
 */
package pelraDex;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ConcurrentStrategy extends SelectionStrategy {
    @Override
    String getName() {
        return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    private int successCount;
    /**
     * Set once weights are recorded, so later events neither rewrite weights nor cancel attempts
     * again.
     */
    private boolean done;

    /**
     * Starts at 0 and is pre-incremented, so order 1 is the first open and order 0 marks a target
     * that never opened.
     */
    private int orderCounter = 0;
    ConcurrentStrategy(UrlSelector owner){
        super(owner);
    }

    private void updateState(){
        if (done){
            return;
        }
        int pendingCount = 0;
        for (Target t: this.targets){
            if (t.request.getState() == ConnectionAttempt.State.CONNECTING){
                pendingCount ++;
            }

        }
        if ( (succeeded && pendingCount <= 1) ||  pendingCount == 0) {
            //record the weights and cancel unsolved requests
            done = true;
            for (Target t: this.targets){
                //record the weight of each request
                if (t.order != 0 && t.order != targets.length){
                    // With 3 targets and 2 opened, the first to open (order 1) gets 6-1-2-1 = 2
                    // and the second gets 1; targets that never opened, or opened last when all
                    // did, keep their record's default weight.
                    t.weightRecord.setWeight(targets.length * 2 - t.order - successCount - 1);
                }
                //cancel other requests
                if (t != successTarget ){
                    t.request.cancel();
                }
            }
            owner.saveWeights();
        }
    }
    WebSocketListener requestCallback = new WebSocketListener(){
        public void onOpen(WebSocket req, Response resp) {
            for (int i = 0; i < targets.length; i++) {
                Target t = targets[i];
                if (t!= null && t.request != null){
                    if (t.request == req){
                        successCount ++;
                        t.order = ++orderCounter;
                        // Only the first open is reported; later opens just count toward
                        // successCount and order.
                        if (!succeeded){
                            succeeded = true;
                            successTarget = t;
                            try{
                                ((ConnectionAttempt) req).holdCallbacks();
                            }catch (Exception e){

                            }
                            owner.onRequestSuccess(ConcurrentStrategy.this, (ConnectionAttempt) req, resp);
                        }
                    }
                }
            }
            updateState();
        }
        public void onClosed(WebSocket req, int code, String error){
            updateState();
            checkAllFinished();
        }
        public void onFailure(WebSocket req, Throwable error, @Nullable Response resp) {
            updateState();
            checkAllFinished();
        }
    };

    @Override
    public void start() {
        super.start();
        for (Target t: this.targets){
            t.request = new ConnectionAttempt(t.url, requestCallback);
        }
    }
}
