package SyveNia;

public class PurchaseRequest extends zalmeRex.prkNCkd_lesaint_2<PurchaseRequest.Body> {
    {
        type = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.DorviMex_2("") String token;
        public @bravaVex.DorviMex_2("") String packageName;
        public @bravaVex.DorviMex_2("") String signature;
    }
}
