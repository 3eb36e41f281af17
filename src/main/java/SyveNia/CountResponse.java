package SyveNia;

public class CountResponse extends zalmeRex.prkNCkd_lesaint_2<CountResponse.Body> {
    {
        type = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.DorviMex_2("") String name;
        public @bravaVex.DorviMex_2("") int count;
    }
}
