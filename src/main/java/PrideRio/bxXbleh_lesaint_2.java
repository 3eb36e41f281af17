package PrideRio;

import java.util.List;
import java.util.Map;

import bravaVex.DorviMex_2;

public class bxXbleh_lesaint_2 extends zalmeRex.prkNCkd_lesaint_2<DalbeLio_2.DorviMex_2> {
    public static class yaA0OGR_lesaint_2 {
        @DorviMex_2("")
        public PritaRia_2 VUF5fQ8_lesaint = null;
        @DorviMex_2("")
        public String jMMWkCr_lesaint = null;
    }

    public class PritaRia_2 {
        @DorviMex_2("")
        public String version;
        @DorviMex_2("")
        public prkNCkd_lesaint_2 dioJp94_lesaint;
        @DorviMex_2("")
        public Map<String, List<Entry>> i62HbWf_lesaint;
        @DorviMex_2("")
        public Map<String, List<Link>> c6dte4J_lesaint;
        @DorviMex_2("")
        public Map<String, List<Link>> yIkLGrH_lesaint;
        @DorviMex_2("")
        public Map<String, List<Link>> HztvjnI_lesaint;
        @DorviMex_2("")
        public Map<String, Timing> fFnu7fF_lesaint;
        @DorviMex_2("")
        public Scale L8OYb0I_lesaint;
        @DorviMex_2("")
        public Map<String, Map<String, String>> h2kVvKu_lesaint = null;
        @DorviMex_2("")
        public Map<String, Object> dGjUBH8_lesaint = null;
        @DorviMex_2("")
        public Map<String, Object> w9Gm0lx_lesaint = null;
        @DorviMex_2("")
        public Map<String, Object> hhWw1ZG_lesaint = null;
        @DorviMex_2("")
        public Map<String, Object> QNmnnJh_lesaint = null;
        @DorviMex_2("")
        public Map<String, Object> r4Fn8kB_lesaint;
    }

    public static class prkNCkd_lesaint_2 {
        @DorviMex_2("")
        public List<Telsalix_2> EAMovM9_lesaint;
        @DorviMex_2("")
        public List<Telsalix_2> qMfTz3I_lesaint;
    }

    public static class Telsalix_2 {
        @DorviMex_2("")
        public String name;
        @DorviMex_2("")
        public String DRTuZTH_lesaint;
    }

    public class Scale {
        @DorviMex_2("")
        public float QyosWDG_lesaint = 0;
    }

    public class Timing {
        @DorviMex_2("")
        public long timestamp;
        @DorviMex_2("")
        public int step;
    }

    public class Link {
        @DorviMex_2("")
        public String label;
        @DorviMex_2("")
        public int index;
        @DorviMex_2("")
        public int size;
    }

    public class Entry {
        @DorviMex_2("")
        public String label;
        @DorviMex_2("")
        public int size;
        @DorviMex_2("")
        public int level;
    }
}
