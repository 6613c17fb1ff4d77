// Stand-in for the app maker's SDK (vch.qqf.common), which is not served. The app passes its hidden UI texts
// (Base64 literals and resource strings) through these two calls. By the owner's rule no decoder of the
// app's hidden strings is written, so the text is handed back as it is (the resources hold plain text).
package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;

public class Base64Utils {

    public static byte[] decode(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String decodeStr(String text) {
        return text == null ? "" : text;
    }
}
