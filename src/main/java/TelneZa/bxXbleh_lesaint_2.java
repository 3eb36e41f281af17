package TelneZa;

import bravaVex.DorviMex_2;

import uBjwC1h_lesaint.PritaRia_2;

public class bxXbleh_lesaint_2 {

    @DorviMex_2("")
    public long id;

    @DorviMex_2("")
    public int status;

    @DorviMex_2("")
    public Detail ZF8ltCJ_lesaint;

    public class Detail {

        @DorviMex_2("")
        public String DRTuZTH_lesaint;

        @DorviMex_2("")
        public PritaRia_2.bxXbleh_lesaint_2 p1btjdY_lesaint;

    }

}
