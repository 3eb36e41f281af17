/*
 * Envelope specialization whose Data carries one message string, with no logic.
 */
package PrideRio;

import bravaVex.AliasName;
import zalmeRex.Envelope;

public class MessageResponse extends Envelope<MessageResponse.Data> {
    public static class Data {
        @AliasName("")
        public String message;
    }
}
