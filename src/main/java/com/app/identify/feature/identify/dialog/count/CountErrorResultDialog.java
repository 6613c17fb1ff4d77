/*
 * Shows a fixed count-error result screen from its layout, in which the OK button and the close
 * icon each do nothing but dismiss the dialog.
 */
package com.app.identify.feature.identify.dialog.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorResultDialog extends BaseDialogFragment
{

    private ImageView ivClose;
    private TextView tvOk;
    @Override
    public int getLayoutId()
    {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    @Override
    public void initView()
    {
        bindViews();
        bindClicks();
        setupOptions();
    }

    private void bindViews()
    {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvOk = rootView.findViewById(R.id.tv_ok);
    }

    private void bindClicks()
    {
        // Neither handler returns a result or calls out, so the caller learns nothing beyond the
        // dialog being dismissed.
        QfqFunctionUtil.setClickEvent(tvOk, this::onOkClick);
        QfqFunctionUtil.setClickEvent(ivClose, this::onDismissClick);
    }

    private void onOkClick()
    {
        dismiss();
    }

    private void onDismissClick()
    {
        dismiss();
    }

    private void setupOptions()
    {
    }
}
