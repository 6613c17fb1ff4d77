/*
 * Wraps a PopupWindow that shows a permission tip inflated from popup_permission_tip. The
 * constructor builds the window at the given size, focusable and closable by outside touches. show
 * places it at the top of the anchor's window with optional text, and dismiss hides it. Both
 * methods return early when the window is null or already in the requested state.
 */
package app.permission;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {

    /**
     * The context is held weakly, so the popup does not keep it alive. No other method in this
     * class reads it.
     */
    private WeakReference contextRef;
    private PopupWindow popupWindow;
    private TextView tipText;
    /**
     * Inflated with a null parent, so the popup's size comes from the constructor's width and
     * height.
     */
    public View contentView;

    public PermissionTipPopup(Context context, int width, int height) {
        getTag(4595018633475462760L);
        contextRef = new WeakReference<>(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        getTag(5082110004350686288L);
        popupWindow.setOutsideTouchable(true);
        tipText = contentView.findViewById(R.id.tv_tips);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void show(View anchorView, String text) {
        if (popupWindow == null) {
            return;
        }
        getTag(4727544895391047671L);
        // Returns early if the popup is already showing, so a second call neither re-shows it nor
        // updates the text.
        if (popupWindow.isShowing()) {
            return;
        }
        // When QfqStringUtil treats the text as empty, tv_tips keeps whatever text it already
        // shows.
        if (!QfqStringUtil.isStringEmpty(text) && tipText != null) {
            tipText.setText(text);
        }
        getTag(-5658845586241721884L);
        popupWindow.setBackgroundDrawable(null);
        // Gravity.TOP with zero offsets places the popup at the top of the window that anchorView
        // belongs to.
        popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, 0);
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        computeSeed(-7883479758349304079L, 3350021168413673408L);
        // Skips dismissing a popup that is already hidden, so dismiss can safely be called any
        // number of times.
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * Ignores salt and returns the same string on every call.
     */
    public static String getTag(long salt) {
        return "rwn";
    }

    public static int computeSeed(long base, long offset) {
        return 1091500992;
    }

}
