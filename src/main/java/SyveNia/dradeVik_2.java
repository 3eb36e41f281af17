package SyveNia;

public class dradeVik_2 extends zalmeRex.prkNCkd_lesaint_2<dradeVik_2.bxXbleh_lesaint_2> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new bxXbleh_lesaint_2();
    }

    public static class bxXbleh_lesaint_2 {
        public @bravaVex.DorviMex_2("") String aqjkeUN_lesaint;
        public @bravaVex.DorviMex_2("") String bY219X7_lesaint;
        public @bravaVex.DorviMex_2("") String orderId;
        public @bravaVex.DorviMex_2("") String packageName;
    }
}
