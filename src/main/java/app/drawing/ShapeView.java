/*
 * Draws a single circle, rectangle or oval inside the space held in callShowCountErrorReason and
 * callShowInteractionAd, using the inherited paint tvClose and the scale factor
 * getOriginalFilePath. Size, color, stroke and shape come in two ways. The numeric-key attribute
 * setters only store raw values. The setWidth/setHeight/setShape/setColor overloads store a value
 * and also redraw when redraw is positive. onScaleChanged copies the stored color into the paint
 * and makes a circle square, updateBounds builds the bounds rect from the scaled size, and onDraw
 * places the shape using padding and gravity bits.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import u2c9d.AdCallbacks;

import u841.AdHolder;
import u841.DeleteListener;
import u841.FeedbackCallback;

import u1d5b.AdReporter;

public class ShapeView extends FeedbackCallback {
    private static final String TAG = "VirtualGraph_TMTEST";
    // 1 = circle, 2 = rectangle, 3 = oval
    public int shape = 1;
    /**
     * setIntAttribute stores this without touching the paint. It reaches tvClose only in
     * onScaleChanged or through setColor.
     */
    public int color;
    /**
     * This is the unscaled size, and for a circle it is the diameter. Zero or less makes onDraw
     * stretch the shape across the available width minus padding.
     */
    public int width;
    public int height;
    /**
     * Bounds for the oval case, allocated on the first oval draw and reused after that.
     */
    public RectF rect;

    public ShapeView(AdReporter t, DeleteListener listenListener) {
        super(t, listenListener);
        showLoading.setLoading(true);
    }

    public void setShape(int shape) {
        setShape(shape, 1);
    }

    public static class ShapeViewFactory implements AdHolder.Builder {
        @Override
        public AdHolder create(AdReporter t, DeleteListener listenListener) {
            return new ShapeView(t, listenListener);
        }
    }

    public void setWidth(int width, int redraw) {
        this.width = width;
        // Keeps a circle square: setting a circle's width also sets its height, while setHeight
        // never changes the width.
        if (1 == shape) {
            this.height = width;
        }
        if (redraw > 0) {
            redraw();
        }
    }

    public void setShape(int shape, int redraw) {
        this.shape = shape;
        if (redraw > 0) {
            redraw();
        }
    }

    public void setColor(int color) {
        setColor(color, 1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Starts at the scaled left and top padding, which stays the position unless a gravity bit
        // below moves it.
        int x = (int)(paddingLeft * getOriginalFilePath);
        int width = (int)(getOriginalFilePath * this.width);
        int height = (int)(getOriginalFilePath * this.height);
        int y = (int)(paddingTop * getOriginalFilePath);
        if (this.width > 0){
            // gravity bit 2: align right, bit 4: center horizontally
            if (0 != (callShowErrorResultDialog & 2)) {
                // Right alignment subtracts the scaled right padding and scaled width from the
                // available width, e.g. available 200, scale 2, paddingRight 5, width 30 gives 200
                // - 10 - 60 = 130.
                x = (int)(this.callShowCountErrorReason - paddingRight * getOriginalFilePath - this.width * getOriginalFilePath);
            }else if (0 != (callShowErrorResultDialog & 4)) {
                // Centering uses the already scaled local width and ignores padding: with
                // available 200 and scaled width 60, x = (200 - 60) >> 1 = 70.
                x = (this.callShowCountErrorReason - width) >> 1;
            }
        } else {
            // A non-positive width fills the space between the paddings: available 200, scale 2
            // and paddings of 5 give 200 - 10 - 10 = 180.
            width = (int)(this.callShowCountErrorReason - paddingLeft * getOriginalFilePath - paddingRight * getOriginalFilePath);
        }
        if (this.height > 0){
            // gravity bit 0x10: align bottom, bit 0x20: center vertically
            if (0 != (callShowErrorResultDialog & 0x10)) {
                y = (int)(this.callShowInteractionAd - paddingBottom * getOriginalFilePath - this.height * getOriginalFilePath);
            }else if (0 != (callShowErrorResultDialog & 0x20)) {
                y = (this.callShowInteractionAd - height) >> 1;
            }
        } else {
            // The same fill rule is applied vertically, using the available height.
            height = (int)(this.callShowInteractionAd - paddingTop * getOriginalFilePath - paddingBottom * getOriginalFilePath);
        }
        switch (shape) {
            case 2:
                canvas.drawRect(x, y, x + width, y + height, tvClose);
                break;
            case 3:
                if (null == rect) {
                    rect = new RectF();
                }
                // The RectF is reused across draws, and set replaces its previous bounds each
                // time.
                rect.set(x, y, x + width, y + height);
                canvas.drawOval(rect, tvClose);
                break;
            case 1:
                // Only width is used: with a scaled width of 60 this draws radius 30 centred at (x
                // + 30, y + 30), whatever the height is.
                canvas.drawCircle(x + (width >> 1), y + (width >> 1), width >> 1, tvClose);
                break;
            // Unknown shape values draw nothing.
            default:
                break;
        }
    }

    @Override
    public boolean setFloatAttribute(int attr, float value) {
        // The superclass gets first claim on each key. Only keys it rejects are handled here, and
        // false is returned when neither handles the key.
        boolean result = super.setFloatAttribute(attr, value);
        if (result) {
            return true;
        }
        result = true;
        switch (attr) {
            case 1360592235:
                // Values are converted with AdCallbacks.toPixels before they are stored, and no
                // redraw is triggered here.
                width = AdCallbacks.toPixels(value);
                break;
            case 1360592236:
                height = AdCallbacks.toPixels(value);
                break;
            case 793104392:
                tvClose.setStrokeWidth(AdCallbacks.toPixels(value));
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public void onScaleChanged(float scale) {
        super.onScaleChanged(scale);
        if (1 == shape) {
            // 圆形width=height，单边的宽度；其他形状width/height是全部宽度/高度
            height = width;
        }
        // Pushes the stored color into the paint, so a color set through setIntAttribute takes
        // effect only after this runs.
        tvClose.setColor(color);
    }

    @Override
    public void updateBounds() {
        // The bounds run from the origin to the scaled width and height. The Rect is created once
        // and updated in place after that.
        if (null == checkCountQuota) {
            checkCountQuota = new Rect(0, 0, (int)(width * getOriginalFilePath), (int)(height * getOriginalFilePath));
        }else {
            checkCountQuota.set(0, 0, (int)(width * getOriginalFilePath), (int)(height * getOriginalFilePath));
        }
    }

    public void setHeight(int height) {
        setHeight(height, 1);
    }

    @Override
    public boolean setIntAttribute(int attr, int value) {
        boolean result = super.setIntAttribute(attr, value);
        if (result) {
            return true;
        }
        // From here the result is true, and only the default branch clears it, so an unrecognised
        // style value still reports the key as handled.
        result = true;
        switch (attr) {
            case 1360592235:
                width = AdCallbacks.toPixels(value);
                break;
            case 1360592236:
                height = AdCallbacks.toPixels(value);
                break;
            case 94842723:
                color = value;
                break;
            case 793104392:
                tvClose.setStrokeWidth(AdCallbacks.toPixels(value));
                break;
            case 3575610:
                // The shape is stored without a redraw and without the circle height adjustment,
                // which happens in onScaleChanged.
                shape = value;
                break;
            case 789757939:
                // A value of 2 fills and 1 strokes. Any other value leaves the paint style
                // unchanged.
                switch (value) {
                    case 2:
                        tvClose.setStyle(Paint.Style.FILL);
                        break;
                    case 1:
                        tvClose.setStyle(Paint.Style.STROKE);
                        break;
                    default:
                        break;
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public void setHeight(int height, int redraw) {
        // Unlike setWidth, this does not couple the two sizes, so a circle's height can differ
        // from its width until onScaleChanged resets it.
        this.height = height;
        if (redraw > 0) {
            redraw();
        }
    }

    public void setWidth(int width) {
        setWidth(width, 1);
    }

    public void setColor(int color, int redraw) {
        this.color = color;
        // Applies the color to the paint at once, unlike the attribute path.
        tvClose.setColor(color);
        if (redraw > 0) {
            redraw();
        }
    }
}
