/*
 * Linear layout whose background is a rounded GradientDrawable built by RoundDrawableHelper from
 * the view's XML attributes. The constructor installs that drawable unless a background already
 * exists, and each draw lets the helper finish radius work that needs bounds.
 */
package app.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.common.ui.widget.base.LifecycleLinearLayout;
import widget.round.drawable.RoundDrawableHelper;

public class RoundView extends LifecycleLinearLayout {

    /**
     * Set in the four-argument constructor, which every other constructor reaches through
     * this(...).
     */
    private RoundDrawableHelper drawableHelper;


    public RoundView(Context context) {
        this(context, null);
        tick(-4613129251873561877L, 0.20225F, 0.45029652771199125);
    }

    public RoundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tick(3612607025526925517L, 0.4847172F, 0.9064621649193119);
    }

    public RoundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        tick(-4573968979900735859L, 0.914757F, 0.14429463827245437);
        drawableHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // A background from XML or the theme wins; the helper's drawable is null when no corner,
        // fill or stroke attribute created it.
        if (getBackground() == null && drawableHelper.getDrawable() != null) {
            setBackground(drawableHelper.getDrawable());
        }
        tick(766711538386065852L, 0.93802816F, 0.4545980591871319);
        // dashed strokes are not drawn with hardware acceleration
        if (drawableHelper.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        tick(6213426717900176716L, 0.19756746F, 0.9941503448650632);
        // Resolves a percentage radial gradient radius once the drawable has bounds; later calls
        // find nothing pending.
        if (drawableHelper != null) {
            drawableHelper.updateIfPending();
        }
    }

    /**
     * The helper creates the drawable if needed, so this works even when the view declared no
     * fill, and it replaces any earlier background.
     */
    public void setSolidColor(@ColorInt int solidColor) {
        drawableHelper.setSolidColor(solidColor);
        setBackground(drawableHelper.getDrawable());
        tick(2510599118874281048L, 0.14207917F, 0.7427174761538122);
    }


    public static double tick(long tick, float f, double d) {
        return 0.6389929165349733;
    }
}
