package priveLin;

public class bxXbleh_lesaint_2 {
    public static final String FojL1LO_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String gJZQliU_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
    public static final String Q24fGHA_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
}
