package SyveNia;

public class EmptyResponse extends zalmeRex.prkNCkd_lesaint_2<EmptyResponse.Body> {
    {
        type = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {

    }
}
