/*
 * AES-GCM string encryption under a per-install 256-bit key. getInstance loads or creates the key
 * once per process and shares one instance. encrypted prepends a random 12-byte IV to the sealed
 * bytes and Base64-encodes the result, and decrypted splits that layout apart again. Data sealed
 * under one key cannot be read once the key file is replaced.
 */
package m4rQ6M0_lesaint;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the strings the SDK keeps in its preferences and files: AES-GCM under a random
 * 256-bit key of its own, made on first use and kept in the app's no-backup files.
 */
public class StoreCipher {
    private static final String KEY_FILE = "sdk_store.key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static StoreCipher instance;

    private final SecretKey key;

    private StoreCipher(SecretKey key) {
        this.key = key;
    }

    public static synchronized StoreCipher getInstance(Context context) throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new StoreCipher(loadOrCreateKey(context));
        }
        return instance;
    }

    private static SecretKey loadOrCreateKey(Context context) throws GeneralSecurityException, IOException {
        File file = new File(context.getNoBackupFilesDir(), KEY_FILE);
        // Only a file of exactly 32 bytes is used; a missing file reports length 0. Any other
        // size, or a short read, falls through to making a new key that overwrites the file.
        if (file.length() == 32) {
            byte[] raw = new byte[32];
            try (FileInputStream in = new FileInputStream(file)) {
                if (in.read(raw) == raw.length) {
                    return new SecretKeySpec(raw, "AES");
                }
            }
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256, RANDOM);
        SecretKey created = generator.generateKey();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(created.getEncoded());
        }
        return created;
    }

    /**
     * The output layout is IV, then ciphertext, then a 16-byte tag. For example, 5 plaintext bytes
     * give 12+5+16 = 33 bytes, which is 44 Base64 characters. associatedData is authenticated but
     * not stored, so decrypted needs the same value.
     */
    public String encrypted(String plain, String associatedData) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on each call avoids reusing a GCM nonce under the same key, and makes equal
        // plaintexts encrypt differently.
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        if (associatedData != null) {
            cipher.updateAAD(associatedData.getBytes(StandardCharsets.UTF_8));
        }
        byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + sealed.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypted(String encoded, String associatedData) throws GeneralSecurityException {
        byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The first 12 decoded bytes are the IV. A wrong key, different associatedData or altered
        // bytes makes doFinal throw AEADBadTagException.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, in, 0, IV_LENGTH));
        if (associatedData != null) {
            cipher.updateAAD(associatedData.getBytes(StandardCharsets.UTF_8));
        }
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
