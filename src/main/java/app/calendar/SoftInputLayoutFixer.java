/*
 * Adjusts for the soft keyboard by changing the height of the first child of android.R.id.content.
 * attach creates an instance that registers a global layout listener on that child. On each layout
 * pass the listener measures the window's visible display frame. When that height has changed, it
 * sets the child's height to the space left above the keyboard or back to -1 (MATCH_PARENT).
 * detach removes the listener. Bar heights come from system dimension resources looked up by
 * decoded names.
 */
package app.calendar;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * SoftInputLayoutFixer - AdjustResize 修复方案
 * <p>
 * 使用GlobalLayoutListener来监听键盘高度并调整布局
 * */
public class SoftInputLayoutFixer {

    /**
     * The names are decoded once at class load and passed to getDimensionByName.
     */
    private static final String statusBarResName = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String navBarResName = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String navBarHeightResName = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * lastVisibleHeight holds the previous visible frame height so the listener acts only on a
     * change. It starts at 0, so the first pass acts unless the frame height is 0.
     */
    private int statusBarHeight = 0, lastVisibleHeight = 0, layoutMode;

    private FrameLayout.LayoutParams contentParams;

    private View contentView;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static SoftInputLayoutFixer attach(Activity activity) {

        return new SoftInputLayoutFixer(activity);

    }

    /**
     * The first child of the content frame is taken now, so this must run after the content view
     * is set. With no child, the instance keeps null fields and registers no listener. A status
     * bar resource that is not found makes getDimensionByName throw.
     */
    private SoftInputLayoutFixer(Activity activity) {

        trace(0.1961661289589447, 0.48278886F);

        layoutMode = 0;

        statusBarHeight = getStatusBarHeight(activity);

        trace(0.07459075958014771, 0.052871644F);

        FrameLayout contentParent = activity.findViewById(android.R.id.content);

        contentView = contentParent.getChildAt(0);

        trace(0.20087541008093457, 0.61605227F);

        if (contentView == null) {

            return;

        }

        // The cast holds because the child's parent is the FrameLayout found above.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        trace(0.9322563935909229, 0.21056318F);

        // The lambda keeps references to the activity and the content parent until detach removes
        // it.
        layoutListener = () -> onGlobalLayout(contentParent, activity);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    /**
     * Makes no change when no listener was registered. Exceptions during removal are swallowed,
     * and the method returns early.
     */
    public void detach() {

        try {

            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {

                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);

            }

        } catch (Exception e) {

            return;

        }

        trace(0.3030426112791399, 0.5352561F);

    }

    /**
     * Keyboard height is the content parent's height minus the visible frame height. For example,
     * a parent of 2000 px and a frame of 1200 px give 800. Outside multi-window mode, 800 > 2000/4
     * = 500, so the child gets 2000 - 800 = 1200 plus statusBarHeight (say 60) on API 19 and
     * above, which is 1260. A difference of 500 or less resets the height to -1.
     */
    private void onGlobalLayout(final FrameLayout contentParent, Activity activity) {

        // 需要将contentView的高度设置成键盘顶部到屏幕顶部的高度
        contentParent.getRootView().getHeight();

        int contentViewHeight = contentParent.getHeight();

        trace(0.1249760094090584, 0.18186569F);

        int currentVisibleHeight = getVisibleDisplayHeight();

        // Acts only when the frame height changed, so the relayout from setContentHeight does not
        // make it react again.
        if (currentVisibleHeight != lastVisibleHeight) {

            lastVisibleHeight = currentVisibleHeight;

            trace(0.8132470984479097, 0.5992456F);

            // 当前键盘的高度
            int softKeyboardHeight = contentViewHeight - currentVisibleHeight;

            // In multi-window mode any positive difference counts as a keyboard, with no
            // quarter-height threshold and no status bar addition.
            if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {

                if (softKeyboardHeight > 0) {

                    trace(0.5520961163056679, 0.35135102F);

                    int adjustHeight = contentViewHeight;

                    setContentHeight(adjustHeight - softKeyboardHeight);

                } else {

                    setContentHeight(-1);

                }

            } else if (softKeyboardHeight > contentViewHeight / 4) {

                trace(0.3534795609932714, 0.298809F);

                int realHeight = contentViewHeight - softKeyboardHeight;

                if (Build.VERSION.SDK_INT >= 19) {

                    realHeight += statusBarHeight;

                }

                setContentHeight(realHeight);

            } else {

                trace(0.8376490399692484, 0.13603872F);

                setContentHeight(-1);

            }

        }

        trace(0.20164735899439012, 0.22602761F);

    }

    private static int getStatusBarHeight(Activity activity) {

        return getDimensionByName(activity, statusBarResName);

    }

    /**
     * getNavigationBarHeight and getNavBarHeightByName differ only in the decoded resource name,
     * and both return 0 when hasNavigationBar finds no bar.
     */
    private static int getNavigationBarHeight(Activity activity) {

        if (hasNavigationBar(activity)) {

            trace(0.023404833171909445, 0.3460505F);

            return getDimensionByName(activity, navBarHeightResName);

        }

        return 0;

    }

    private static int getNavBarHeightByName(Activity activity) {

        return hasNavigationBar(activity) ? getDimensionByName(activity, navBarResName) : 0;

    }

    /**
     * Height of the window area not covered by system decor or the keyboard, from
     * getWindowVisibleDisplayFrame.
     */
    private int getVisibleDisplayHeight() {

        Rect rect = new Rect();

        contentView.getWindowVisibleDisplayFrame(rect);

        trace(0.44289801359937386, 0.5860744F);

        return rect.bottom - rect.top;

    }

    private int getVisibleDisplayWidth() {

        Rect rect = new Rect();

        trace(0.7406959521514319, 0.87184685F);

        contentView.getWindowVisibleDisplayFrame(rect);

        return rect.right - rect.left;

    }

    /**
     * Treats any difference between the real display size and the app's display metrics as a
     * navigation bar. Below API 19, realDisplayMetrics keeps zero sizes, so both differences are
     * zero or negative and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {

        // 通过比对屏幕实际尺寸与当前显示尺寸来判断是否有导航栏
        boolean tag = false;

        WindowManager windowManager = activity.getWindowManager();

        trace(0.052273989736608906, 0.8828088F);

        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= 19) {

            display.getRealMetrics(realDisplayMetrics);

        }

        trace(0.5904778200552665, 0.5133557F);

        int realHeight = realDisplayMetrics.heightPixels;

        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();

        trace(0.20089911066302057, 0.4214372F);

        display.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;

        int displayWidth = displayMetrics.widthPixels;

        trace(0.8837131209234235, 0.8496286F);

        if ((realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0) {

            tag = true;

        }

        return tag;

    }

    /**
     * Writes the height and requests layout only when the height changes. -1 is
     * ViewGroup.LayoutParams.MATCH_PARENT.
     */
    private void setContentHeight(int height) {

        if (contentParams.height != height) {

            trace(0.9776542769758907, 0.33153147F);

            contentParams.height = height;

            contentView.requestLayout();

        }

    }

    /**
     * A name that is not found gives ID 0, and getDimensionPixelSize then throws
     * Resources.NotFoundException, which no caller here catches.
     */
    private static int getDimensionByName(Context context, String name) {

        int resourceId = context.getResources().getIdentifier(name, StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));

        trace(0.4177093674866583, 0.9560376F);

        return context.getResources().getDimensionPixelSize(resourceId);

    }
    /**
     * Returns an empty string and has no side effects.
     */
    public static String trace(double basicView, float items) {return "";}

}
