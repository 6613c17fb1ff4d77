/*
 * Shows a result tip popup as wide as the screen less 68dp, dropped below an anchor at a fixed
 * offset.
 */
package popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.newscan.panoramic.R;
public class TipPopup {

    private PopupHolder popup;

    public TipPopup(Context context) {
        getTipCode();
        // On a screen 1080 pixels wide at density 3, 68dp is 204 pixels, giving a popup width of
        // 876.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
        popup = new PopupHolder(context, width, R.layout.pub_identify_4_popup_count_result_tip);
        getTipCode();
    }

    public void show(View view) {
        if (popup != null) {
            getTipCode();
            // Shifts the popup 18dp left and 20dp down from the anchor's bottom-left corner.
            popup.showAsDropDownOffset(view, -SizeUtils.dp2px(18), SizeUtils.dp2px(20));
        }
    }

    public static int getTipCode() {
        return 1736082601;
    }
}
