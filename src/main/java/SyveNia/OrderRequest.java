package SyveNia;

public class OrderRequest extends zalmeRex.prkNCkd_lesaint_2<OrderRequest.Body> {
    {
        type = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.DorviMex_2("") String sku;
        public @bravaVex.DorviMex_2("") String purchaseToken;
        public @bravaVex.DorviMex_2("") String orderId;
        public @bravaVex.DorviMex_2("") String packageName;
    }
}
