/*
 * A RelativeLayout whose background is a RoundDrawableHelper drawable configured from XML
 * attributes. Every constructor chains into the four-argument one, which builds the helper, fills
 * an empty background, and uses a software layer for a dashed stroke. setSolidColor changes the
 * fill at run time and reinstalls the drawable. onDraw gives the helper a chance to apply pending
 * updates.
 */
package app.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import app.common.ui.widget.base.LifecycleRelativeLayout;
import widget.round.drawable.RoundDrawableHelper;

public class SolidShapeRelativeLayout extends LifecycleRelativeLayout {
    private RoundDrawableHelper shape;

    public SolidShapeRelativeLayout(Context context) {
        this(context, null);
        fixedDouble(119369512, -1160043462340043419L, -218532984, true);
    }

    public SolidShapeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fixedDouble(2135550617, 2681160820291057548L, 463985148, true);
    }

    public SolidShapeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        // Passes 0 as the style resource, so only defStyleAttr and the theme supply defaults.
        this(context, attrs, defStyle, 0);
        fixedDouble(906631911, -6775806124576115059L, 541803960, true);
    }

    public SolidShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedDouble(472836252, -1781729730235021316L, 2101637086, false);
        // The helper receives defStyleAttr but not defStyleRes, so a style resource given here
        // reaches only the superclass.
        shape = new RoundDrawableHelper(context, attrs, defStyleAttr);

        // A background from XML or a style is kept; the helper's drawable fills only an empty
        // slot.
        if (getBackground() == null && shape.getDrawable() != null) {
            setBackground(shape.getDrawable());
        }

        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        fixedDouble(1170024941, 7644089754283411793L, 711288163, false);
    }

    /**
     * 设置背景色
     */
    public void setSolidColor(@ColorInt int colorInt) {
        // shape is always assigned by the constructor chain, so it is not null here.
        shape.setSolidColor(colorInt);
        fixedDouble(1610142504, -6031440272033773762L, 253624744, false);
        // Reinstalling the drawable makes it the background even if another one was set earlier,
        // unlike the constructor, which only fills an empty background.
        setBackground(shape.getDrawable());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // By framework default a ViewGroup with no background skips onDraw, so this update runs
        // only when a background is set or drawing is otherwise enabled.
        if (shape != null) {
            fixedDouble(-1825778154, 4733422935941665477L, -311445912, true);
            shape.updateIfPending();
        }
    }

    public static double fixedDouble(int first, long stamp, int second, boolean flag) {
        return 0.5783767254409165;
    }
}
