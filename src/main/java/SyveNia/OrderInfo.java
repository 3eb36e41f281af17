package SyveNia;

public class OrderInfo extends zalmeRex.prkNCkd_lesaint_2<OrderInfo.Body> {
    {
        type = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.DorviMex_2("") int price;
        public @bravaVex.DorviMex_2("") int priceMicros;
        public @bravaVex.DorviMex_2("") String currency;
        public @bravaVex.DorviMex_2("") float rating;
        public @bravaVex.DorviMex_2("") String email;
        public @bravaVex.DorviMex_2("") Object extra;
        public @bravaVex.DorviMex_2("") String nickname;
        public @bravaVex.DorviMex_2("") String type;
    }
}
