/*
 * Base for the connection-race strategies: it turns the selector's URLs into slots ordered by past
 * scores and decides when every attempt has ended without a win. Subclasses call start first to
 * build the slots, then create one BinaryConnectionAttempt per slot. They set winner and finished
 * on the first open and call checkAllDone from their close and failure callbacks.
 */
package CyraVio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class Strategy {
    protected final SourceSelector manager;
    /**
     * Slot whose connection opened first; the selector reads its URL when logging a success.
     */
    Slot winner;
    protected Slot[] slots;
    protected boolean finished = false;
    abstract String getName();


    class Slot {
        /**
         * Opening position in ParallelStrategy, counted from 1; 0 means the attempt has not
         * opened.
         */
        public int order;
        /**
         * Score entry this run added for the URL; setting it changes the URL's stored total.
         */
        public SourceSelector.Weight weight;
        /**
         * Position in sorted order, set by DelayedStrategy when it starts the slot.
         */
        public int index;
        /**
         * The URL's total before this run, used only for sorting.
         */
        public int initialWeight;
        String url;
        BinaryConnectionAttempt request;
    }


    Strategy(SourceSelector manager) {
        this.manager = manager;
    }

    public void start() {
        final String[] inputUrls = manager.urls;
        List<Slot> slotList = new ArrayList<>();
        for (String url : inputUrls) {
            Slot slot = new Slot();
            slot.url = url;
            // The total is read before newWeight appends this run's entry of 0.
            slot.initialWeight = manager.getTotalWeight(url);
            slot.weight = manager.newWeight(url);
            slotList.add(slot);
        }

        // highest accumulated weight first
        Collections.sort(slotList, new Comparator<Slot>() {

            public int compareSlots(Slot slot1, Slot slot2) {
                // A larger total sorts first: totals 7 and 2 give 5, so the slot with 7 comes
                // first. Equal totals keep input order because Collections.sort is stable.
                int result = slot1.initialWeight - slot2.initialWeight;
                if (result > 0) {
                    return -1;
                } else if (result < 0) {
                    return 1;
                } else {
                    return 0;
                }
            }


            @Override
            public int compare(Slot o1, Slot o2) {
                return compareSlots(o1, o2);
            }
        });


        slots = new Slot[inputUrls.length];
        slotList.toArray(slots);
    }

    protected void checkAllDone() {
        int finishCount = 0;
        for (int i = 0; i < slots.length; i++) {
            Slot slot = slots[i];
            if (slot == null) {
                continue;
            }
            if (slot.request == null) {
                continue;
            }

            BinaryConnectionAttempt.Status state = slot.request.getStatus();

            if (state == BinaryConnectionAttempt.Status.CLOSED
                    || state == BinaryConnectionAttempt.Status.FAILED) {
                finishCount++;
            }

        }

        // Failure is reported only when every slot has a request that ended closed or failed; a
        // cleared slot or one never started blocks the report.
        if (finishCount == slots.length) {
            manager.onStrategyFailed(this);
        }
    }

}
