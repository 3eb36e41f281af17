/*
 * Envelope with a Body of one string field; construction sets the type and a Body whose string
 * starts null.
 */
package SyveNia;

public class bxXbleh_lesaint_2 extends zalmeRex.Envelope<bxXbleh_lesaint_2.Body> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.AliasName("") String PIqvjdk_lesaint;
    }
}
