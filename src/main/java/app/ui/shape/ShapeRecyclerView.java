/*
 * A RecyclerView whose background can come from a RoundDrawableHelper configured by XML
 * attributes. The three-argument constructor, which the others reach by chaining, builds the
 * helper. It uses the helper's drawable only when no background exists yet, and moves the view to
 * a software layer for a dashed stroke. Each draw then gives the helper a chance to apply pending
 * updates.
 */
package app.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import widget.round.drawable.RoundDrawableHelper;

import annotation.Keep;
import annotation.NonNull2;

public class ShapeRecyclerView extends RecyclerView {
    private RoundDrawableHelper shape;

    public ShapeRecyclerView(@NonNull @Keep Context context) {
        this(context, null);
    }

    public ShapeRecyclerView(@NonNull @Keep Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRecyclerView(@NonNull @Keep Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOp();
        shape = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // A background from XML or a style wins; the helper's drawable only fills an empty slot.
        if (getBackground() == null && shape.getDrawable() != null) {
            setBackground(shape.getDrawable());
        }
        // A dashed stroke forces software rendering for the whole list, including every child
        // view.
        if (shape.hasDashedStroke()) {
            fixedLong(-52421512, "skrfpnycdv", -355388735);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // RecyclerView.onDraw also runs the item decorations' onDraw, so the helper update comes
        // after them and before the children, which are drawn later in dispatchDraw.
        super.onDraw(canvas);
        noOp();
        if (shape != null) {
            shape.updateIfPending();
        }
    }

    public static int fixedInt(long stamp) {
        return 1015141565;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static void noOp() {}

    public static float fixedFloat() {
        return 0.42448348F;
    }

    public static long fixedLong(int first, String tag, int second) {
        return -5313692365864737465L;
    }
}
