package Torvavo;

// The remote switch state of the old stack: the same keeping as the new stack's tordeTo.alteNex_2
public class alteNex_2 extends tordeTo.alteNex_2 {
    private static final alteNex_2 INSTANCE = new alteNex_2();

    public static alteNex_2 SMTlVHk_lesaint() {
        return INSTANCE;
    }
}
