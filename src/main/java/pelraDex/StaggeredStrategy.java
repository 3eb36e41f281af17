/*
 * Starts connection attempts one URL at a time, in weight order, with growing gaps, and takes the
 * first attempt that opens. The first target starts immediately from start, and each later one is
 * scheduled on a main-thread handler until the list is exhausted. On the first open, pending
 * launches are dropped, every other started attempt is cancelled and its slot cleared, the
 * winner's weight is set and saved, and the owner is told.
 */
package pelraDex;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class StaggeredStrategy extends SelectionStrategy {
    @Override
    String getName() {
        return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    private Handler handler = new Handler(Looper.getMainLooper());
    private int nextIndex = 0;
    StaggeredStrategy(UrlSelector owner){
        super(owner);
    }
    WebSocketListener requestCallback =  new WebSocketListener() {
        public void onOpen(WebSocket req, Response resp) {
            if (!succeeded){
                succeeded = true;
                // Stops any launch still waiting, so no new attempt starts after a winner.
                handler.removeCallbacks(staggerRunnable);
                for (int i = 0; i < targets.length; i++) {
                    Target t = targets[i];
                    if (t!= null && t.request != null){
                        if (t.request == req){
                            successTarget = t;
                            //a success from a later started url raises its weight; the first url keeps its record
                            if (t.index != 0){
                                // Index 1 gets 2 and index 2 gets 5, so a winner that started
                                // later gets a larger boost.
                                t.weightRecord.setWeight(t.index * 3 -1);
                            }
                        }else {
                            t.request.cancel();
                            // A cleared slot no longer counts in checkAllFinished, so close events
                            // from cancelled attempts cannot report failure.
                            targets[i] = null;
                        }
                    }
                }
                owner.saveWeights();
                try{
                    if (req instanceof ConnectionAttempt){
                        ((ConnectionAttempt) req).holdCallbacks();
                    }

                }catch (Exception e){

                }
                owner.onRequestSuccess(StaggeredStrategy.this, (ConnectionAttempt) req, resp);
            }
        }
        public void onClosed(WebSocket req, int code, String error){
            checkAllFinished();
        }
        public void onFailure(WebSocket req, Throwable error, Response resp) {
            checkAllFinished();
        }

    };
     Runnable staggerRunnable = new Runnable() {
        public void run() {
            if (nextIndex > targets.length - 1){
                return;
            }
            Target t = targets[nextIndex];
            t.index = nextIndex;
            t.request = new ConnectionAttempt(t.url, requestCallback);
            // The last target schedules nothing further.
            if (nextIndex >= targets.length - 1){
                return;
            }
            nextIndex ++;
            // After targets[0] starts, nextIndex is 1 and the next launch waits 2 s; the one after
            // waits 3 s, and so on.
            handler.postDelayed(staggerRunnable, (nextIndex+1) *1000L);
        }
    };

    @Override
    public void start() {
        super.start();
        staggerRunnable.run();
    }
}
