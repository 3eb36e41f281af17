/*
 * Encrypts and decrypts bytes and hex strings with one key. The constructor builds that key from
 * the first eight bytes of the given string, or of DEFAULT_KEY in the no-argument form. The string
 * methods chain text bytes, cipher and hex for encryption, and hex, bytes, cipher and text for
 * decryption, using the platform default charset.
 */
package DalnoLin;

import android.util.Log;

import java.security.Key;

import javax.crypto.Cipher;

/**
 * 字符串加密解密工具类
 */
public class StringCipher {

    private static String DEFAULT_KEY = bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""); // 默认秘钥
    /**
     * Both ciphers share one key and are ready only after this constructor returns; lookup or init
     * failures propagate to the caller.
     */
    public StringCipher(String key) throws Exception {
        super();
        Key _key = buildKey(key.getBytes());
        encryptCipher = Cipher.getInstance(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        encryptCipher.init(Cipher.ENCRYPT_MODE, _key);
        decryptCipher = Cipher.getInstance(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        decryptCipher.init(Cipher.DECRYPT_MODE, _key);
    }

    /**
     * 将字节数组转为十六进制字符串
     */
    public static String toHex(byte[] buf) throws Exception {
        int len = buf.length;
        StringBuffer strbuf = new StringBuffer(len * 2);
        int i;
        for (i = 0; i < len; i++) {
            int a = buf[i];
            // Adding 256 maps a signed byte into 0..255, so -1 becomes 255 and prints as "ff".
            while (a < 0) {
                a = a + 256;
            }
            if (a < 16) {
            	strbuf.append(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
            }
            strbuf.append(Integer.toString(a, 16));
        }
        return strbuf.toString();
    }

    /**
     * 将十六进制字符串转为字节数组
     */
    public static byte[] fromHex(String hex) throws Exception {
        byte[] buf = hex.getBytes();
        int len = buf.length;
        // Each pair of characters becomes one byte, so "0aff" gives {10, -1}; an odd length fails
        // on the last pair.
        byte[] newbuf = new byte[len / 2];
        for (int i = 0; i < len; i = i + 2) {
            String j = new String(buf, i, 2);
            newbuf[i / 2] = (byte) Integer.parseInt(j, 16);
        }
        return newbuf;
    }

    public StringCipher() throws Exception {
        // 获取key
        this(DEFAULT_KEY);
    }

    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;

    /**
     * 加密
     */
    public byte[] encrypt(byte[] text) throws Exception {
        return encryptCipher.doFinal(text);
    }

    /**
     * 加密
     *
     * @return String
     */
    public String encrypt(String text) throws Exception {
        return StringCipher.toHex(encrypt(text.getBytes()));
    }

    /**
     * 解密
     */
    public byte[] decrypt(byte[] buf) throws Exception {
        // Concurrent decrypt calls on one instance run one at a time.
        synchronized (decryptCipher) { // 同步
            return decryptCipher.doFinal(buf);
        }
    }

    /**
     * 解密
     */
    public String decrypt(String text) throws Exception {
        // Bad hex or a failed decryption is logged and returned as an empty string,
        // indistinguishable from an empty plaintext.
        try {
            return new String(decrypt(fromHex(text)));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""), e.getMessage());
        }
        return "";
    }

    private Key buildKey(byte[] key) throws Exception {
        // The key is always eight bytes: longer input is truncated and shorter input is
        // zero-padded.
        byte[] arr = new byte[8];
        for (int i = 0; i < key.length && i < arr.length; i++) {
            arr[i] = key[i];
        }
        return new javax.crypto.spec.SecretKeySpec(arr, bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
    }
}
