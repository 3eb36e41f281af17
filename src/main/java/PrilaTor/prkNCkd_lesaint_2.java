package PrilaTor;

/** A JSON-stack manager that the SDK's start brings up with the others; init() is all it is asked for. */
public class prkNCkd_lesaint_2 {
    private static final prkNCkd_lesaint_2 INSTANCE = new prkNCkd_lesaint_2();

    public static prkNCkd_lesaint_2 getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
