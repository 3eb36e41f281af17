/*
 * Wraps a list of product id strings in an envelope with its own type tag.
 */
package SyveNia;

import java.util.List;

public class ProductListResponse extends zalmeRex.Envelope<ProductListResponse.Body> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        /**
         * Starts null; nothing here creates the list.
         */
        public @bravaVex.AliasName("") List<String> productIds;
    }
}
