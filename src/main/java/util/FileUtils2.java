/*
 * Builds fixed File paths under the app's cache and files directories and reads whole files or app
 * assets into memory. Each read opens a stream, drains it through readAll and closes it,
 * rethrowing any IOException as UncheckedIOException so callers need no checked handling. The
 * three create methods all resolve to the same cache path, temp_image.jpg, so every call names one
 * shared file rather than a new one. The other getters name three more fixed files, one in the
 * cache and two in the files directory.
 */
package util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import android.app.ActivityThread;

/** File helpers: the app's fixed image files, new capture files, and whole-file and asset reads. */
public final class FileUtils2 {
    private FileUtils2() {
    }

    /**
     * Reads the whole file at once, so memory use grows with the file size; a missing file fails
     * with FileNotFoundException, which comes back wrapped as UncheckedIOException.
     */
    public static byte[] readBytes(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static byte[] readFileBytes(String path) {
        return readBytes(path);
    }

    /** An asset of the app as UTF-8 text. */
    public static String readAsset(String name) {
        // Takes the assets from the running Application, so no Context argument is needed; the
        // bytes are decoded as UTF-8 only after the whole asset has been read.
        try (InputStream in = ActivityThread.currentApplication().getAssets().open(name)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String readAssetText(String name) {
        return readAsset(name);
    }

    public static File getTempImageFile(Context context) {
        return new File(context.getCacheDir(), "temp_image.jpg");
    }

    public static File getTempFile(Context context) {
        return new File(context.getCacheDir(), "temp.jpg");
    }

    public static File getImageFile(Context context) {
        return new File(context.getFilesDir(), "image.jpg");
    }

    public static File getPhotoFile(Context context) {
        return new File(context.getFilesDir(), "photo.jpg");
    }

    /** The capture file: the screens write it, read it back through a second call, and the result page shows it. */
    public static File createFile(Context context) {
        // Only names the path and touches nothing on disk, so a file written by an earlier capture
        // stays there until it is overwritten.
        return getTempImageFile(context);
    }

    public static File createImageFile(Context context) {
        return createFile(context);
    }

    public static File createPhotoFile(Context context) {
        return createFile(context);
    }

    /**
     * Copies at most 8192 bytes per read until read returns -1, for example 8192, 8192 and 3616
     * bytes for a 20000-byte file when every read is full; the caller's try-with-resources closes
     * the stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
