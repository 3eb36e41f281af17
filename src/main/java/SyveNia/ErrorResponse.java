package SyveNia;

public class ErrorResponse extends zalmeRex.prkNCkd_lesaint_2<ErrorResponse.Body> {
    {
        type = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.DorviMex_2("") String message;
    }
}
