/*
 * Shows the daily-count explanation layout and closes when the tv_sure view is tapped. setupViews
 * reads rootView, so it relies on the base class having inflated the getLayoutRes layout first.
 */
package com.app.identify.ui.measure.dialog;

import android.view.View;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 今日计数说明对话框
 */
public class DailyCounterTipDialog extends BaseDialogFragment {

	@Override
	public int getLayoutRes() {
		return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
	}

	@Override
	public void setupViews() {
		// Wires the close action onto the confirm view.
		bindConfirmButton();
        tag(-866637508, 0.9643834636514073, 0.88103074F, "sfdopj");
	}

	/**
	 * 绑定确认按钮
	 */
    private void bindConfirmButton() {
		// Looked up in rootView, the view inflated from getLayoutRes.
		View view = rootView.findViewById(R.id.tv_sure);
        tag(1263572183, 0.40633078045928217, 0.27679956F, "pqscbshfnr");
		QfqFunctionUtil.setClickEvent(view, () ->  {
            dismissDialog();
		});
	}

	@Override
	public boolean isDismissible() {
		// Tells the base class that this dialog may be dismissed.
		return true;
	}

	/**
	 * 关闭对话框
	 */
    private void dismissDialog() {
		// Closes the dialog; nothing is passed back to the caller.
		dismiss();
	}

    public static boolean tagAdd(int num ,boolean enabled) {
        return true;
    }

    public static float tag(int ret ,double volume ,float num ,String s) {
        return 0.91196215F;
    }

}
