package app.ads3;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import app.support2.AesDecryptor;

/**
 * The encrypting side of {@link AesDecryptor}: AES with the same key (AesDecryptor.buildKeySpec)
 * and the same all-zero IV, Base64 (NO_WRAP) out, so AesDecryptor.decrypt reads back what
 * encrypt writes. encode gives a stable UUID for a text.
 */
public final class AesCrypto {

    /** Encrypted text of input; "" for a null or empty input or when encrypting fails. */
    public static String encrypt(String input) {
        if (input == null || input.length() == 0) {
            return "";
        }
        try {
            byte[] iv = new byte[16];
            Arrays.fill(iv, (byte) 0);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, AesDecryptor.buildKeySpec(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** A name-based UUID of the text: the same text always gives the same id. */
    public static String encode(String input) {
        String text = input == null ? "" : input;
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
