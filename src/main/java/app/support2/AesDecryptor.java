/*
 * Decrypts Base64 text using a cipher whose name comes from a string lookup. The key is built from
 * a static key string, and the IV is sixteen zero bytes. Input is decoded, decrypted and turned
 * into text; any failure is caught and yields a fixed looked-up string.
 */
package app.support2;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.strings.StringLookup;

public final class AesDecryptor {
    /**
     * Public and mutable, so both methods read whatever value is current at call time.
     */
    public static String secretKey = StringLookup.lookup(-9601371938990L);

    public static String decrypt(String input) throws NullPointerException {
        // A missing key throws before the input is checked, while empty input returns a fixed
        // string without decrypting.
        if (secretKey == null || secretKey.length() == 0) {
            throw new NullPointerException(StringLookup.lookup(-9395213508782L));
        }

        if (input == null || input.length() == 0) {
            return StringLookup.lookup(-9485407821998L);
        }

        try {
            SecretKeySpec secretKeySpec = buildKeySpec();
            byte[] iv = new byte[16];
            Arrays.fill(iv, (byte) 0);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            byte[] ciphertext = Base64.decode(input, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(StringLookup.lookup(-9489702789294L));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

            byte[] decryptedBytes = cipher.doFinal(ciphertext);
            // The bytes are decoded with the platform's default charset.
            return new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return StringLookup.lookup(-9579897102510L);
        }
    }

    public static SecretKeySpec buildKeySpec() throws UnsupportedEncodingException {
        // The key text is zero-padded or truncated to 32 bytes.
        byte[] keyBytesPadded = new byte[32];
        Arrays.fill(keyBytesPadded, (byte) 0);
        byte[] rawKeyBytes = secretKey.getBytes(StandardCharsets.UTF_8);
        // A 10-byte key fills bytes 0 to 9 and leaves 10 to 31 zero. A 40-byte key keeps only its
        // first 32 bytes.
        System.arraycopy(rawKeyBytes, 0, keyBytesPadded, 0, Math.min(rawKeyBytes.length, 32));
        return new SecretKeySpec(keyBytesPadded, StringLookup.lookup(-9584192069806L));
    }
}
