package PrideRio;

public class ErrorResponse extends zalmeRex.prkNCkd_lesaint_2<ErrorResponse.Detail> {
    public static class Detail extends PritaRia_2.bxXbleh_lesaint_2 {
    }
}
