/*
 * Envelope specialization whose Data holds a single int named time.
 */
package PrideRio;

import bravaVex.AliasName;
import zalmeRex.Envelope;

public class TimeResponse extends Envelope<TimeResponse.Data> {
    public static class Data {
        @AliasName("")
        public int time;
    }
}
