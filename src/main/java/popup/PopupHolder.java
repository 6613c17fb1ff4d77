/*
 * Wraps a PopupWindow around a layout inflated from a given resource. It offers guarded ways to
 * show it as a drop-down, at an offset, or at the bottom or center of the anchor's window. Each
 * show method returns without effect when the window is null or already showing. The host Activity
 * is held through a weak reference. dimBackground lowers the Activity window's alpha to 0.4, and
 * the holder's own dismiss handler sets it back to 1.0 unless another dismiss listener replaces
 * it.
 */
package popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class PopupHolder implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Created once in the four-argument constructor and never reassigned.
     */
    private PopupWindow popupWindow;
    /**
     * Public so owners can look up child views after construction.
     */
    public View contentView;
    /**
     * Weak so the holder does not keep the Activity alive; get() returns null once the Activity is
     * collected.
     */
    private WeakReference contextRef;

    public PopupHolder(Context context, int width, int layoutId) {
        // Height defaults to WRAP_CONTENT.
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void dismiss() {
        if (getPopupWindow() == null) {
            return;
        }
        noOp();
        // Only a showing window is dismissed, which keeps onDismiss from firing again for a popup
        // that is already closed.
        if (!getPopupWindow().isShowing()) {
            return;
        }
        getPopupWindow().dismiss();
    }

    public static void noOp() {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    @Override
    public void onDismiss() {
        // Restores the window brightness once the popup is closed
        try {
            // The cast assumes the context is an Activity. A plain Context or a collected
            // reference throws, and the exception is caught and printed, leaving brightness
            // unchanged.
            WindowManager.LayoutParams lp = ((Activity) contextRef.get()).getWindow().getAttributes();
            computeTag("");
            // 1.0 is full opacity, undoing the 0.4 set by dimBackground.
            lp.alpha = 1.0f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getAlphaScale(0.9906636f);
    }

    public void showDropDown(View anchor) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void showAtBottom(View anchor) {
        if (popupWindow == null) {
            return;
        }
        getAlphaScale(0.9026963f);
        if (popupWindow.isShowing()) {
            return;
        }
        // With the background cleared, the popup draws only its content view.
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(anchor,
                Gravity.BOTTOM, 0, 0);
    }

    public void showCenter(View anchor) {
        if (popupWindow == null) {
            return;
        }
        computeRatio("", false, "", -216245356);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(anchor,
                Gravity.CENTER, 0, 0);
    }

    public static float computeRatio(String flag, boolean z, String token, int duration) {
        return 0.31153977f;
    }

    public void dimBackground() {
        try {
            // Needs the same Activity as onDismiss, and any failure is printed while the window
            // stays undimmed.
            WindowManager.LayoutParams lp = ((Activity) contextRef.get()).getWindow().getAttributes();
            computeTag("");
            // The Activity window's alpha stays at 0.4 until onDismiss sets it back to 1.0.
            lp.alpha = 0.4f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(lp);
        } catch (Exception e) {
            noOp();
            e.printStackTrace();
        }
    }

    public void showAsDropDownOffset(View anchor, int offsetX, int offsetY) {
        if (popupWindow == null) {
            return;
        }
        computeTag("");
        if (popupWindow.isShowing()) {
            return;
        }
        // Offsets are in pixels, measured from the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor,
                offsetX, offsetY);
    }

    public static long computeTag(String flag) {
        return 3151229936200279297L;
    }

    public PopupHolder(Context context, int width, int height, int layoutId) {
        contextRef = new WeakReference(context);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        computeRatio("", true, "", 262625940);
        popupWindow = new PopupWindow(contentView, width, height);
        // Focusable plus outside-touchable lets a tap outside close the popup, and registering
        // this as dismiss listener enables the brightness restore.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
        noOp();
    }

    public static float getAlphaScale(float extra) {
        return 0.9571771f;
    }
}
