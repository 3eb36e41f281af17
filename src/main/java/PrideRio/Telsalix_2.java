package PrideRio;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class Telsalix_2 extends prkNCkd_lesaint_2<Telsalix_2.Data> {
    public static class Data {
        @DorviMex_2("")
        public int time;
    }
}
