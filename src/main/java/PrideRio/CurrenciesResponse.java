package PrideRio;

import java.util.List;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class CurrenciesResponse extends prkNCkd_lesaint_2<CurrenciesResponse.Data> {
    public static class Data {
        @DorviMex_2("")
        public List<Currency> currencies;
        @DorviMex_2("")
        public String message;
        @DorviMex_2("")
        public int status;
    }

    public static class Currency {
        @DorviMex_2("")
        public int id;
        @DorviMex_2("")
        public String type;
        @DorviMex_2("")
        public String sign;
        @DorviMex_2("")
        public String code;
        @DorviMex_2("")
        public String currency;
        @DorviMex_2("")
        public int decimals;
        @DorviMex_2("")
        public String format;
        @DorviMex_2("")
        public float rate;
        @DorviMex_2("")
        public String symbol;
        @DorviMex_2("")
        public float fee;
    }
}
