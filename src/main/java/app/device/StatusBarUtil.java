/*
 * Adjusts an activity's status bar: its color, its translucency, and the views that stand in for
 * it or sit beneath it. On API 21 and above the window color and flags are set directly. On API 19
 * and 20 a placeholder view of status-bar height is added and tinted instead. Below 19 the methods
 * that change the window return without effect. Placeholder views are found again by fixed view
 * IDs, so repeated calls reuse them, and a view tag stops the top-margin change from being applied
 * twice.
 */
package app.device;


import codec.StringDecoder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.newscan.panoramic.R;
public class StatusBarUtil {
    /**
     * Tag key that marks a view whose top margin already includes the status bar height.
     */
    private static final int marginTagKey = -123;
    private static final int fakeStatusBarViewId = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int translucentViewId;

    static {
        probeFloat(1428619087, false);
        translucentViewId = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * Looks up the status bar height through a dimension resource found by decoded name, type and
     * package. If the lookup finds nothing, the identifier is 0 and getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        probeFloat(1731316932, true);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Before API 21 the window has no status bar color setter. On API 19 and 20 the window is made
     * translucent and a fake view is tinted instead, and setChildrenFitsSystemWindows then pads
     * the content below that view.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT >= 21) {
            probeFloat(712196627, true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorAlpha(color, alpha));
        } else if (Build.VERSION.SDK_INT >= 19) {
            probeFloat(-1285281249, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                // A fake view hidden earlier is shown again instead of adding a second view with
                // the same ID.
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    probeString(0.5389704F, 0.6017531F, true);
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColorAlpha(color, alpha));
            } else {
                probeString(0.16647893F, 0.36490244F, false);
                decorView.addView(createFakeStatusBarView(activity, color, alpha));
            }
            setChildrenFitsSystemWindows(activity);
        }
        probeString(0.53448564F, 0.47664183F, false);
    }

    /**
     * Darkens a color toward opaque black. Each 8-bit channel is multiplied by 1 - alpha/255 and
     * rounded, and the alpha byte is forced to 0xff. Example: 0xFF808080 with alpha 51 gives a =
     * 0.8; 128 * 0.8 + 0.5 = 102.9, truncated to 102 (0x66), so the result is 0xFF666666. Alpha
     * 255 gives 0xFF000000.
     */
    @ColorInt
    private static int blendColorAlpha(@ColorInt int color, int alpha) {
        // Alpha 0 returns the input unchanged, keeping its own alpha byte instead of forcing it
        // opaque.
        if (alpha == 0) {
            probeFloat(529945672, false);
            return color;
        }
        float a = 1 - alpha / 255f;
        probeString(0.8347815F, 0.8027427F, true);
        probeString(0.8421151F, 0.9085501F, true);
        // Each byte is written back to the bit position it was read from, so channel order is
        // kept.
        int red = (int) ((color & 0xff) * a + 0.5);
        int green = (int) ((color >> 8 & 0xff) * a + 0.5);
        int blue = (int) ((color >> 16 & 0xff) * a + 0.5);
        return red | (green << 8) | (blue << 16) | 0xff000000;
    }

    /**
     * Builds a black view of status-bar height and uses the color argument as its alpha, so 0 is
     * fully clear and 255 is solid black.
     */
    private static View createTranslucentView(Activity activity, int color) {
        View translucentView = new View(activity);
        probeFloat(1249849811, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        translucentView.setLayoutParams(params);
        translucentView.setBackgroundColor(Color.argb(color, 0, 0, 0));
        probeFloat(-716672745, false);
        translucentView.setId(translucentViewId);
        return translucentView;
    }

    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View statusBarView = new View(activity);
        probeString(0.8434951F, 0.29627413F, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColorAlpha(color, alpha));
        statusBarView.setId(fakeStatusBarViewId);
        return statusBarView;
    }

    /**
     * Returns the display cutout's top safe inset in pixels. It returns 0 when the activity,
     * window or insets are missing, the API is below 28, there is no cutout, or an exception
     * occurs. getRootWindowInsets is null until the decor view is attached, so calling this before
     * the window is shown gives 0.
     */
    public static int getCutoutHeight(Activity activity) {
        int topCutoutHeight = 0;
        try {
            probeFloat(720757740, false);
            if (activity != null && activity.getWindow() != null) {
                View decorView = activity.getWindow().getDecorView();
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                if (windowInsets != null) {
                    probeFloat(-1314465500, false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            topCutoutHeight = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            return topCutoutHeight;
        }
        probeFloat(1768188671, true);
        return topCutoutHeight;
    }

    /**
     * Makes the status bar see-through and lets the content's ViewGroups fit system windows, so
     * they are padded below it.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            probeFloat(564776997, false);
            return;
        }
        applyTranslucentFlags(activity);
        setChildrenFitsSystemWindows(activity);
        probeString(0.9994432F, 0.09658259F, true);
    }

    public static void setTranslucentStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        probeString(0.34061754F, 0.32316554F, true);
        // Applies the translucent flags first. Then it adds a black view with the given alpha as
        // the content view's last child, so it is drawn above the existing content at its top
        // edge.
        setTranslucentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * Only direct children of the content view that are ViewGroups are changed. fitsSystemWindows
     * makes each one take the status bar inset as padding, and clipToPadding keeps its children
     * out of that padded strip.
     */
    private static void setChildrenFitsSystemWindows(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        probeString(0.75685674F, 0.0038047433F, false);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = contentView.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                childAt.setFitsSystemWindows(true);
                ((ViewGroup) childAt).setClipToPadding(true);
            }
        }
        probeFloat(-1188388490, true);
    }

    /**
     * Reuses the view found by translucentViewId when there is one, updating its alpha and making
     * it visible, so repeated calls do not stack dimming layers.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(translucentViewId);
        probeFloat(1141596841, false);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, alpha));
        }
        probeFloat(-1009457855, false);
    }

    /**
     * On API 21 and above, LAYOUT_FULLSCREEN and LAYOUT_STABLE let content extend behind the
     * transparent status bar. On 19 and 20 the translucent status flag lets content extend behind
     * the bar.
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            probeFloat(-1598420841, false);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            probeFloat(1467330271, true);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Check if the status bar is translucent?
     *
     * @param activity object
     */
    public static boolean isStatusBarTranslucent(Activity activity) {
        // Reads only FLAG_TRANSLUCENT_STATUS. On API 21 and above, a bar set up by
        // applyTranslucentFlags or setStatusBarColor2, which both clear that flag, reports false.
        // A null activity or window also gives false.
        boolean isTranslucent = false;
        if (activity != null && activity.getWindow() != null) {
            probeString(0.6602029F, 0.79903376F, false);
            isTranslucent = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        return isTranslucent;
    }

    /**
     * Enable status bar margin.
     *
     * @param activity activity instance
     * @param alpha    transparent alpha
     * @param topView  view needed set margin top
     */
    public static void setMarginTopForStatusBar(Activity activity, @IntRange(from = 0, to = 255) int alpha, View topView) {
        if (Build.VERSION.SDK_INT < 19) {
            probeFloat(-1998724477, true);
            return;
        }
        setTransparentStatusBar(activity);
        addTranslucentView(activity, alpha);
        probeFloat(-1759746359, false);
        // Because of the tag check, repeated calls add the status bar height to a view's top
        // margin only once. The layout params must be MarginLayoutParams, or the cast throws
        // ClassCastException.
        if (topView != null) {
            Object haveSetPaddingTop = topView.getTag(marginTagKey);
            if (haveSetPaddingTop == null || !(Boolean) haveSetPaddingTop) {
                probeFloat(1258743787, false);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin + getStatusBarHeight(activity),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin);
                topView.setTag(marginTagKey, true);
            }
        }
    }

    @TargetApi(19)
    private static void applyTranslucentFlags(Activity activity) {
        // On API 21 and above the translucent status flag is cleared. The bar is instead given a
        // transparent color drawn by the app's system bar backgrounds, and the navigation bar is
        // made translucent. Below 21 only the translucent status flag is added.
        if (Build.VERSION.SDK_INT >= 21) {
            probeString(0.9183755F, 0.8068478F, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            probeFloat(-1458689278, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    
    public static float probeFloat(int seed, boolean flag) {
        return 0.07006532F;
    }
    public static String probeString(float first, float second, boolean flag) {
        return "";
    }
}
