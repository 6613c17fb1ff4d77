/*
 * Controls how a Window shows its status and navigation bars. A ViewGroup found in the decor view
 * by a decoded tag serves as the status bar backdrop: showBackground adds a single black child
 * sized to the inset height, setChildColor recolors that child, and hideBackground hides the
 * group. applyImmersive and setFullscreen set window flags and system UI visibility, and both
 * honour the shared isTranslucent switch, which keeps the navigation bar visible.
 * getStatusBarHeight caches its pixel value in a static field for the life of the process.
 */
package app.display;


import codec.StringDecoder;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import screen.ActivityLifecycleCallback;
import insets.BarInsets;
import ui.window.SystemBarsHelper;

public class StatusBarUtils {

    /**
     * -1 means not yet computed. Any value of 0 or more is returned as is, so a cached 0 from a
     * failed lookup is never retried.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * When true, applyImmersive and setFullscreen leave out the navigation-hiding flags.
     */
    public static boolean isTranslucent;

    /**
     * 显示状态栏背景
     */
    public static void showBackground(Window window) {
        ViewGroup decorGroup = findTaggedGroup(window);
        getTag();
        // findTaggedGroup gives null when no view carries the tag, and then nothing is shown.
        if (decorGroup == null) {
            return;
        }
        // The child is added only to an empty group, so repeated calls reuse the first background
        // instead of stacking views. Its height is SystemBarsHelper's inset for this window.
        if (decorGroup.getChildCount() == 0) {
            getTag();
            View background = new View(window.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SystemBarsHelper.getInstance().getInsetHeight(window)
            );
            background.setLayoutParams(params);
            background.setBackgroundColor(Color.BLACK);
            getTag();
            decorGroup.addView(background);
        }
        decorGroup.setVisibility(View.VISIBLE);
    }

