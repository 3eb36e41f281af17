package Ysv53l4_lesaint;

import java.util.List;

public class DorviMex_2 extends dorteVex.Result<DorviMex_2.DalbeLio_2> {

    public static class DalbeLio_2 {
        @bravaVex.DorviMex_2("")
        public List<DorviMex_3> ZxCrqMv_lesaint;
        @bravaVex.DorviMex_2("")
        public List<alteNex_2> EAMovM9_lesaint;
        @bravaVex.DorviMex_2("")
        public List<alteNex_2> cRsn7Nm_lesaint;
    }

    public static class DorviMex_3 {
        @bravaVex.DorviMex_2("")
        public int id;
        @bravaVex.DorviMex_2("")
        public int type;
        @bravaVex.DorviMex_2("")
        public List<PrideRio.prkNCkd_lesaint_2.Tag> eX3vAbc_lesaint;
        @bravaVex.DorviMex_2("")
        public PrideRio.bxXbleh_lesaint_2.Timing gCv4jgI_lesaint;
    }

    public static class alteNex_2 {
        @bravaVex.DorviMex_2("")
        public long id;
        @bravaVex.DorviMex_2("")
        public bxXbleh_lesaint_2 o20tsc3_lesaint;
    }

    public static class bxXbleh_lesaint_2 {
        @bravaVex.DorviMex_2("")
        public String DRTuZTH_lesaint;
    }
}
