/*
 * Carries a name and a count; an instance initializer sets the envelope type and a new empty body.
 */
package SyveNia;

public class CountRequest extends zalmeRex.Envelope<CountRequest.Body> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.AliasName("") String name;
        public @bravaVex.AliasName("") int count;
    }
}
