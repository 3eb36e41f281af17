package SyveNia;

import java.util.List;

public class priveLin_2 extends zalmeRex.prkNCkd_lesaint_2<priveLin_2.bxXbleh_lesaint_2> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new bxXbleh_lesaint_2();
    }

    public static class alteNex_2 {
        public @bravaVex.DorviMex_2("") String title;
        public @bravaVex.DorviMex_2("") int id;
        public @bravaVex.DorviMex_2("") String type;
    }

    public static class bxXbleh_lesaint_2 {
        public @bravaVex.DorviMex_2("") List<alteNex_2> lLf3EtO_lesaint;
    }
}
