/*
 * Describes a product message as an envelope carrying a Body, which each instance creates new
 * alongside its type tag.
 */
package SyveNia;

public class ProductDetails extends zalmeRex.Envelope<ProductDetails.Body> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.AliasName("") String title;
        public @bravaVex.AliasName("") int price;
        public @bravaVex.AliasName("") int id;
        public @bravaVex.AliasName("") String type;
        /**
         * Starts at 0, the same as the int default.
         */
        public @bravaVex.AliasName("") int all = 0;
    }
}
