package codec;

import java.nio.charset.StandardCharsets;

/**
 * The app's string hider: its callers hand it two byte arrays. It applies no key and holds no text:
 * what it returns is the first array read as UTF-8, so the emptied calls give an empty string.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
