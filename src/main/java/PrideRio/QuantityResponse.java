package PrideRio;

import java.util.List;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class QuantityResponse extends prkNCkd_lesaint_2<QuantityResponse.Data> {
    public static class Data {
        @DorviMex_2("")
        public List<Item> items;
    }

    public static class Item {
        @DorviMex_2("")
        public int id;
        @DorviMex_2("")
        public int quantity;
    }
}
