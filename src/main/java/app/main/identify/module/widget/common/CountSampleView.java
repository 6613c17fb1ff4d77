/*
 * A square card shows a sample image with a small close mark in its top-right corner and reports
 * three actions through one listener: close, a tap on the card and a sideways drag. The
 * constructor builds both children; the card is 96dp and the close mark is a quarter of that.
 * Touches that start below the top quarter are intercepted so the card handles them itself, and
 * onTouchEvent uses the system touch slop to tell a drag from a tap. A drag only updates the
 * stored offset diff and notifies the listener; the view does not move itself, and resetLayout
 * clears both diff and the translation.
 */
package app.main.identify.module.widget.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The counting screen's sample card: the sample picture of the chosen type, a close mark, a tap on the picture to
 * count the sample, and a sideways drag (its offset is getDiff()).
 */
public class CountSampleView extends FrameLayout {

    public interface Listener {
        void close();

        void onSampleClick();

        void onDrag();
    }

    private final ImageView sampleImage;
    private Listener listener;
    private int resId;
    private float diff;
    private float downX;
    private float startDiff;
    private boolean dragging;

    public CountSampleView(Context context) {
        this(context, null);
    }

    public CountSampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns 96dp into pixels; at density 2.0 the card is 192px square and the close mark 48px.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        sampleImage = new ImageView(context);
        sampleImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(sampleImage, new LayoutParams(size, size));
        TextView closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextColor(Color.WHITE);
        closeView.setBackgroundColor(0x99000000);
        closeView.setGravity(Gravity.CENTER);
        closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.close();
            }
        });
        addView(closeView, new LayoutParams(size / 4, size / 4, Gravity.END | Gravity.TOP));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSampleImg(int resId) {
        // The id is kept so getResId can report which sample is shown.
        this.resId = resId;
        sampleImage.setImageResource(resId);
    }

    public int getResId() {
        return resId;
    }

    public float getDiff() {
        return diff;
    }

    /** Puts the card back where the layout places it. */
    public void resetLayout() {
        diff = 0;
        setTranslationX(0);
    }

    /** A short pulse of the card that tells the tap was taken. */
    public void startTipAnimation() {
        animate().cancel();
        setScaleX(0.9f);
        setScaleY(0.9f);
        animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Parsed as (down and below the top quarter) or super; down events in the top quarter stay
        // with the children, which leaves the close mark clickable.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN
                && event.getY() > getHeight() / 4f || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                // Each gesture starts from the current offset, so drags add up; with diff 40, a
                // drag of -15 gives 25.
                startDiff = diff;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                // Once the movement passes the slop, the gesture stays a drag even if the finger
                // comes back inside it.
                if (dragging || Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    diff = startDiff + dx;
                    if (listener != null) {
                        listener.onDrag();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // An up event counts as a tap only when no drag began; performClick keeps the
                // standard click and accessibility path, and a cancel goes to the default branch
                // with no tap.
                if (!dragging) {
                    performClick();
                    if (listener != null) {
                        listener.onSampleClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
