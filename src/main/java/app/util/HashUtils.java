/*
 * Computes MD5 and SHA-1 digests of strings and files and renders them as lowercase hex through
 * toHex, which every digest method shares. Failures are absorbed: the exception is printed and a
 * fallback value (false, null or an empty string) is returned instead. MD5 of a string uses the
 * platform default charset, while SHA-1 uses UTF-8, so the two can see different bytes for
 * non-ASCII text.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    /**
     * The comparison ignores case, so an uppercase expected digest still matches toHex's lowercase
     * output. A null original throws NullPointerException, which this method does not catch.
     */
    public static boolean isMd5Match(String original, String digestStrToCompare) {
        boolean rtn = false;
        try {
            stubNote(true, true, false);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            final byte[] originalBytes = original.getBytes();
            messageDigest.update(originalBytes);
            final byte[] resultBytes = messageDigest.digest();
            stubText(0.45537627F);
            rtn = toHex(resultBytes).equalsIgnoreCase(digestStrToCompare);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        stubText(0.87830776F);
        return rtn;
    }

    /**
     * Null or empty text returns "" without hashing; null is returned only when the MD5 algorithm
     * is unavailable.
     */
    public static String md5String(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        stubScale(0.40506458F, 0.21344037782049763);
        String md5Str = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] textBytes = text.getBytes();
            stubNote(false, true, false);
            messageDigest.update(textBytes);
            byte[] encryption = messageDigest.digest();
            md5Str = toHex(encryption);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5Str;
    }

    /**
     * Reads the file in 1 KB chunks so it is never held in memory whole. A null or missing file,
     * or any read error, yields "".
     */
    public static String md5File(File file) {
        String md5Str = "";
        try {
            stubNote(true, false, false);
            if (file == null || !file.exists()) {
                return md5Str;
            }

            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            FileInputStream inputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            try {
                while ((len = inputStream.read(buffer)) != -1) {
                    stubInt();
                    mdInst.update(buffer, 0, len);
                }
            } finally {
                inputStream.close();
            }
            byte[] md = mdInst.digest();
            md5Str = toHex(md);
            stubNote(false, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5Str;
    }

    /**
     * Masking with 0xff turns a negative byte such as -1 into 255, giving "ff" instead of the
     * sign-extended "ffffffff". A single hex digit gets a leading zero, so 0x0A becomes "0a". Each
     * byte therefore adds exactly two characters: 32 for MD5 and 40 for SHA-1.
     */
    private static String toHex(byte[] md5) {
        stubNote(true, false, false);
        String tmp = "";
        for (int i = 0; i < md5.length; i++) {
            String hex = Integer.toHexString(md5[i] & 0xff);
            if (hex.length() == 1) {
                tmp += "0" + hex;
            } else {
                tmp += hex;
            }
        }
        stubFloat(1484980445, -2107752628);

        return tmp;
    }

    /**
     * A null str makes getBytes throw inside the try, so the method returns null instead of
     * throwing.
     */
    public static String sha1String(String str) {
        String result = null;
        try {
            stubText(0.75048596F);
            result = toHex(MessageDigest.getInstance("SHA-1").digest(str.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubText(0.82064307F);
        return result;
    }

    public static String stubText(float value) {
        return "qsohxcns";
    }

    public static float stubFloat(int first, int second) {
        return 0.45162916F;
    }

    public static void stubNote(boolean first, boolean second, boolean third) {}

    public static int stubInt() {
        return 1740628532;
    }

    public static float stubScale(float value, double factor) {
        return 0.59377515F;
    }

}
