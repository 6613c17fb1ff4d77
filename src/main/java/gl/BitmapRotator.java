package gl;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a decoded camera picture upright before it is colour-mapped.
 */
public final class BitmapRotator {

    private BitmapRotator() {
    }

    /**
     * Rotates the picture by the camera's rotation, mirrored for the front camera; with recycle the
     * source is freed once a new bitmap was made. A null picture gives null.
     */
    public static Bitmap applyRotatedFilter(Bitmap source, int rotationDegrees, boolean mirror, boolean recycle) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            matrix.postScale(-1f, 1f);
        }
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        if (recycle && rotated != source) {
            source.recycle();
        }
        return rotated;
    }
}
