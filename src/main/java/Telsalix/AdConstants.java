package Telsalix;

public class AdConstants {

    public static final String MEDIATION = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
    public static final String MISC = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
}
