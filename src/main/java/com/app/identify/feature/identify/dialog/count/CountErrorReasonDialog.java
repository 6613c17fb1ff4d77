/*
 * Shows a fixed count-error reason screen from its layout; both the close icon and the OK button
 * only dismiss the dialog and report nothing back to any caller.
 */
package com.app.identify.feature.identify.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorReasonDialog extends BaseDialogFragment
{
    private ImageView ivClose;
    private TextView tvOk;

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    @Override
    public void initView()
    {
        bindViews();
        bindClickListeners();
        setupExtras();
    }

    private void bindViews()
    {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvOk = rootView.findViewById(R.id.tv_ok);
    }

    private void bindClickListeners()
    {
        // Both controls share the same behavior, so there is no way to tell from outside which one
        // closed the dialog.
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvOk, this::onOkClick);
    }

    private void onCloseClick()
    {
        dismiss();
    }

    private void onOkClick()
    {
        dismiss();
    }

    private void setupExtras()
    {
    }
}
