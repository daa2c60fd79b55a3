/*
 * Holds one app-wide AES key, loaded or created on first use by getKey, and uses it in encrypt and
 * decrypt, which produce and read the "iv,ciphertext" text.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.att.mobile.android.vvm.VVMApplication;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts stored secrets with AES-GCM. The text form is "iv,ciphertext", both in Base64.
 */
public final class SecretCipher {
    private static SecretKey key;

    public static synchronized SecretKey getKey() throws Exception {
        // Cached statically after the first call; synchronized so concurrent first calls cannot
        // each generate a different key.
        if (key == null) {
            SharedPreferences store = VVMApplication.appContext.getSharedPreferences("key_store", Context.MODE_PRIVATE);
            String stored = store.getString("key", null);
            if (stored == null) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                // commit writes synchronously, so the key is on disk before any text encrypted
                // with it exists and is found again after a restart.
                store.edit().putString("key", Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
            } else {
                key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
            }
        }
        return key;
    }

    public static String encrypt(String text, SecretKey secretKey) throws Exception {
        // A fresh random 12-byte IV per call, so the same text encrypts differently each time.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // GCM appends a 16-byte tag, e.g. "abc" gives 3 + 16 = 19 bytes, 28 Base64 characters,
        // after the 16-character IV and a comma.
        return Base64.encodeToString(iv, Base64.NO_WRAP) + "," + Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decrypt(String text, SecretKey secretKey) throws Exception {
        // The limit 2 splits at the first comma, which the Base64 alphabet never contains; text
        // without a comma throws ArrayIndexOutOfBoundsException at parts[1].
        String[] parts = text.split(",", 2);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)));
        // A wrong key or altered text fails the tag check, and doFinal throws instead of
        // returning.
        return new String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
