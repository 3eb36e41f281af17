/*
 * Envelope whose initializer sets the type and a payload of three annotated string fields each
 * time one is built.
 */
package SyveNia;

public class DalbeLio_2 extends zalmeRex.Envelope<DalbeLio_2.bxXbleh_lesaint_2> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        // Each instance gets its own payload, so envelopes never start out sharing one.
        data = new bxXbleh_lesaint_2();
    }

    public static class bxXbleh_lesaint_2 {
        public @bravaVex.AliasName("") String aVxuXFl_lesaint;
        public @bravaVex.AliasName("") String packageName;
        public @bravaVex.AliasName("") String zHypBLJ_lesaint;
    }
}
