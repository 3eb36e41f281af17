/*
 * Envelope specialization whose Data holds two strings and two ints as annotated fields, with no
 * logic.
 */
package PrideRio;

import bravaVex.AliasName;
import zalmeRex.Envelope;

public class OrderResponse extends Envelope<OrderResponse.Data> {
    public static class Data {
        @AliasName("")
        public String BntW0nf_lesaint;
        @AliasName("")
        public String type;
        @AliasName("")
        public int status;
        @AliasName("")
        public int XEG49vE_lesaint;
    }
}
