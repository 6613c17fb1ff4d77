/*
 * Shows a bitmap scaled to fit and centred by its own matrix, and fits it again whenever the
 * picture or the view size changes. cropBitmap inverts that matrix to turn a rectangle in view
 * coordinates into picture pixels. getMatrix hands out a copy of the matrix, so an overlay can map
 * the other way.
 */
package image.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the picture to crop, fitted into the view, and cuts out the frame that the overlay marks.
 * getMatrix() gives the picture-to-view matrix that the overlay takes through setData.
 */
public class CropView2 extends ImageView {
    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();

    public CropView2(Context context) {
        this(context, null);
    }

    public CropView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw with the matrix set in fit.
        setScaleType(ScaleType.MATRIX);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        fit();
    }

    public void setFilePath(String filePath) {
        // A file that cannot be decoded gives null, which leaves no picture and an identity
        // matrix.
        setBitmap(BitmapFactory.decodeFile(filePath));
    }

    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        // A rotated copy replaces the picture. For 90 degrees its width and height swap, and
        // setBitmap fits it again.
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    @Override
    public Matrix getMatrix() {
        // Returns a copy, so callers cannot change the matrix the view draws with.
        return new Matrix(imageMatrix);
    }

    /** Cuts out the part of the picture under the given view rectangle. */
    public Bitmap cropBitmap(Rect frame) {
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF area = new RectF(frame);
        inverse.mapRect(area);
        // Example: a 1000×500 picture in a 500×500 view is scaled by 0.5 and shifted down by 125.
        // The frame (0, 125, 250, 250) then maps back to the pixels (0, 0, 500, 250).
        Rect pixels = new Rect(Math.round(area.left), Math.round(area.top), Math.round(area.right), Math.round(area.bottom));
        // intersect trims the rectangle to the picture. When there is no overlap at all, the whole
        // picture is returned.
        if (!pixels.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, pixels.left, pixels.top, pixels.width(), pixels.height());
    }

    public Bitmap crop(Rect frame) {
        return cropBitmap(frame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        imageMatrix.reset();
        // Until the picture is set and the view has a size, the matrix stays the identity.
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(imageMatrix);
    }
}
