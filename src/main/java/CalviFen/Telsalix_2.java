package CalviFen;

/**
 * Called once, on the main thread, 10 ms after the game's bridge init and before the SDK replays its
 * state to the game. Its work is not known from the code: the only caller shows no result or effect.
 */
public class Telsalix_2 {

    private static final Telsalix_2 INSTANCE = new Telsalix_2();

    private Telsalix_2() {
    }

    public static Telsalix_2 getInstance() {
        return INSTANCE;
    }

    public void INwF8tm_lesaint() {
    }
}
