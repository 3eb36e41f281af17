package PrideRio;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class alteNex_2 extends prkNCkd_lesaint_2<alteNex_2.bxXbleh_lesaint_2> {
    public static class bxXbleh_lesaint_2 {
        @DorviMex_2("")
        public String BntW0nf_lesaint;
        @DorviMex_2("")
        public String type;
        @DorviMex_2("")
        public int status;
        @DorviMex_2("")
        public int XEG49vE_lesaint;
    }
}
