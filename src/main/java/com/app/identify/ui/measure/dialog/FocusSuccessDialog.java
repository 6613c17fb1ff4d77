/*
 * Shows a dialog after a focus session ends; its only action is the complete button, which closes
 * it.
 */
package com.app.identify.ui.measure.dialog;

import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusSuccessDialog extends BaseDialogFragment {

    private TextView completeText;

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_focus_success;
    }

    /**
     * The button is looked up in rootView and its click handler is set in the same step, so the
     * dialog has no other way to close from this code.
     */
    @Override
    public void onInit() {
        completeText = (TextView) rootView.findViewById(R.id.tv_complete);
        QfqFunctionUtil.setClickEvent(completeText, this::dismissDialog);
        getScale("rvcfrufby", 0.01894978185997198, 0.078960836f, "kfmt");
    }

    public static long getDelay() {
        return 5611963103793339828L;
    }

    public static float getScale(String key, double offset, float alpha, String name) {
        return 0.3724202f;
    }
}
