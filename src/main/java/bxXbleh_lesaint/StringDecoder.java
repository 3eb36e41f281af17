package bxXbleh_lesaint;

import java.nio.charset.StandardCharsets;

/**
 * Where the hidden strings are read: a pass-through that decodes nothing.
 * The bytes come back as they stand; the key is not applied.
 */
public class StringDecoder {
    public static String decode(byte[] bytes, String key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
