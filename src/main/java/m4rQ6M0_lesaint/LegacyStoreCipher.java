/*
 * Static helpers that build a StringCipher from the key on each call and encrypt or decrypt with
 * it. Any exception is printed and returns "", so callers cannot tell a failure from an empty
 * result.
 */
package m4rQ6M0_lesaint;

import DalnoLin.StringCipher;

/** The stored-string cipher for Android before 6.0, over DalnoLin/StringCipher. */
public class LegacyStoreCipher {

    public static String encrypt(String content, String key) {
        try {
            return new StringCipher(key).encrypt(content);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decrypt(String content, String key) {
        try {
            return new StringCipher(key).decrypt(content);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
