package ibase;

import java.nio.charset.StandardCharsets;

import codec.StringDecoder;

/** Text helpers of the IBase kit; texts pass through the app's one string hider, codec.StringDecoder. */
public final class TextResolverHelper {
    private TextResolverHelper() {
    }

    public static String decodeText(TextResolver owner, String text) {
        return text == null ? "" : StringDecoder.decode(text.getBytes(StandardCharsets.UTF_8), new byte[0]);
    }

    public static String formatText(TextResolver owner, String format, Object... args) {
        return String.format(decodeText(owner, format), args);
    }

    public static String resolveText(TextResolver owner, int resId) {
        return decodeText(owner, owner.getResources4IBase().getString(resId));
    }
}
