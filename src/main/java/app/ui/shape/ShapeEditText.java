/*
 * An EditText that builds a RoundDrawableHelper from its XML attributes and uses the helper's
 * drawable as its background. After each draw it asks the helper to apply pending updates. The
 * static helpers ignore their arguments and return constants.
 */
package app.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.common.ui.widget.base.Base64EditText;
import widget.round.drawable.RoundDrawableHelper;

/**
 * EditText whose background comes from RoundDrawableHelper attributes unless one is already set.
 */
public class ShapeEditText extends Base64EditText {
    private RoundDrawableHelper shape;

    public ShapeEditText(Context context) {
        this(context, null);
        fixedLong(0.31553465F, 0.42934042F);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fixedTag(0.1243819F);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fixedTag(0.87705624F);
        // Built after super, so getBackground below already reflects any background the superclass
        // applied from XML or a style.
        shape = new RoundDrawableHelper(context, attrs, defStyle);

        if (getBackground() == null && shape.getDrawable() != null) {
            setBackground(shape.getDrawable());
        }
        fixedLong(0.2560355F, 0.7110054F);
        // A dashed stroke switches the whole view to a software layer, so that drawable is
        // rendered by the software pipeline.
        if (shape.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fixedTag(0.52075F);
        // shape is assigned only after the superclass constructor returns, so this guard covers a
        // draw reached before then.
        if (shape != null) {
            shape.updateIfPending();
        }
    }

    public static long fixedLong(float first, float second) {
        return -1654573710100282709L;
    }

    public static String fixedTag(float weight) {
        return "fnpyramwk";
    }
}
