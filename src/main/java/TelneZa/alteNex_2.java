package TelneZa;

import java.util.List;

import bravaVex.DorviMex_2;

public class alteNex_2 {

    @DorviMex_2("")
    public List<bxXbleh_lesaint_2> cXuokC4_lesaint;

    public class bxXbleh_lesaint_2 {

        @DorviMex_2("")
        public String DRTuZTH_lesaint;

        @DorviMex_2("")
        public long fM3vVrl_lesaint;

    }

}
