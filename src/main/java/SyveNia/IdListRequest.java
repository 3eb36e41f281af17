/*
 * Envelope carrying one integer list; construction sets the type and a Body whose list starts
 * null.
 */
package SyveNia;

import java.util.List;

public class IdListRequest extends zalmeRex.Envelope<IdListRequest.Body> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        data = new Body();
    }

    public static class Body {
        public @bravaVex.AliasName("") List<Integer> iNVqmZV_lesaint;
    }
}
