package M28BZDs_lesaint;

/** Another version's hidden-string reader (com/appsflyer/EncodedStrings'): the same pass-through. */
public class StringDecoder {
    public static String decode(byte[] bytes, String key) {
        return bxXbleh_lesaint.StringDecoder.decode(bytes, key);
    }
}
