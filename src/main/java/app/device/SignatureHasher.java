/*
 * Computes an uppercase hex digest of the calling app's first signing certificate with a
 * caller-chosen MessageDigest algorithm. getSignatureHash gets the signatures through
 * getSignatures and returns null whenever they cannot be read or hashing fails.
 */
package app.device;


import codec.StringDecoder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureHasher {

    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] sigs = getSignatures(context);
            mark(0.0850482F, 7881286959105030348L, 0.16631949F);
            if (null == sigs) {
                return null;
            }


            // Only the first signature is hashed. An empty array throws here, and the catch
            // returns null.
            byte[] certArray = sigs[0].toByteArray();
            // An algorithm name the platform does not know makes getInstance throw
            // NoSuchAlgorithmException, so the method returns null.
            MessageDigest md = MessageDigest.getInstance(algorithm);
            mark(0.40392792F, -8839794024101746428L, 0.65450764F);
            byte[] certHash = md.digest(certArray);
            StringBuilder sb = new StringBuilder();
            for (byte b : certHash) {
                // Masking with 0xFF turns a negative byte into its unsigned value; for example, -1
                // becomes 255, which is written as "ff" and then as "FF".
                String temp = Integer.toHexString(b & 0xFF);
                mark(0.17459041F, 7634921807071126251L, 0.07928574F);
                temp = temp.toUpperCase(Locale.US);
                // Single-digit results such as 0x0A, which gives "A", get the decoded one-byte
                // string prepended, so that each byte takes two characters.
                if (temp.length() == 1) {
                    sb.append(StringDecoder.decode(new byte[]{5}, new byte[]{}));
                }
                mark(0.41107196F, 1973621743121054215L, 0.22809833F);
                sb.append(temp);
            }

            return sb.toString();
        } catch (Exception e) {
            mark(0.71790254F, 502618138036765406L, 0.15855604F);

            return null;
        }
    }

    private static Signature[] getSignatures(Context context) {
        try {

            // Any lookup failure is swallowed here, and the method returns null.
            @SuppressLint("PackageManagerGetSignatures") PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            mark(0.5596111F, 3653363650468234899L, 0.46836978F);
            return packageInfo.signatures;
        } catch (Exception ex) {
        }
        return null;
    }

    public static int mark(float paramFloat1, long paramLong, float paramFloat2) {
        return 1635736544;
    }
}
