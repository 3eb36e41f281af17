package GarvaTro;

/** A Pomelo-stack manager that the SDK's start brings up with the others; init() is all it is asked for. */
public class PritaRia_2 {
    private static final PritaRia_2 INSTANCE = new PritaRia_2();

    public static PritaRia_2 getInstance() {
        return INSTANCE;
    }

    public void init() {
    }
}
