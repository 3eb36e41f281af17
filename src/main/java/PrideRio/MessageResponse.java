package PrideRio;

import bravaVex.DorviMex_2;
import zalmeRex.prkNCkd_lesaint_2;

public class MessageResponse extends prkNCkd_lesaint_2<MessageResponse.Data> {
    public static class Data {
        @DorviMex_2("")
        public String message;
    }
}
