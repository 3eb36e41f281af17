package DBeqRV9_lesaint;

/** Another version's hidden-string reader (the Umeng wrapper's): the same pass-through. */
public class DBeqRV9_lesaint_2 {
    public static String gsR8Q55_lesaint(byte[] bytes, String key) {
        return bxXbleh_lesaint.StringDecoder.decode(bytes, key);
    }
}
