/*
 * Envelope with an empty Body; construction sets the decoded type and a fresh Body.
 */
package SyveNia;

public class HeartbeatRequest extends zalmeRex.Envelope<HeartbeatRequest.Body> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {

    }
}
