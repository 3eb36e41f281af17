/*
 * Opens the ranked URLs one at a time, starting each next slot's connection after a growing delay,
 * and keeps the first connection that opens. The runnable, posted on a main-thread handler, walks
 * the slots in the order Strategy.start sorted them, and every attempt shares one listener. On the
 * first open, the listener stops the schedule, cancels and clears the other started slots, credits
 * a winner that was not first in line, saves the weights and hands the connection to the selector.
 * Closes and failures go to checkAllDone.
 */
package CyraVio;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class DelayedStrategy extends Strategy {

    /**
     * Index of the next slot the runnable will start; it only grows and stops at the last slot.
     */
    private int currentIndex = 0;

    @Override
    String getName() {
        return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    DelayedStrategy(SourceSelector manager) {
        super(manager);
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());


    WebSocketListener requestCallback = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket request, Response rsp) {
            // The finished flag lets only the first opened connection win; later opens do nothing
            // here.
            if (!finished) {
                finished = true;
                // Drops any pending start so that no further slot connects after the win.
                mHandler.removeCallbacks(mRunnable);


                for (int i = 0; i < slots.length; i++) {
                    Slot slot = slots[i];
                    if (slot == null) {
                        continue;
                    }

                    // Slots the runnable has not started yet have no request and are left alone.
                    if (slot.request == null) {
                        continue;
                    }


                    if (slot.request == request) {
                        winner = slot; // first win
                        // A winner that was not first in order is credited index*3-1, so index 2
                        // gives 5 and raises that URL's total for the next sort; index 0 keeps its
                        // new score of 0.
                        if (slot.index != 0) {
                            // weight 增加
                            slot.weight.setWeight(slot.index * 3 - 1);
                        }

                    } else {
                        // Started losers are cancelled and cleared from the array.
                        slot.request.cancel();
                        slots[i] = null;
                    }

                }

                manager.saveWeights();

                try {
                    if (request instanceof BinaryConnectionAttempt) {
                        ((BinaryConnectionAttempt) request).holdCallbacks();

                    }
                } catch (Exception ignored) {
                }

                manager.onStrategySuccess(DelayedStrategy.this, (BinaryConnectionAttempt) request, rsp);
            }

        }

        @Override
        public void onClosed(WebSocket request, int statusCode, String error) {
            checkAllDone();
        }

        @Override
        public void onFailure(WebSocket request, Throwable t, Response rsp) {
            checkAllDone();
        }
    };
    // starts the next slot's request, each one after a growing delay
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (currentIndex > slots.length - 1) {
                return;
            }

            Slot slot = slots[currentIndex];
            slot.index = currentIndex;

            slot.request = new BinaryConnectionAttempt(slot.url, requestCallback);

            // The last slot ends the chain without posting again.
            if (currentIndex >= slots.length - 1) {
                return;
            }
            currentIndex++;

            // The delay grows with the index: slot 1 starts 2000 ms after slot 0, and slot 2
            // starts 3000 ms after slot 1.
            mHandler.postDelayed(this, (currentIndex + 1) * 1000L);
        }
    };


    @Override
    public void start() {
        super.start();
        // Runs the first step at once on the caller's thread; super.start must already have filled
        // and sorted the slots.
        mRunnable.run();

    }
}
