package SyveNia;

public class landeDor_2 extends zalmeRex.prkNCkd_lesaint_2<landeDor_2.bxXbleh_lesaint_2> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new bxXbleh_lesaint_2();
    }

    public static class bxXbleh_lesaint_2 {
        public @bravaVex.DorviMex_2("") String name;
        public @bravaVex.DorviMex_2("") int count;
    }
}
