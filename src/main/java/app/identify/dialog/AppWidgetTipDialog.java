/*
 * Shows a bottom-anchored prompt that invites the user to add the identify home-screen widget.
 * Each of its two controls sends an "addWidgets_function" statistics event tagged with which
 * control was tapped. The add control also asks IdentifyWidgetProvider to pin the widget. Both
 * controls then dismiss the dialog. Every dismissal ends in onDismiss, which closes the
 * ResourceHandle given through setListener.
 */
package app.identify.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.newscan.panoramic.R;
import app.callbacks.ResourceHandle;
import app.identify.widget.IdentifyWidgetProvider;
import app.ui.dialog.BaseDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 添加桌面小组件的提示界面
 */
public class AppWidgetTipDialog extends BaseDialogFragment {
    // 关闭icon
    private ImageView closeIcon;
    // 操作按钮
    private TextView operationText;

    // 点击监听器
    private ResourceHandle listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    /**
     * Reshapes the window each time the dialog starts: pinned to the bottom edge, screen-wide, as
     * tall as its content, and over a fully transparent background (color 0) so that the layout's
     * own shape shows. Nothing changes when the dialog or its window is absent.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (fragmentDialog != null) {
            Window window = fragmentDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(lp);
            }
        }
    }

    private void addListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(operationText, this::onAddClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();
        dismiss();
    }

    private void onAddClick() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();

        IdentifyWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }

    private void findViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        operationText = rootView.findViewById(R.id.tv_operation);
    }

    /**
     * Views must be looked up before listeners are attached, because addListeners hands the found
     * fields to QfqFunctionUtil.
     */
    @Override
    public void onViewCreated() {
        findViews();
        addListeners();
    }

    /**
     * Closing the handle here rather than in each click handler covers every way the dialog can go
     * away; the handle is optional.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (listener != null) {
            listener.close();
        }
        super.onDismiss(dialog);
    }

    public void setListener(ResourceHandle clickListener) {
        listener = clickListener;
    }
}
