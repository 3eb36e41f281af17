package SyveNia;

public class bxXbleh_lesaint_2 extends zalmeRex.prkNCkd_lesaint_2<bxXbleh_lesaint_2.Body> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.DorviMex_2("") String PIqvjdk_lesaint;
    }
}
