package DBeqRV9_lesaint;

/** Another version's hidden-string reader (the Umeng wrapper's): the same pass-through. */
public class StringDecoder {
    public static String decode(byte[] bytes, String key) {
        return bxXbleh_lesaint.StringDecoder.decode(bytes, key);
    }
}
