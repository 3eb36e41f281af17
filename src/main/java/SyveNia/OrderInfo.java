/*
 * Describes an order message: an envelope whose payload is a Body of public annotated fields, set
 * up with its type tag and a fresh Body on construction.
 */
package SyveNia;

public class OrderInfo extends zalmeRex.Envelope<OrderInfo.Body> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.AliasName("") int XEG49vE_lesaint;
        public @bravaVex.AliasName("") int bTVSSqB_lesaint;
        public @bravaVex.AliasName("") String currency;
        public @bravaVex.AliasName("") float rating;
        public @bravaVex.AliasName("") String email;
        /**
         * Declared as Object, so any value type fits here.
         */
        public @bravaVex.AliasName("") Object lUTamzC_lesaint;
        public @bravaVex.AliasName("") String nQVNV6A_lesaint;
        public @bravaVex.AliasName("") String type;
    }
}
