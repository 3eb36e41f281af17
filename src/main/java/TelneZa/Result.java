package TelneZa;

import bravaVex.DorviMex_2;

import uBjwC1h_lesaint.PritaRia_2;

public class Result {

    @DorviMex_2("")
    public long id;

    @DorviMex_2("")
    public int status;

    @DorviMex_2("")
    public Detail detail;

    public class Detail {

        @DorviMex_2("")
        public String name;

        @DorviMex_2("")
        public PritaRia_2.bxXbleh_lesaint_2 info;

    }

}
