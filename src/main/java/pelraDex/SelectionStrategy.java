/*
 * Base for the strategies that race connection attempts across the selector's URLs. start turns
 * each URL into a Target carrying its summed historic weight and a fresh weight record. It then
 * orders the targets from highest to lowest weight, so subclasses try the best first; subclasses
 * must call it before touching targets. checkAllFinished reports failure to the owner once every
 * target has an attempt that is closed or failed.
 */
package pelraDex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SelectionStrategy {
    final protected UrlSelector owner;
    protected boolean succeeded =false;
    protected  Target[] targets;
    Target successTarget;

    SelectionStrategy(UrlSelector owner) {
        this.owner = owner;
    }

    class Target {
        public int totalWeight;
        String url;
        ConnectionAttempt request;
        public UrlSelector.WeightRecord weightRecord;
        public int order;
        public int index;
    }


    abstract String getName();

    public void start() {
        String[] urls = owner.urls;
        List<Target> targetList = new ArrayList<>();
        for (String url : urls) {
            Target t = new Target();
            t.url = url;
            t.totalWeight = this.owner.getTotalWeight(t.url);
            // Appends a new record for this run, which the strategy may set later; the selector
            // keeps at most ten per URL.
            t.weightRecord = this.owner.newWeightRecord(url);
            targetList.add(t);
        }
        //sorting，from big to small
        Collections.sort(targetList, new Comparator<Target>() {

            public int compare(Target o1, Target o2) {
                return compareTargets(o1, o2);
            }

            public int compareTargets(Target target1, Target target2) {
                int gap = target1.totalWeight - target2.totalWeight;
                if (gap > 0) return -1;
                else if (gap < 0) return 1;
                else return 0;
            }
        });
        this.targets = new Target[urls.length];
        targetList.toArray(this.targets);
    }
    protected void checkAllFinished(){
        int finishCount = 0;
        for (int i = 0; i < targets.length; i++) {
            Target t = targets[i];
            if (t!= null && t.request != null){
                if (t.request.getState() == ConnectionAttempt.State.CLOSED ||
                        t.request.getState() == ConnectionAttempt.State.FAILED){
                    finishCount ++;
                }
            }
        }
        // Null slots and targets with no attempt yet never count, so a run that has not started
        // every URL cannot report failure here.
        if (finishCount == targets.length){
            owner.onStrategyFailed(this);
        }
    }

}
