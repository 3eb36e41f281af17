package bxXbleh_lesaint;

/** Another version's hidden-string reader: the same pass-through. */
public class StringCodec {
    public static String decode(byte[] bytes, String key) {
        return bxXbleh_lesaint_2.alteNex(bytes, key);
    }
}
