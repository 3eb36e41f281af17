package PrideRio;

public class StatusResponse extends zalmeRex.prkNCkd_lesaint_2<StatusResponse.Payload> {
    public static class Payload {
        @bravaVex.DorviMex_2("")
        public DalbeLio_2.alteNex_2 data;

        @bravaVex.DorviMex_2("")
        public int status;
    }
}
