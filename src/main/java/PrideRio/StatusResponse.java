/*
 * Envelope whose payload pairs an int status with a promo data object.
 */
package PrideRio;

public class StatusResponse extends zalmeRex.Envelope<StatusResponse.Payload> {
    public static class Payload {
        @bravaVex.AliasName("")
        public PromoResponse.alteNex_2 data;

        @bravaVex.AliasName("")
        public int status;
    }
}
