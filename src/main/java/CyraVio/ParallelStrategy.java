/*
 * Opens connections to all URLs at once, keeps the first that opens, and then rescores the URLs by
 * the order in which their attempts opened. The shared listener counts each opened attempt and
 * records its order. The first open becomes the winner and goes to the selector right away. Every
 * callback runs updateState, which waits for the race to settle, then writes the new scores,
 * cancels all but the winner and saves once; closes and failures also go to checkAllDone.
 */
package CyraVio;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ParallelStrategy extends Strategy {
    /**
     * Set once updateState has rescored, so that later callbacks leave the weights alone.
     */
    private boolean stopped;
    /**
     * Number of attempts that have opened so far.
     */
    private int finishedCount;
    /**
     * Opening order counter; the first open gets 1.
     */
    private int orderCounter = 0;

    @Override
    String getName() {
        return bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    }

    ParallelStrategy(SourceSelector manager) {
        super(manager);
    }

    WebSocketListener requestCallback = new WebSocketListener() {


        @Override
        public void onOpen(WebSocket request, Response rsp) {
            for (int i = 0; i < slots.length; i++) {
                Slot slot = slots[i];
                if (slot == null) {
                    continue;
                }

                if (slot.request == null) {
                    continue;
                }

                if (slot.request != request) {
                    continue;
                }

                finishedCount++;

                slot.order = ++orderCounter;

                if (!finished) {
                    finished = true;
                    winner = slot; // first win
                    try {
                        ((BinaryConnectionAttempt) request).holdCallbacks();
                    } catch (Exception ignored) {
                    }

                    manager.onStrategySuccess(ParallelStrategy.this, (BinaryConnectionAttempt) request, rsp);
                }

            }
            updateState();

        }

        @Override
        public void onClosed(WebSocket request, int statusCode, String error) {
            updateState();
            checkAllDone();
        }

        @Override
        public void onFailure(WebSocket request, Throwable t, @Nullable Response rsp) {
            updateState();
            checkAllDone();
        }
    };

    private void updateState() {
        if (stopped) {
            return;
        }

        int working = 0;
        for (Slot slot : slots) {
            // Counts the attempts that are still connecting.
            if (slot.request.getStatus() == BinaryConnectionAttempt.Status.CONNECTING) {
                working++;
            }
        }

        // After a win it waits until at most one attempt is still connecting; without a win it
        // waits until none is.
        if (finished) {
            if (working > 1) {
                return;
            }
        } else {
            if (working != 0) {
                return;
            }
        }

        stopped = true;

        // rescore slots by their finishing order and cancel all but the winner
        for (Slot slot : slots) {
            if (slot.order != 0 && slot.order != slots.length) {
                // Example with 3 slots and 2 opened: the first gets 3*2-1-2-1 = 2 and the second
                // gets 1. Unopened slots keep order 0 and a score of 0. An attempt whose order
                // equals the slot count is not rescored.
                int weight = slots.length * 2 - slot.order - finishedCount - 1;
                slot.weight.setWeight(weight);
            }

            if (slot != winner) {
                // Every non-winner is cancelled, including attempts that already opened.
                slot.request.cancel();
            }
        }

        manager.saveWeights();
    }

    @Override
    public void start() {
        super.start();

        for (Slot slot : slots) {
            // All attempts start together, and the shared callbacks settle the race.
            slot.request = new BinaryConnectionAttempt(slot.url, requestCallback);
        }

    }
}
