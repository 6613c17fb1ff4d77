/*
 * Draws a status mark that fills the view. While Loading it draws a 270-degree white arc and asks
 * for the next frame, so the arc spins by redrawing itself. setStatus switches to a still green
 * tick or red cross and invalidates once; showSuccess and showFailure are shorthands for
 * setStatus.
 */
package app.sdk.core.widget.loading.status;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress mark of the loading overlay: a spinning arc while loading, a tick on success and a
 * cross on failure.
 */
public class LoadingStatusView extends View {

    public enum Status { Loading, LoadSuccess, LoadFail }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Status status = Status.Loading;
    private float sweepStart;

    public LoadingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void showSuccess() {
        setStatus(Status.LoadSuccess);
    }

    public void showFailure() {
        setStatus(Status.LoadFail);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke width doubles as an inset, so the 6 px stroke, centred on its path, is not
        // clipped at the view's edges.
        float w = getWidth(), h = getHeight(), pad = paint.getStrokeWidth();
        if (status == Status.Loading) {
            paint.setColor(Color.WHITE);
            canvas.drawArc(pad, pad, w - pad, h - pad, sweepStart, 270, false, paint);
            // Moves the start angle 10 degrees per frame and wraps it at 360, so 350 becomes 0 on
            // the next frame.
            sweepStart = (sweepStart + 10) % 360;
            // Asking for another frame from inside onDraw keeps the spin going. It stops once
            // status leaves Loading, because the other branches post nothing.
            postInvalidateOnAnimation();
        } else if (status == Status.LoadSuccess) {
            paint.setColor(Color.GREEN);
            canvas.drawLine(w * 0.2f, h * 0.5f, w * 0.45f, h * 0.75f, paint);
            canvas.drawLine(w * 0.45f, h * 0.75f, w * 0.8f, h * 0.25f, paint);
        } else {
            paint.setColor(Color.RED);
            canvas.drawLine(w * 0.25f, h * 0.25f, w * 0.75f, h * 0.75f, paint);
            canvas.drawLine(w * 0.75f, h * 0.25f, w * 0.25f, h * 0.75f, paint);
        }
    }
}
