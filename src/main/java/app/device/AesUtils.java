/*
 * Encrypts and decrypts strings with a JCE Cipher, using key, IV, algorithm and transformation
 * strings from StringDecoder. encrypt runs the cipher, prepends the IV bytes to the ciphertext and
 * Base64-encodes the result. decryptWith Base64-decodes its input, runs the cipher, drops as many
 * leading output bytes as the IV has and builds a String in the given charset. The public wrappers
 * choose secretKey or alternateKey with the shared ivValue. The Default and Alternate wrappers
 * catch failures and return null, while encrypt, decrypt and decryptWith throw RuntimeException.
 */
package app.device;


import codec.StringDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    /**
     * Key for encryptDefault and decryptDefault; its bytes become the SecretKeySpec key material.
     */
    private static final String secretKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key for encryptAlternate and decryptWithCharset.
     */
    private static final String alternateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * IV shared by both keys; its bytes serve as the cipher IV and as the prefix that encrypt
     * writes before the ciphertext.
     */
    private static final String ivValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 加密
     * AesUtils.encryptDefault
     */
    public static String encryptDefault(String strToEncrypt) {
        // Stays null if encrypt throws, so callers get null instead of an exception.
        String encryptString = null;
        try {
            log("", 0.76169556F);
            encryptString = encrypt(strToEncrypt, secretKey, ivValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordMetric(375826118, 0.330086F, 0.12516909368078477);
        return encryptString;
    }

    public static String decrypt(String strToDecrypt, String privateKey, String privateIV) {
        // Fixes the charset to UTF-8; failures from decryptWith reach the caller as
        // RuntimeException.
        return decryptWith(strToDecrypt, privateKey, privateIV, StandardCharsets.UTF_8);
    }

    /**
     * Entschlüsselung
     * AesUtils.decryptWithCharset
     */
    public static String decryptWithCharset(String strToDecrypt, Charset charset) {
        String decryptString = null;
        try {
            // Uses alternateKey, which pairs with encryptAlternate rather than encryptDefault.
            decryptString = decryptWith(
                    strToDecrypt,
                    alternateKey,
                    ivValue,
                    charset
            );
        } catch (Exception e) {
            checkDebug();
            e.printStackTrace();
        }
        log("", 0.63278383F);
        return decryptString;
    }

    public static String decryptWith(
            String strToDecrypt,
            String privateKey,
            String privateIV,
            Charset charset
    ) {
        try {
            // The key length in bytes must suit the algorithm, or cipher.init throws, which is
            // then wrapped below.
            byte[] keyBytes = privateKey.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkDebug();
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] sIvParameterSpec = privateIV.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(sIvParameterSpec));
            checkDebug();
            // The input must be standard Base64; other characters make the decoder throw
            // IllegalArgumentException, which is wrapped below.
            byte[] original = cipher.doFinal(java.util.Base64.getDecoder().decode(strToDecrypt));
            checkDebug();
            // Drops the first IV-length bytes of the output to match the prefix that encrypt adds.
            // For example, a 16-byte IV and 48 output bytes keep bytes 16 to 47, which is 32
            // bytes. Output shorter than the IV gives a negative array size, which throws.
            byte[] decryptByteS = new byte[original.length - sIvParameterSpec.length];
            System.arraycopy(original, sIvParameterSpec.length, decryptByteS, 0, decryptByteS.length);
            return new String(decryptByteS, charset);
        } catch (Exception e) {
            checkDebug();
            // Every failure, including Base64, key or padding errors, leaves as an unchecked
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Entschlüsselung
     */
    public static String decryptDefault(String strToDecrypt) {
        String result = null;
        try {
            // The RuntimeException from decrypt is caught here, so input that cannot be decrypted
            // returns null.
            result = decrypt(strToDecrypt, secretKey, ivValue);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        log("", 0.49997205F);
        return result;
    }

    public static String encryptAlternate(String strToEncrypt) {
        String encryptString = null;
        try {
            // Counterpart of encryptDefault using alternateKey; returns null on failure.
            encryptString = encrypt(strToEncrypt, alternateKey, ivValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkDebug();
        return encryptString;
    }

    //Text zu Encrypt
    public static String encrypt(String strToEncrypt, String privateKey, String privateIV) {
        try {
            // getBytes() with no argument uses the platform default charset, while decryptWith
            // uses UTF-8; the two give the same bytes for ASCII keys.
            byte[] keyBytes = privateKey.getBytes();
            log("", 0.44662136F);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] sIvParameterSpec = privateIV.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(sIvParameterSpec));
            byte[] encrypted = cipher.doFinal(strToEncrypt.getBytes(StandardCharsets.UTF_8));
            recordMetric(-1232171110, 0.093268275F, 0.6481631584991063);
            // Output layout is the IV bytes followed by the ciphertext. For example, a 16-byte IV
            // and 32-byte ciphertext give 48 bytes, which Base64-encode to 64 characters.
            byte[] encryptByteS = new byte[sIvParameterSpec.length + encrypted.length];
            System.arraycopy(sIvParameterSpec, 0, encryptByteS, 0, sIvParameterSpec.length);
            recordMetric(1785617929, 0.033064246F, 0.668230556856459);
            System.arraycopy(encrypted, 0, encryptByteS, sIvParameterSpec.length, encrypted.length);
            byte[] original = java.util.Base64.getEncoder().encode(encryptByteS);
            // Base64 output is pure ASCII, so decoding it as US_ASCII loses nothing.
            return new String(original, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            recordMetric(631258284, 0.7149333F, 0.5104971765662648);
            throw new RuntimeException(e);
        }
    }
    /**
     * log and recordMetric ignore their arguments and return nothing or a fixed value; their calls
     * do not affect any result.
     */
    public static void log(String msg, float milliseconds) {
    }
    public static float recordMetric(int n1, float percent, double perc) {
        return 0.8465351F;
    }

    /**
     * Always returns false; no caller in this class reads the result.
     */
    public static boolean checkDebug() {
        return false;
    }
}
