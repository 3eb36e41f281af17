/*
 * Holds two public string constants, each built by StringDecoder when the class loads.
 */
package Telsalix;

public class AdConstants {

    public static final String MEDIATION = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String MISC = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
}
