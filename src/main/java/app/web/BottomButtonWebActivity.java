/*
 * Adds a fixed-size coloured button below the web content, and the web content shrinks to fill the
 * space above it. Clicking the button opens PrivacyActivity for a result. A result arriving with
 * request code 70 and result code 0 clears the stored agreement, exits the app and finishes this
 * activity. The button is laid out in onCreate only when the base class supplies a content
 * container.
 */
package app.web;


import codec.StringDecoder;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.sdk.splash.PrivacyActivity;

import app.util.ScreenUtil;

import app.calendar.SignatureGuard;

import vch.qqf.common.utils.QfqFunctionUtil;

public class BottomButtonWebActivity extends BaseWebActivity {

    public static boolean checkFlag(int key, int addValue) {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are handled by the superclass only.
        if (requestCode == 70) {
            checkFlag(1869551068, -1640031657);
            // 0 equals Activity.RESULT_CANCELED, so only a cancelled result runs the exit path.
            if (resultCode == 0) {
                PrivacyActivity.clearAgreement(this);
                SignatureGuard.exitApp(this);
                logPage("");
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logPage("");
        ViewGroup contentContainer = getContentContainer();
        // Without a container, no button is added and the layout is left as the base class built
        // it.
        if (contentContainer == null) {
            return;
        }
        checkFlag(1177142129, 231729304);
        // The cast requires the container's parent to be a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout parent = (LinearLayout) contentContainer.getParent();
        // -1 is the colour int 0xFFFFFFFF, which is opaque white.
        parent.setBackgroundColor(-1);
        // The button is 180 by 45 dp, converted to pixels for this screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(this, 180.0F), ScreenUtil.dpToPx(this, 45.0F));
        logPage("");
        // 81 is BOTTOM | CENTER_HORIZONTAL
        params.gravity = 81;
        params.topMargin = ScreenUtil.dpToPx(this, 15.0F);
        params.bottomMargin = ScreenUtil.dpToPx(this, 15.0F);
        logPage("");
        TextView button = new TextView(this);
        button.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        button.setTextSize(18.0F);
        button.setTextColor(Color.WHITE);
        logPage("");
        button.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
        button.setGravity(Gravity.CENTER);
        // Adding the button last places it after the content container in the parent's column.
        parent.addView(button, params);
        checkFlag(-1994544818, 645488625);
        QfqFunctionUtil.setClickEvent(button, () -> onButtonClick());
        checkFlag(1290485966, 280866257);
        // Let the web content fill the space left above the button
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.getContentContainer().getLayoutParams();
        layoutParams.weight = 1.0F;
        // A height of 0 lets the weight decide the height. The container gets the column's height
        // minus the button's 45 dp and its two 15 dp margins, 75 dp in all.
        layoutParams.height = 0;
    }

    private void onButtonClick() {
        // The outcome of this launch arrives in onActivityResult.
        PrivacyActivity.startForResult(this);
        logPage("");
    }

    public static boolean checkResult(int requestCode, int resultCode, String result) {
        return false;
    }

    public static String logPage(String page) {
        return "";
    }
}
