package SyveNia;

public class alteNex_2 extends zalmeRex.prkNCkd_lesaint_2<alteNex_2.bxXbleh_lesaint_2> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new bxXbleh_lesaint_2();
    }

    public static class bxXbleh_lesaint_2 {
        public @bravaVex.DorviMex_2("") int XEG49vE_lesaint;
        public @bravaVex.DorviMex_2("") int bTVSSqB_lesaint;
        public @bravaVex.DorviMex_2("") String currency;
        public @bravaVex.DorviMex_2("") float rating;
        public @bravaVex.DorviMex_2("") String email;
        public @bravaVex.DorviMex_2("") Object lUTamzC_lesaint;
        public @bravaVex.DorviMex_2("") String nQVNV6A_lesaint;
        public @bravaVex.DorviMex_2("") String type;
    }
}
