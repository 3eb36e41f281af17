package Obdevel;

public class ErrorCodes {

    public final static String RELOGIN_MUST_DELAY = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
    public final static String CFC_MISMATCHED = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
    public final static String MUST_UPDATE = bxXbleh_lesaint.bxXbleh_lesaint_2.alteNex(new byte[]{}, "");
}
