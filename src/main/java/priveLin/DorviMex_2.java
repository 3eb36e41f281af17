package priveLin;

public class DorviMex_2 {
    public static final String myhurk1_lesaint = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "");
}
