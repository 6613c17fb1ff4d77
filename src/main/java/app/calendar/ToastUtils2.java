/*
 * Shows short toasts through one private show method; a gravity of -1 keeps the system's default
 * position, and a null context or empty text returns without a toast.
 */
package app.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/** Toasts shown from any context; empty text shows nothing. */
public class ToastUtils2 {

    public static void showShortToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT, -1);
    }

    public static void show(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT, -1);
    }

    public static void showBottomToast(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    private static void show(Context context, String message, int duration, int gravity) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context keeps the toast from holding a reference to the calling
        // Activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), message, duration);
        if (gravity != -1) {
            // Adding CENTER_HORIZONTAL centres a bottom toast across the width, with both offsets
            // 0.
            toast.setGravity(gravity | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        toast.show();
    }
}
