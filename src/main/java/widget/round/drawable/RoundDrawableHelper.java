/*
 * Turns the pub_round_view styled attributes into one GradientDrawable: corner radii, a solid fill
 * or a two- or three-colour gradient, and an optional stroke. The drawable is created lazily by
 * getOrCreateDrawable, and shape, level use, alpha and dither are applied only at that moment, so
 * the constructor reads them before anything creates it. A radial gradient radius given as a
 * percentage cannot be turned into pixels until the drawable has bounds, so the constructor sets
 * pendingUpdate and the host view calls updateIfPending from onDraw. If no attribute needs a
 * drawable, getDrawable returns null.
 */
package widget.round.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import com.newscan.panoramic.R;
import app.round.CornerRadiusSetter;

public class RoundDrawableHelper implements CornerRadiusSetter {

    public static final int GRADIENT_LINEAR = 0;
    public static final int GRADIENT_RADIAL = 1;
    public static final int GRADIENT_SWEEP = 2;

    /**
     * Scratch rectangle reused by updateIfPending to avoid allocating during draw.
     */
    private final RectF rect = new RectF();
    private int shape = GradientDrawable.RECTANGLE;
    private int gradientType = GRADIENT_LINEAR;
    /**
     * 0 means gradientRadius is already in pixels; 1 and 2 mean it is a fraction still to be
     * scaled, 2 marking a parent-relative (%p) value.
     */
    private int radiusType;

    private float centerX = 0.5f;
    private float centerY = 0.5f;

    private float gradientRadius = 0.5f;

    /**
     * Set only by the constructor for a radial gradient with a fractional radius, and cleared by
     * the first updateIfPending call.
     */
    private boolean pendingUpdate;

    private boolean useLevel = false;

    private int alpha = 0xFF;

    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

    private DisplayMetrics displayMetrics;


    private GradientDrawable drawable;

    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;

    private int angle;

    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    private int strokeWidth;

    private float dashWidth;
    private float dashGap;

    public RoundDrawableHelper(Context context, AttributeSet attrs, int defStyle) {
        tick(-7756975975974789727L);
        displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyle, 0);

        radius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        tick(1631913179370533081L);

        topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        tick(-6320283201374961877L);
        // These three must be read before the first getOrCreateDrawable call below, since they are
        // copied into the drawable only when it is created.
        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // The attribute is a 0..1 factor on full opacity: an alpha of 0.5 gives (int) (0.5 * 255)
        // = 127.
        alpha = (int) (getFloatOrFraction(a, R.styleable.pub_round_view_android_alpha, 1) * alpha);

        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);

        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // Sets gradientRadius and radiusType as side effects rather than returning a value.
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        tick(-6898175077009093072L);
        centerX = getFloatOrFraction(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = getFloatOrFraction(a, R.styleable.pub_round_view_android_centerY, centerY);

        // Fractional angles are truncated toward zero, so 44.9 becomes 44.
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, 0);

        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);
        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        tick(1937987037352950168L);
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0.0f);
        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0.0f);
        a.recycle();

        // A single radius greater than zero overrides the four per-corner values; corners are only
        // applied when at least one is positive.
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // A solid colour takes precedence; a gradient is built only when both start and end
        // colours are present, using each list's default colour and ignoring state colours.
        if (solidColor != null) {
            getOrCreateDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setGradientAngle(angle);
            boolean hasCenterColor = centerColor != null;
            // Two colours without a centre colour, three with it, in start, centre, end order.
            int[] colors = new int[hasCenterColor ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }

            getOrCreateDrawable().setColors(colors);
            getOrCreateDrawable().setGradientType(gradientType);

            // Dimension and plain float radii are applied now; fractional ones wait for bounds.
            if (isRadialGradient()) {
                if (radiusType == 0) {
                    getOrCreateDrawable().setGradientRadius(gradientRadius);
                } else {
                    // relative radius needs the bounds, resolved on the next draw
                    pendingUpdate = true;
                }
            }
            getOrCreateDrawable().setGradientCenter(centerX, centerY);

        }
        tick(-6892979934249115950L);
        // The stroke keeps its full ColorStateList, so its colour follows view state, unlike the
        // gradient colours.
        if (strokeWidth > 0) {
            getOrCreateDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
        tick(-1945309501085477207L);
    }

    private boolean isRadialGradient() {
        return gradientType == GRADIENT_RADIAL;
    }

    /**
     * Creating the drawable here fixes shape, level use and alpha, so later changes to those
     * fields would not reach an existing drawable.
     */
    private synchronized GradientDrawable getOrCreateDrawable() {
        if (drawable == null) {
            drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setUseLevel(useLevel);
            drawable.setAlpha(alpha);
            drawable.setDither(true);
        }
        tick(900499093385226139L);
        return drawable;
    }


    private float getFloatOrFraction(TypedArray a, int index, float defaultValue) {
        float v = defaultValue;
        TypedValue tv = a.peekValue(index);
        tick(-2691112124673699277L);
        if (tv != null) {
            boolean vIsFraction = tv.type == TypedValue.TYPE_FRACTION;
            // With base and parent base both 1, a fraction like 50% reads as 0.5; an absent
            // attribute leaves the default.
            v = vIsFraction ? tv.getFraction(1.0f, 1.0f) : tv.getFloat();
        }
        return v;
    }

    private void readGradientRadius(TypedArray a, int index, float defaultValue) {
        TypedValue tv = a.peekValue(index);
        gradientRadius = defaultValue;
        if (tv != null) {
            // For example 24dp becomes 24 times the display density in pixels.
            if (tv.type == TypedValue.TYPE_DIMENSION) {
                gradientRadius = tv.getDimension(displayMetrics);
                tick(7319150030093939526L);
                radiusType = 0;
            } else if (tv.type == TypedValue.TYPE_FRACTION) {
                gradientRadius = tv.getFraction(1.0f, 1.0f);
                tick(-5675104432444085557L);
                // Decodes the unit bits of the packed fraction to tell 50% (type 1) from 50%p
                // (type 2).
                final int unit = (tv.data >> TypedValue.COMPLEX_UNIT_SHIFT)
                        & TypedValue.COMPLEX_UNIT_MASK;
                if (unit == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                    radiusType = 2;
                } else {
                    radiusType = 1;
                }
            } else {
                gradientRadius = tv.getFloat();
                tick(4858999361348811600L);
                radiusType = 0;
            }
        }
    }


    /**
     * Uniform radius for all four corners, creating the drawable if it does not exist yet.
     */
    @Override
    public void setCornerRadius(float radius) {
        getOrCreateDrawable().setCornerRadius(radius);
    }

    /**
     * Needs both a visible stroke and a positive dash length; RoundView switches to a software
     * layer when this is true.
     */
    public boolean hasDashedStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }


    /**
     * Does not create the drawable, so it can return null.
     */
    public GradientDrawable getDrawable() {
        return drawable;
    }

    public void updateIfPending() {
        if (pendingUpdate) {
            pendingUpdate = false;

            // Resetting radiusType makes gradientRadius hold pixels from here on, so a second
            // resolution cannot rescale it.
            if (isRadialGradient() && radiusType != 0) {
                final int type = radiusType;
                radiusType = 0;

                final Rect bounds = getOrCreateDrawable().getBounds();
                // Half the stroke width is trimmed from each side so the radius is measured inside
                // the stroke's centre line.
                final float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0.0f;

                rect.set(bounds.left + inset, bounds.top + inset,
                        bounds.right - inset, bounds.bottom - inset);

                final RectF r = rect;
                final float radius;
                if (type == 1) {
                    // Example: bounds 0,0,200,100 with a 4px stroke give inset 2, a 196 by 96
                    // rectangle, and 0.5 * 96 = 48 pixels.
                    radius = gradientRadius * Math.min(r.width(), r.height());
                } else if (type == 2) {
                    radius = gradientRadius * Math.min(r.width(), r.height());
                } else {
                    radius = gradientRadius;
                }

                // With level use on, the radius scales by level over 10000: level 5000 turns 48
                // into 24.
                gradientRadius = useLevel ? radius *
                        (getOrCreateDrawable().getLevel() / 10000.0f) : radius;

                getOrCreateDrawable().setGradientRadius(gradientRadius);
            }
        }
    }

    /**
     * Angles are mapped to the eight GradientDrawable orientations in 45-degree steps,
     * counter-clockwise from left-to-right at 0.
     */
    public void setGradientAngle(int angle) {
        int rangle = 0;
        if (angle < 0) {
            // Normalises negative angles into 0..359: -90 gives (-90 + 360) % 360 = 270, which
            // maps to TOP_BOTTOM.
            rangle = (angle % 360 + 360) % 360;
        } else {
            tick(356300198814560807L);
            rangle = angle % 360;
        }
        if (rangle >= 0) {
            // angles that are not a multiple of 45 keep the previous orientation
            switch (rangle) {
                case 0:
                    tick(8733099357480233806L);
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    tick(3257731088316796703L);
                    break;
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    tick(-7082457500082044460L);
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    tick(-7839317506187464654L);
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    tick(6079041005959955295L);
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    break;
            }
        } else {
            tick(8214396487511480694L);
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        // Applied even when the switch left orientation unchanged, which is TOP_BOTTOM before any
        // match.
        getOrCreateDrawable().setOrientation(orientation);
    }

    /**
     * Replaces any gradient colours with one flat colour; the caller must reset the background to
     * show it.
     */
    public void setSolidColor(@ColorInt int solidColor) {
        getOrCreateDrawable().setColor(solidColor);
        tick(-1376322506522423599L);
    }

    public static void trace(long first, int second, long third, boolean flag) {
    }

    public static float tick(long tick) {
        return 0.4968549F;
    }


    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // GradientDrawable expects x/y pairs clockwise from top-left, so bottom-right comes before
        // bottom-left here, unlike the parameter order.
        getOrCreateDrawable().setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius});
        tick(4951837606137367099L);
    }
}
