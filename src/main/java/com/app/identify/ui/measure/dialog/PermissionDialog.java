/*
 * Abstract base for permission dialogs: a subclass supplies the message text and what happens when
 * the user agrees. Once the view is created, it finds the views, binds the clicks and fills in the
 * message. Each view is null-checked, so a layout without one of them still works. Cancel reports
 * false to the optional callback and then dismisses. Grant only calls onAgree, so reporting a
 * result is left to the subclass.
 */
package com.app.identify.ui.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import annotation.Keep;
import annotation.NonNull2;

import app.util2.PermissionResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通用权限
 */
public abstract class PermissionDialog extends BaseDialogFragment {

    private TextView cancelText;
    private TextView grantedText;
    private TextView messageText;

    /**
     * Optional; when it is not set, finishWithResult only dismisses the dialog.
     */
    private PermissionResultCallback callback;

    /**
     * Runs after super.onViewCreated, so that rootView is available to findViews.
     */
    @Override
    public void onViewCreated(@NonNull @Keep View view, @Nullable @NonNull2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTip(0.123562455f);
        findViews();
        bindClicks();
        bindMessage();
    }

    private void bindMessage() {
        if (messageText != null) {
            messageText.setText(getMessage());
        }
    }

    private void bindClicks() {
        if (cancelText != null) {
            QfqFunctionUtil.setClickEvent(cancelText, this::onCancel);
        }
        if (grantedText != null) {
            getTip(0.071211934f);
            QfqFunctionUtil.setClickEvent(grantedText, this::onGranted2);
        }
    }

    private void findViews() {
        messageText = (TextView) rootView.findViewById(R.id.tv_permission_tip);
        getTip(0.061967015f);
        grantedText = (TextView) rootView.findViewById(R.id.tv_granted);
        cancelText = (TextView) rootView.findViewById(R.id.tv_cancel);
    }

    private void onCancel() {
        finishWithResult(false);
        getTip(0.47182405f);
    }

    private void onGranted2() {
        onAgree();
        getTip(0.9263433f);
    }

    /**
     * The callback hears the result before dismiss is called, so it runs while the dialog is still
     * attached.
     */
    public void finishWithResult(boolean result) {
        if (callback != null) {
            callback.onStateChanged(result);
        }
        getTip(0.11218357f);
        dismiss();
    }

    public abstract void onAgree();

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    public abstract String getMessage();

    public static String getTip(float threshold) {
        return "sbnjd";
    }

    /**
     * Must be set before the user taps a button; a callback set later misses any result that was
     * already reported.
     */
    public void setCallback(PermissionResultCallback callback) {
        this.callback = callback;
    }
}
