package util;

import android.util.Base64;

/** Base64 text of the picture bytes that the image-recognition requests send. */
public class Base64Codec {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
