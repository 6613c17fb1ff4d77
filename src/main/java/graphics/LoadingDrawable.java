/*
 * Wraps one drawable as the only layer and draws it rotated about the centre of the bounds. While
 * it runs, each draw advances the angle and schedules the next invalidate, so the spin goes on
 * frame by frame until stop.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** The spinning loading mark of the web pages: the given drawable, turned while started. */
public class LoadingDrawable extends LayerDrawable implements Animatable {
    private boolean running;
    private float angle;

    public LoadingDrawable(Resources resources, int drawableId) {
        super(new Drawable[]{resources.getDrawable(drawableId, null)});
    }

    @Override
    public void draw(android.graphics.Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(angle, getBounds().exactCenterX(), getBounds().exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(save);
        if (running) {
            // The angle grows by 10 degrees about every 16 ms. A full turn takes 36 frames, and
            // 350 + 10 wraps to 0.
            angle = (angle + 10) % 360;
            scheduleSelf(this::invalidateSelf, android.os.SystemClock.uptimeMillis() + 16);
        }
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        // Only the flag is cleared. A frame already scheduled still draws once more, but it
        // schedules no further frame.
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
