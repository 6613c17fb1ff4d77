/*
 * A FrameLayout whose background is a RoundDrawableHelper drawable configured from XML attributes.
 * All constructors chain into the four-argument one, which builds the helper, installs its
 * drawable when no background exists, and uses a software layer for dashed strokes. setSolidColor
 * recolours the fill and reinstalls the drawable. onDraw lets the helper apply pending updates
 * after the superclass draws.
 */
package app.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ui.widget.base.LifecycleFrameLayout;
import widget.round.drawable.RoundDrawableHelper;

public class SolidShapeView extends LifecycleFrameLayout {
    private RoundDrawableHelper shape;

    public SolidShapeView(@NonNull Context context) {
        this(context, null);
    }

    public SolidShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noOp(0.14057534717338804, -2932314542786243424L, 0.025128603F);
    }

    public SolidShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        // Uses 0 as the style resource, so defaults come only from defStyleAttr and the theme.
        this(context, attrs, defStyle, 0);
        noOp(0.15461103568913803, -1020751287915974270L, 0.48321456F);
    }

    public SolidShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noOp(0.9860931283513796, -5423044750347497933L, 0.6127017F);
        // Only defStyleAttr is passed on, so defStyleRes affects the superclass but not the
        // helper.
        shape = new RoundDrawableHelper(context, attrs, defStyleAttr);

        // Keeps a background that came from XML or a style; the helper's drawable is used only
        // when there is none.
        if (getBackground() == null && shape.getDrawable() != null) {
            setBackground(shape.getDrawable());
        }

        if (shape.hasDashedStroke()) {
            noOp(0.3610647616895152, -1198869436916833174L, 0.89361435F);
            // A dashed stroke switches this view and its children to software rendering.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * 设置背景色
     */
    public void setSolidColor(@ColorInt int colorInt) {
        shape.setSolidColor(colorInt);
        // Setting the background again after the colour change replaces any background set in the
        // meantime with the helper's drawable.
        setBackground(shape.getDrawable());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        noOp(0.19316361244881652, 1360260754424099254L, 0.49389392F);
        // A ViewGroup with no background skips onDraw by framework default, so this update depends
        // on the background being set or drawing being enabled.
        if (shape != null) {
            shape.updateIfPending();
        }
    }

    public static float fixedFloat() {
        return 0.0073950887F;
    }

    public static void noOp(double ratio, long stamp, float weight) {}
}
