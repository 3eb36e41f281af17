package PrideRio;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class TimeResponse extends prkNCkd_lesaint_2<TimeResponse.Data> {
    public static class Data {
        @DorviMex_2("")
        public int time;
    }
}
