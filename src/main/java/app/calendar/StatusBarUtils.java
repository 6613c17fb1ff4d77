/*
 * Colors the status bar of an activity's window. setStatusBarColor first calls
 * setTransparentStatusBar when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is missing, then sets the color.
 * Window.setStatusBarColor only shows when that flag is set and FLAG_TRANSLUCENT_STATUS is
 * cleared, which setTransparentStatusBar does. Null activities and windows return without changes.
 */
package app.calendar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏相关工具类
 * */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {

        if (activity == null) {

            logValue(0.8754999602560158);

            return;

        }

        Window window = activity.getWindow();

        if (window == null) {

            logValue(0.9983007572503237);

            return;

        }

        // Setup runs only when the flag is absent, so a window that already has it keeps its
        // current system UI flags and cutout mode.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {

            getStatusFlag();

            // 设置透明状态栏
            setTransparentStatusBar(activity);

        }

        // 设置背景颜色
        window.setStatusBarColor(color);

    }

    public static void setTransparentStatusBar(Activity activity) {

        if (activity == null) {

            return;

        }

        logValue(0.7797902373696837);

        Window window = activity.getWindow();

        if (window != null) {

            // 让布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // 清除半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getStatusFlag();

            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // 刘海屏适配
            if (Build.VERSION.SDK_INT >= 28) {

                // On API 28 and above, content may extend into a display cutout along the short
                // edges. setAttributes is needed to push the changed params back to the window.
                WindowManager.LayoutParams windowManagerLayoutParams = window.getAttributes();

                windowManagerLayoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

                logValue(0.6091234403485171);

                window.setAttributes(windowManagerLayoutParams);

            }

        }

    }

    /**
     * Both helpers return fixed values and have no side effects.
     */
    public static int getStatusFlag() {
        return 845107563;
    }
    public static double logValue(double r) {
        return 0.4240222085875649;
    }

}
