/*
 * A TextView whose background comes from a RoundDrawableHelper built from the view's attributes.
 * The three-argument constructor, reached by every other one, creates the helper and installs its
 * drawable when the view has no background. It also switches to a software layer for dashed
 * strokes. onDraw then asks the helper to apply pending updates after the text is painted.
 */
package app.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ui.widget.base.Base64TextView;
import widget.round.drawable.RoundDrawableHelper;

public class ShapeTextView extends Base64TextView {
    public ShapeTextView(@NonNull Context context) {
        this(context, null);
        fixedTag(-2144934496, 0.8869816F, 0.7232930863231498, "vgbmewprk");
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        alwaysTrue(942597543, 3963639775274150229L, "seyy", "xhpaid");
        // shape is still null while the superclass constructor runs, so a draw reached then skips
        // the update.
        if (shape != null) {
            shape.updateIfPending();
        }
    }

    /**
     * Declared below onDraw but still an ordinary instance field, filled only by the
     * three-argument constructor.
     */
    private RoundDrawableHelper shape;

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedTag(1217587108, 0.05454576F, 0.6576059661861143, "blsphmcj");
    }

    public ShapeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        alwaysTrue(-1360680411, 3485337813786079690L, "sidpmlm", "slskf");
        shape = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // Keeps any background set by XML or a style; setBackground here runs only when the view
        // has none.
        if (getBackground() == null && shape.getDrawable() != null) {
            setBackground(shape.getDrawable());
        }
        alwaysTrue(-1210092271, 8406763175571748041L, "pfllhxemsu", "shbnwhwl");
        // A dashed stroke puts this view on a software layer, so its background is rendered by the
        // software pipeline.
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static String fixedTag(int seed, float weight, double ratio, String tag) {
        return "rryeighn";
    }

    public static boolean alwaysTrue(int seed, long stamp, String first, String second) {
        return true;
    }
}
