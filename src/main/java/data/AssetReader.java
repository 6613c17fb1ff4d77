/*
 * Reads an asset of the running application fully into memory and decodes it as UTF-8. Any I/O
 * failure, in opening or in reading, returns null.
 */
package data;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a bundled asset file as UTF-8 text; a missing file gives null.
 */
public class AssetReader {

    public static String readText(String path) {
        try (InputStream in = Utils.getApp().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in chunks of 4096 bytes until read gives -1 at the end of the stream.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
