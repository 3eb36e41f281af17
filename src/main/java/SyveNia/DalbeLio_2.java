package SyveNia;

public class DalbeLio_2 extends zalmeRex.prkNCkd_lesaint_2<DalbeLio_2.bxXbleh_lesaint_2> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new bxXbleh_lesaint_2();
    }

    public static class bxXbleh_lesaint_2 {
        public @bravaVex.DorviMex_2("") String aVxuXFl_lesaint;
        public @bravaVex.DorviMex_2("") String packageName;
        public @bravaVex.DorviMex_2("") String zHypBLJ_lesaint;
    }
}
