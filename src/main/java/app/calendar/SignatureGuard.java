/*
 * Verifies the app's own signing certificate: verifySignature takes the first signature from
 * PackageManager, hashes it with toDigestHex, and compares the result with a supplied digest. On a
 * mismatch, exitApp finishes every app task and kills the process. A missing trusted value, an
 * empty signature list or any exception ends the check without exiting. markStep, checkpoint and
 * probe have no effect.
 */
package app.calendar;


import codec.StringDecoder;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SignatureGuard {

    // 返回可读的签名摘要（十六进制）
    public static String toDigestHex(byte[] data) {
        // The digest algorithm name is decoded at run time; any exception from it is caught below.
        StringBuilder hexBuilder = new StringBuilder();
        try {
            checkpoint(0.614506193013482, 0.53636086F, 1851180726, -2877962706743658819L);
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.reset();
            digest.update(data);

            byte[] byteArray = digest.digest();
            probe("", 0.010193706F, "", true);
            for (byte aByteArray : byteArray) {
                // Masking maps a signed byte to 0..255; for example, byte -1 becomes 255, which
                // gives "ff".
                int i = aByteArray & 0xFF;
                // A value below 16 yields one hex digit, so a decoded prefix is appended first;
                // for example, 10 gives "a" after the prefix.
                if (Integer.toHexString(i).length() == 1) {
                    hexBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hexBuilder.append(Integer.toHexString(i));
                } else {
                    hexBuilder.append(Integer.toHexString(i));
                }
            }
        } catch (Exception e) {
            // Returns whatever was built before the failure, which is empty if the digest could
            // not be created.
            e.printStackTrace();
            return hexBuilder.toString();
        }
        checkpoint(0.8577783821464745, 0.11721486F, -1490875564, -5689748467404403018L);
        return hexBuilder.toString();
    }

    /**
     * Finishes every task of this app, then kills the process and calls System.exit.
     */
    public static void exitApp(Context context) {
        // finishAndRemoveTask of all app tasks, then kill the process
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(0.6806092F, false, false, "");
        // Each AppTask is finished and removed from recents before the process is killed.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            checkpoint(0.6373573580466612, 0.5791539F, 1000878601, -1213011213881920172L);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        probe("", 0.2271449F, "", false);
    }

    /**
     * An empty trusted value disables the check entirely.
     */
    public static void verifySignature(Context cxt, String trustedSign) {
        if (TextUtils.isEmpty(trustedSign)) {
            checkpoint(0.3407301081116064, 0.012978315F, -1604360451, -4103838235280797032L);
            return;
        }
        try {
            // GET_SIGNATURES returns the signing certificates, and only the first one is compared.
            Signature[] signatures = cxt.getPackageManager().getPackageInfo(cxt.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            markStep(0.32738364F, true, true, "");
            if (signatures != null && signatures.length > 0) {
                String curSign = toDigestHex(signatures[0].toByteArray());
                // A decoded substring is stripped from the trusted value, and the case of the hex
                // digits is ignored during comparison.
                if (!curSign.equalsIgnoreCase(trustedSign.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    exitApp(cxt);
                }
            }
        } catch (Exception e) {
            // Any exception, such as the package not being found, ends the check without exiting
            // the app.
            e.printStackTrace();
            return;
        }
        probe("", 0.58435255F, "", true);
    }

    /**
     * Empty body; calls have no effect.
     */
    public static void markStep(float interactionInterval, boolean isReasonableInterval, boolean duplicateCheck, String hash) {
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static int checkpoint(double locValue, float locDistance, int f, long l) {
        return -138746079;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static int probe(String id, float duration, String tag, boolean duplicateCheck) {
        return 492413359;
    }

}