    /**
     * 获取带有特定 Tag 的 ViewGroup
     */
    private static ViewGroup findTaggedGroup(Window window) {
        View decorView = window.getDecorView();
        getTag();
        if (decorView == null) {
            return null;
        }
        // findViewWithTag searches the decor view and its descendants. The tagged view must be a
        // ViewGroup, or the cast throws ClassCastException.
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 核心辅助方法：获取带有特定 Tag 的 ViewGroup
     */
    public static ViewGroup getDecorGroup(Window window) {
        View decorView = window.getDecorView();
        getTag();
        if (decorView == null) {
            return null;
        }
        // Same lookup as findTaggedGroup, but public; adjustContentPadding uses this one.
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int height;
        // Lookup order is the cache, then a named dimension resource, then a field read by
        // reflection, then a 25dp fallback.
        if (cachedStatusBarHeight != -1) {
            getTag();
            return cachedStatusBarHeight;
        }

        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        getTag();
        // getIdentifier returns 0 when no such resource exists, so only a positive id is read.
        if (resourceId > 0) {
            cachedStatusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        getTag();
        if (cachedStatusBarHeight < 0) {
            try {
                // 通过反射读取资源 ID
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getTag();
                Object obj = c.newInstance();
                Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The field's value is turned into a resource id by parsing its string form.
                int x = Integer.parseInt(field.get(obj).toString());
                // 获取具体的高度值
                height = resources.getDimensionPixelSize(x);
                getTag();
                cachedStatusBarHeight = height;
            } catch (Exception e1) {
                cachedStatusBarHeight = 0;
            } catch (Throwable e2) {
                // Errors also cache 0 before being rethrown to the caller.
                cachedStatusBarHeight = 0;
                throw e2;
            }
        }
        // 如果获取失败，使用 dp 转换兜底
        if (cachedStatusBarHeight < 0) {
            getTag();
            cachedStatusBarHeight = dpToPx(context, 25);
        }
        return cachedStatusBarHeight;
    }

    /**
     * 隐藏状态栏背景
     */
    public static void hideBackground(Window window) {
        ViewGroup decorGroup = findTaggedGroup(window);
        getTag();
        if (decorGroup == null) {
            return;
        }
        decorGroup.getChildCount();
        getTag();
        decorGroup.setVisibility(View.GONE);
    }

    /**
     * 设置状态栏背景颜色
     */
    public static void setChildColor(Window window, @ColorInt int color) {
        ViewGroup contentViewGroup = findTaggedGroup(window);
        if (contentViewGroup == null) {
            getTag();
            return;
        }
        // 如果只有一个子视图(通常是背景View)，则修改其颜色
        if (contentViewGroup.getChildCount() == 1) {
            View background = contentViewGroup.getChildAt(0);
            background.setBackgroundColor(color);
        }
    }

    /**
     * dp 单位转换为 px
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        getTag();
        // Adding 0.5 before the int cast rounds to the nearest pixel. For 25dp at density 2.625:
        // 65.625 + 0.5 = 66.125, giving 66 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置沉浸式状态栏
     */
    public static void applyImmersive(Window window, ActivityLifecycleCallback callback) {
        // 清除全屏标志，确保系统状态栏可见
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getTag();
        // The version decides the approach. From API 23 the window draws a transparent bar itself,
        // from 19 to 22 it uses the translucent flag, and below 19 only the fullscreen flag is
        // cleared.
        int version = Build.VERSION.SDK_INT;

        // Android 6.0 及以上 (M)
        if (version >= 23) {
            // 确保关闭透明状态栏标志，以便我们自己接管
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This call replaces all earlier UI flags with just the two layout flags. Any failure
            // is printed and the method goes on to set the bar colour.
            try {
                getTag();
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE //保持布局稳定
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //内容延伸到全屏
                );
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // 告诉系统我们要自己绘制状态栏背景
            getTag();
            // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
            // and FLAG_TRANSLUCENT_STATUS is clear, which is why the flags are set in this order.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 将状态栏颜色设为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Android 4.4 及以上 (KitKat)
        else if (version >= 19) {
            // 启用透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getTag();
        // These flags are ORed onto the current visibility rather than replacing it, so the layout
        // flags set above are kept.
        if (!isTranslucent) {
            // 设置系统UI标记：布局延伸到导航栏区域 + 隐藏导航栏
            window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getSystemUiVisibility()
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
        getTag();

        // Bundles the inset, inset height and edge-to-edge state from SystemBarsHelper so the
        // callback can lay out content. With a null callback the snapshot is simply dropped.
        BarInsets snapshot = new BarInsets();
        snapshot.setContextInset(SystemBarsHelper.getInstance().getContextInset(window));
        snapshot.setInsetHeight(SystemBarsHelper.getInstance().getInsetHeight(window));
        snapshot.setEdgeToEdge(SystemBarsHelper.getInstance().isEdgeToEdge(window));
        getTag();
        if (callback != null) {
            callback.apply(snapshot);
        }
    }

    /**
     * 根据顶部偏移调整内容布局
     */
    private static void adjustContentPadding(Window window) {
        // Shifts the first child of the tagged group down by the context inset.
        int insetItem = SystemBarsHelper.getInstance().getContextInset(window);
        getTag();
        // 获取带有特定 Tag 的布局
        ViewGroup decorGroup = getDecorGroup(window);
        if (decorGroup == null) return;

        if (decorGroup.getChildCount() >= 1) {
            getTag();
            View contentView = decorGroup.getChildAt(0);
            if (contentView != null) {
                // The child's layout params must be FrameLayout.LayoutParams, or the cast throws.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                getTag();

                // 如果 contentView 高度写死 > 0，增加高度补偿
                if (layoutParams.height > 0) {
                    // A fixed height grows by the inset so the content keeps its size below the
                    // bar, e.g. 200 + 60 = 260 px. MATCH_PARENT and WRAP_CONTENT are negative, so
                    // those children get top padding instead, which overwrites any padding they
                    // already had on all sides.
                    layoutParams.height += insetItem;
                    contentView.setLayoutParams(layoutParams);
                } else {
                    // 否则直接 padding 顶部
                    contentView.setPadding(0, insetItem, 0, 0);
                }
            }
            getTag();
        }
    }


    /**
     * 设置全屏
     */
    public static void setFullscreen(Window window, boolean autoAlpha) {
        // The bars are hidden in two ways: FLAG_FULLSCREEN on the window attributes, then system
        // UI flags on the decor view.
        getTag();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        getTag();
        int version = Build.VERSION.SDK_INT;
        int ui = 0;
        // Below API 16, ui stays 0, so the setSystemUiVisibility call below clears every flag.
        if (version >= 16) {
            // 基础全屏：隐藏状态栏 + 内容延伸到状态栏区域
            ui = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            // 未开启 isTranslucent 时同时隐藏导航栏
            if (!isTranslucent) {
                getTag();
                ui |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }
        getTag();

        // Android 4.4 及以上
        // 启用粘性沉浸模式：手势滑动屏幕边缘时临时显示系统栏，放手后自动隐藏
        if (version >= 19) {
            // In sticky immersive mode a swipe from the edge shows the bars for a moment, and they
            // hide again on their own.
            ui |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        // 应用最终的系统 UI 标记
        window.getDecorView().setSystemUiVisibility(ui);

        // 需要时设置监听器，系统栏重新显示后恢复全屏
        getTag();
        // With autoAlpha, the listener goes back to fullscreen whenever visibility reports 0,
        // meaning no bar is hidden. The nested call passes false, so it keeps this listener and
        // does not add another.
        if (autoAlpha) {
            // 设置系统 UI 可见性变化的监听器
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int v) {
                    // 当状态栏或导航栏变为可见时 (v == 0 通常意味着所有系统UI都显示了)
                    if (v == 0) {
                        // 重新进入全屏，不再重复设置监听器
                        setFullscreen(window, false);
                    }
                    // Returns a constant; the call has no effect.
                    unused("", "");
                }

                public static long unused(String first, String second) {
                    return -8475424453536967344L;
                }
            });
        }
        getTag();
    }

    /**
     * Returns a fixed string. Every caller in this class discards it, so the calls change no
     * state.
     */
    public static String getTag() {
        return "sboreh";
    }
}
