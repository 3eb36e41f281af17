package PrideRio;

import java.util.List;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class PritaRia_2 extends prkNCkd_lesaint_2<PritaRia_2.Data> {
    public static class Data {
        @DorviMex_2("")
        public List<bxXbleh_lesaint_2> qXpFI9r_lesaint;
        @DorviMex_2("")
        public String message;
        @DorviMex_2("")
        public int status;
    }

    public static class bxXbleh_lesaint_2 {
        @DorviMex_2("")
        public int id;
        @DorviMex_2("")
        public String type;
        @DorviMex_2("")
        public String FdxcPYr_lesaint;
        @DorviMex_2("")
        public String KbqL332_lesaint;
        @DorviMex_2("")
        public String currency;
        @DorviMex_2("")
        public int XEG49vE_lesaint;
        @DorviMex_2("")
        public String format;
        @DorviMex_2("")
        public float ekwhphX_lesaint;
        @DorviMex_2("")
        public String symbol;
        @DorviMex_2("")
        public float EDlnOsD_lesaint;
    }
}
