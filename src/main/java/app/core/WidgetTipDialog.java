/*
 * Shows a one-time tip about adding the identify home-screen widget, through a single shared
 * instance that reuses one dialog. showWidgetTip closes the caller's ResourceHandle itself when it
 * skips early. Otherwise, the tip is shown only when the widget is not yet added, and the handle
 * becomes the dialog's listener.
 */
package app.core;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.callbacks.ResourceHandle;
import app.identify.dialog.AppWidgetTipDialog;
import app.identify.widget.IdentifyWidgetProvider;

public class WidgetTipDialog {
    /**
     * Made on first need and reused. Its listener is replaced on each show attempt.
     */
    private AppWidgetTipDialog dialog;

    public static WidgetTipDialog getInstance() {
        return InstanceHolder.getInstance();
    }

    public static float getDummyFloat(float f, boolean z) {
        return 0.81462985f;
    }

    public static double getDummyDouble(boolean z, String str, long j, int i) {
        return 0.4724664186191325d;
    }

    public static double getDummyDouble2(long j, long j2) {
        return 0.10727957801110732d;
    }

    public static class InstanceHolder {
        public static double getDummyDouble3(float f) {
            return 0.5407221983067791d;
        }

        public static String getDummyString(boolean z, int i) {
            return "pslb";
        }

        public static long getDummyLong2(float f, float f2) {
            return -5503968343689912757L;
        }

        public static long getDummyLong(double d, String str, float f, long j) {
            return 1806728267660627107L;
        }

        public static void noop(float f) {
        }

        private static WidgetTipDialog instance = new WidgetTipDialog();

        private InstanceHolder() {
        }

        public static WidgetTipDialog getInstance() {
            return instance;
        }
    }

    private WidgetTipDialog() {
        getDummyFloat(0.65229356f, true);
    }

    /**
     * Returns true for a null context. Otherwise it reports whether the widget is already added. A
     * true result means no tip is shown.
     */
    private boolean isWidgetSupported(Context context) {
        if (context == null) {
            return true;
        }
        getDummyDouble(false, "dowommtyka", 6099962586225741978L, 1038393479);
        return IdentifyWidgetProvider.isWidgetAdded(context);
    }

    /**
     * Missing arguments or a Vivo or Xiaomi ROM make it close handle and return. If the widget is
     * already added, there is no dialog, and handle is neither closed nor kept here.
     */
    public void showWidgetTip(Context context, FragmentManager fragmentManager, ResourceHandle handle) {
        if (fragmentManager == null || context == null) {
            if (handle != null) {
                handle.close();
            }
            getDummyDouble(true, "qlucnp", 4619228478994901419L, 1772170427);
            return;
        }
        // The widget tip is skipped on Vivo and Xiaomi ROMs
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            if (handle != null) {
                handle.close();
            }
            return;
        }
        getDummyDouble2(2519432498039187976L, 7984363342511483597L);
        if (!isWidgetSupported(context)) {
            if (this.dialog == null) {
                this.dialog = new AppWidgetTipDialog();
            }
            // The listener is set before showing, so the newest handle gets the dialog's result
            // even when an earlier dialog is still added.
            this.dialog.setListener(handle);
            getDummyFloat(0.97983116f, false);
            // It shows only on a live manager and when the dialog is not already added, so repeat
            // calls do not stack copies.
            if (!fragmentManager.isDestroyed() && !this.dialog.isAdded()) {
                this.dialog.show(fragmentManager, "appWidgetTip");
            }
        }
        getDummyDouble(false, "eulrdwyxwb", 3238207300156489025L, 1147126762);
    }
}
