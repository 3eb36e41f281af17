package SyveNia;

import java.util.List;

public class ProductListResponse extends zalmeRex.prkNCkd_lesaint_2<ProductListResponse.Body> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.DorviMex_2("") List<String> productIds;
    }
}
