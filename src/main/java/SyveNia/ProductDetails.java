package SyveNia;

public class ProductDetails extends zalmeRex.prkNCkd_lesaint_2<ProductDetails.Body> {
    {
        type = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.DorviMex_2("") String title;
        public @bravaVex.DorviMex_2("") int price;
        public @bravaVex.DorviMex_2("") int id;
        public @bravaVex.DorviMex_2("") String type;
        public @bravaVex.DorviMex_2("") int all = 0;
    }
}
