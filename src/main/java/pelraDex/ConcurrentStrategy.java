package pelraDex;

import androidx.annotation.Nullable;

import zr7TztM_lesaint.IxleRio_2;
import zr7TztM_lesaint.iqHcqSS_lesaint_2;
import zr7TztM_lesaint.vffDlpV_lesaint_2;

public class ConcurrentStrategy extends SelectionStrategy {
    @Override
    String getName() {
        return bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
    }

    private int successCount;
    private boolean done;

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
            if (t.request.hd069eo_lesaint() == prkNCkd_lesaint_2.bxXbleh_lesaint_2.XHNligh_lesaint){
                pendingCount ++;
            }

        }
        if ( (succeeded && pendingCount <= 1) ||  pendingCount == 0) {
            //record the weights and cancel unsolved requests
            done = true;
            for (Target t: this.targets){
                //record the weight of each request
                if (t.order != 0 && t.order != targets.length){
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
    IxleRio_2 requestCallback = new IxleRio_2(){
        public void bxXbleh_lesaint(iqHcqSS_lesaint_2 req, vffDlpV_lesaint_2 resp) {
            for (int i = 0; i < targets.length; i++) {
                Target t = targets[i];
                if (t!= null && t.request != null){
                    if (t.request == req){
                        successCount ++;
                        t.order = ++orderCounter;
                        if (!succeeded){
                            succeeded = true;
                            successTarget = t;
                            try{
                                ((prkNCkd_lesaint_2) req).dyjdqcn_lesaint();
                            }catch (Exception e){

                            }
                            owner.onRequestSuccess(ConcurrentStrategy.this, (prkNCkd_lesaint_2) req, resp);
                        }
                    }
                }
            }
            updateState();
        }
        public void alteNex(iqHcqSS_lesaint_2 req, int code, String error){
            updateState();
            checkAllFinished();
        }
        public void bxXbleh_lesaint(iqHcqSS_lesaint_2 req, Throwable error, @Nullable vffDlpV_lesaint_2 resp) {
            updateState();
            checkAllFinished();
        }
    };

    @Override
    public void start() {
        super.start();
        for (Target t: this.targets){
            t.request = new prkNCkd_lesaint_2(t.url, requestCallback);
        }
    }
}
