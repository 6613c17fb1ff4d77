/*
 * compress passes compressNow to ThreadUtils' IO pool and routes the resulting file or Throwable
 * to the callback. compressNow first reads only the image bounds to choose a power-of-two sample
 * size, then decodes the image and scales it the rest of the way exactly. It writes the JPEG under
 * a name from the rename policy or the current time.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import compress.RenamePolicy;

/**
 * Compresses a picture into a JPEG copy in a folder (longest side at most 1920 px) off the main thread and
 * reports the copy, or the failure, on the main thread.
 */
public class CompressListenerHolder {
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    /** Callers override one of the three success methods; each forwards to the next. */
    public interface CompressCallback {
        /**
         * A caller that overrides success bypasses the chain; a caller that overrides onCompressed
         * or onSuccess still receives the file through it.
         */
        default void success(File file) {
            onCompressed(file);
        }

        default void onCompressed(File file) {
            onSuccess(file);
        }

        default void onSuccess(File file) {
        }

        void error(Throwable e);
    }

    public static void compress(Context context, File source, String targetDir, CompressCallback callback) {
        compress(context, source, targetDir, callback, null);
    }

    public static void compress(Context context, final File source, final String targetDir, final CompressCallback callback, final RenamePolicy renamePolicy) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
            @Override
            public File doInBackground() throws Throwable {
                return compressNow(source, targetDir, renamePolicy);
            }

            @Override
            public void onSuccess(File result) {
                // With a null callback the result is dropped, but the file is still written.
                if (callback != null) {
                    callback.success(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (callback != null) {
                    callback.error(t);
                }
            }
        });
    }

    static File compressNow(File source, String targetDir, RenamePolicy renamePolicy) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("no picture: " + source);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int sample = 1;
        // Doubling stops once halving again would push the longest side below 1920. A 5000 px
        // image gets sample 2, because 5000/4 = 1250 is too small, which leaves about 2500 px for
        // the exact scale.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // inSampleSize is only a hint to the decoder, and a file that is not a decodable picture
        // gives null here.
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            // Continuing the example, 2500 px gives a scale of 0.768, so a 2500 x 1875 bitmap
            // becomes 1920 x 1440; Math.max keeps a very thin side at least 1 px.
            float scale = (float) MAX_SIDE / longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same object, which must not be recycled because it
            // is still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        String name = renamePolicy != null ? renamePolicy.rename(source.getAbsolutePath()) : null;
        // A null or empty name from the policy falls back to the current time in milliseconds plus
        // .jpg.
        if (name == null || name.isEmpty()) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File dir = new File(targetDir);
        // A missing folder is created along with its parents; if that fails, the call ends with an
        // IOException.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("no folder: " + targetDir);
        }
        File target = new File(dir, name);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        return target;
    }
}
