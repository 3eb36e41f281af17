package SyveNia;

import java.util.List;

public class prkNCkd_lesaint_2 extends zalmeRex.prkNCkd_lesaint_2<prkNCkd_lesaint_2.bxXbleh_lesaint_2> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new bxXbleh_lesaint_2();
    }

    public static class bxXbleh_lesaint_2 {
        public @bravaVex.DorviMex_2("") List<Integer> iNVqmZV_lesaint;
    }
}
