package Ysv53l4_lesaint;

import java.util.List;

public class alteNex_2 extends dorteVex.Result<List<alteNex_2.alteNex_3>> {

    public static class alteNex_3 {
        @bravaVex.DorviMex_2("")
        public int id;
        @bravaVex.DorviMex_2("")
        public DorviMex_2.DorviMex_3 hv1G7SW_lesaint;
        @bravaVex.DorviMex_2("")
        public float ekwhphX_lesaint;
        @bravaVex.DorviMex_2("")
        public float EDlnOsD_lesaint;
        @bravaVex.DorviMex_2("")
        public int status;
        @bravaVex.DorviMex_2("")
        public bxXbleh_lesaint_2 Vlai0cp_lesaint;
    }

    public static class bxXbleh_lesaint_2 {
        @bravaVex.DorviMex_2("")
        public String KbqL332_lesaint;
    }
}
