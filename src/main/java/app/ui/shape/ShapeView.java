/*
 * A ResourceNestedScrollView subclass whose background can come from a RoundDrawableHelper read
 * from XML attributes. The three-argument constructor, reached by both others, creates the helper.
 * It installs the helper's drawable only when no background is set, and uses a software layer for
 * a dashed stroke. onDraw then asks the helper to apply pending updates.
 */
package app.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ui.widget.base.ResourceNestedScrollView;
import widget.round.drawable.RoundDrawableHelper;

public class ShapeView extends ResourceNestedScrollView {
    private RoundDrawableHelper shape;

    public ShapeView(@NonNull Context context) {
        this(context, null);
        fixedLong(0.5965273164207954, false);
    }

    public ShapeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ShapeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedLong(0.4775016968761723, false);
        // Built after super, so getBackground reflects any background already applied from XML or
        // a style.
        shape = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && shape.getDrawable() != null) {
            setBackground(shape.getDrawable());
        }
        fixedDouble(-1492526724, 0.53237987F, "xulgx");
        // Software layer only for a dashed stroke; other shapes keep the default layer type.
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards against a draw reached before the constructor has assigned shape; the update runs
        // after the superclass has drawn.
        if (shape != null) {
            alwaysFalse(false, true, 0.39573509F, "ugycs");
            shape.updateIfPending();
        }
    }

    public static double fixedDouble(int seed, float weight, String tag) {
        return 0.7731320496813392;
    }

    public static long fixedLong(double ratio, boolean flag) {
        return 1772309816227187240L;
    }

    public static boolean alwaysFalse(boolean first, boolean second, float weight, String tag) {
        return false;
    }
}
