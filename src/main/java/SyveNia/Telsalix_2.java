package SyveNia;

public class Telsalix_2 extends zalmeRex.prkNCkd_lesaint_2<Telsalix_2.bxXbleh_lesaint_2> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new bxXbleh_lesaint_2();
    }

    public static class bxXbleh_lesaint_2 {

    }
}
