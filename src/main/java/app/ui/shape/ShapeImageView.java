/*
 * An ImageView with rounded corners, driven by a RoundedView helper configured from the XML
 * attributes. Radius setters forward to the helper, and onLayout hands it the new bounds and view
 * size. onDraw lets it clip the canvas before the image is painted. The static helpers ignore
 * their arguments and return constants, and each call here discards the result.
 */
package app.ui.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.round.RoundedView;
import app.round.CornerRadiusSetter;

public class ShapeImageView extends ImageView implements CornerRadiusSetter {
    private RoundedView roundHelper;

    public ShapeImageView(@NonNull Context context) {
        this(context, null);
    }

    public ShapeImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        defaultLong();
    }

    public ShapeImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        // There are only three constructors, so defStyle reaches ImageView directly with no style
        // resource argument.
        super(context, attrs, defStyle);
        fixedLong(true, 0.41302246F);
        // Created after the superclass constructor, from the same attributes, so the helper reads
        // the corner settings declared in XML.
        roundHelper = new RoundedView(this, context, attrs);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        alwaysTrue();
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Corners are passed clockwise starting at the top left, the same order the helper's
        // four-value method takes.
        roundHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        fixedInt(-404314114);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        defaultLong();
        // Called after super.onLayout, so getWidth and getHeight already match the new l, t, r and
        // b.
        roundHelper.onLayout(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip must be applied before super.onDraw so the image is painted inside it.
        roundHelper.clipCanvas(canvas);
        defaultLong();
        super.onDraw(canvas);
    }

    public static long fixedLong(boolean flag, float weight) {
        return -8677343781192696093L;
    }

    public static int fixedInt(int seed) {
        return -1112161728;
    }

    public static long defaultLong() {
        return -8193788934375819825L;
    }

    public static float fixedFloat(int seed, String tag) {
        return 0.55202645F;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
