package PrideRio;

import java.util.List;

import bravaVex.DorviMex_2;

public class prkNCkd_lesaint_2 extends zalmeRex.prkNCkd_lesaint_2<prkNCkd_lesaint_2.Payload> {
    public static class Payload {
        @DorviMex_2("")
        public List<bxXbleh_lesaint_2> oj6QyQR_lesaint;
        @DorviMex_2("")
        public int status;
    }

    public static class bxXbleh_lesaint_2 {
        @DorviMex_2("")
        public int id;
        @DorviMex_2("")
        public List<Tag> yuD3IZ8_lesaint;
        @DorviMex_2("")
        public PrideRio.bxXbleh_lesaint_2.Timing wDOMrBk_lesaint;
    }

    public static class Tag {
        @DorviMex_2("")
        public String code;
        @DorviMex_2("")
        public String name;
        @DorviMex_2("")
        public String label;
    }
}
