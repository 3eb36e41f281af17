package SyveNia;

public class PritaRia_2 extends zalmeRex.prkNCkd_lesaint_2<PritaRia_2.bxXbleh_lesaint_2> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new bxXbleh_lesaint_2();
    }

    public static class bxXbleh_lesaint_2 {
        public @bravaVex.DorviMex_2("") String title;
        public @bravaVex.DorviMex_2("") int price;
        public @bravaVex.DorviMex_2("") int id;
        public @bravaVex.DorviMex_2("") String type;
        public @bravaVex.DorviMex_2("") int all = 0;
    }
}
