package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

/**
 * Helper that clips drawing to a rounded rectangle.
 *
 */
public class RoundClipHelper {

    private final Paint maskPaint;

    private final Paint modeColorPaint;

    private final RectF rect = new RectF();

    /**
     * Default constructor.
     */
    public RoundClipHelper(View view, Context context) {

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        modeColorPaint = new Paint();
        modeColorPaint.setAntiAlias(true);
        modeColorPaint.setColor(Color.WHITE);
    }

    /**
     * Apply clip to current canvas.
     *
     * @param canvas the canvas to draw on.
     * @param radii  the corner radii, 8 values; ignored otherwise
     */
    public void applyClip(Canvas canvas, float[] radii) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.saveLayer(rect, modeColorPaint);
        } else {
            canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
        }
        if (radii != null && radii.length == 8) {
            Path path = new Path();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.clipPath(path);
        }
        canvas.drawPaint(modeColorPaint);
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.saveLayer(rect, maskPaint);
        } else {
            canvas.saveLayer(rect, maskPaint,
                             Canvas.ALL_SAVE_FLAG);
        }
    }

    /**
     * Set configured size.
     *
     * @param width  width of the clip area
     * @param height height of the clip area
     */
    public void setSize(int width, int height) {
        rect.set(0, 0, width, height);
    }
}
