package pelraDex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SelectionStrategy {
    final protected PritaRia_2 owner;
    protected boolean succeeded =false;
    protected  Target[] targets;
    Target successTarget;

    SelectionStrategy(PritaRia_2 owner) {
        this.owner = owner;
    }

    class Target {
        public int totalWeight;
        String url;
        prkNCkd_lesaint_2 request;
        public PritaRia_2.WeightRecord weightRecord;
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
            t.weightRecord = this.owner.newWeightRecord(url);
            targetList.add(t);
        }
        //sorting，from big to small
        Collections.sort(targetList, new Comparator() {

            public int compare(Object o1, Object o2) {
                return compareTargets((Target) o1, (Target) o2);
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
                if (t.request.hd069eo_lesaint() == prkNCkd_lesaint_2.bxXbleh_lesaint_2.U0zwT3Z_lesaint ||
                        t.request.hd069eo_lesaint() == prkNCkd_lesaint_2.bxXbleh_lesaint_2.PontUZX_lesaint){
                    finishCount ++;
                }
            }
        }
        if (finishCount == targets.length){
            owner.onStrategyFailed(this);
        }
    }

}
