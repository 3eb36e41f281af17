package SyveNia;

import java.util.List;

public class IdListResponse extends zalmeRex.prkNCkd_lesaint_2<IdListResponse.Body> {
    {
        type = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.DorviMex_2("") List<Integer> ids;
    }
}
