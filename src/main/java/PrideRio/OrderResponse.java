package PrideRio;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class OrderResponse extends prkNCkd_lesaint_2<OrderResponse.Data> {
    public static class Data {
        @DorviMex_2("")
        public String message;
        @DorviMex_2("")
        public String type;
        @DorviMex_2("")
        public int status;
        @DorviMex_2("")
        public int amount;
    }
}
