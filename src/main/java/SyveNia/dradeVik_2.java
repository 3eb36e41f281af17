/*
 * Envelope whose body is a nested class of four string fields, among them orderId and packageName.
 */
package SyveNia;

public class dradeVik_2 extends zalmeRex.Envelope<dradeVik_2.bxXbleh_lesaint_2> {
    {
        type = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
        // Inside this class the name means the nested type, not the top-level class of the same
        // name in this package.
        data = new bxXbleh_lesaint_2();
    }

    public static class bxXbleh_lesaint_2 {
        public @bravaVex.AliasName("") String aqjkeUN_lesaint;
        public @bravaVex.AliasName("") String bY219X7_lesaint;
        public @bravaVex.AliasName("") String orderId;
        public @bravaVex.AliasName("") String packageName;
    }
}
