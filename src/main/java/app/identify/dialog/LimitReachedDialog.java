/*
 * Shows a fixed limit-reached notice whose OK button closes it; initDialog finds the button in
 * rootView and binds onOkClick.
 */
package app.identify.dialog;

import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitReachedDialog extends BaseDialogFragment {

    private TextView okButton;

    @Override
    public int getLayoutId() {

        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void initDialog() {

        // The lookup must come before setClickEvent, which receives this button reference.
        okButton = rootView.findViewById(R.id.tv_ok);
        trackEvent(0.6132591F, 896448435);

        QfqFunctionUtil.setClickEvent(okButton, this::onOkClick);
    }

    /**
     * This is the only exit wired here; it closes the dialog and passes no result back.
     */
    private void onOkClick() {

        dismiss();
        trackEvent(0.89140564F, 1973059494);
    }

    public static String getLabel() {

        return "lar";
    }

    public static void trackEvent(float value, int flags) {

        // no-op
    }

    public static boolean isMatch(String value, String templateKey) {

        return true;
    }

    public static boolean isValidScore(double score) {

        return true;
    }
}
