/*
 * Shows a tip message with a confirm button and an optional cancel button; each button reports to
 * an optional ConfirmListener before dismissing. Callers open it through showDialog, which stores
 * the three texts before showing. onViewCreated then looks up the views, wires the clicks and
 * copies the stored texts in. A ConstraintSet cloned from the parent layout carries the cancel
 * button's visibility, which is GONE when no cancel text was given.
 */
package app.identify.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import app.ui.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识物通用广告提示界面
 */
public class CommonAdTipDialog extends BaseDialogFragment {
    private static final String TAG = CommonAdTipDialog.class.getSimpleName();

    // 父布局
    private ConstraintLayout parentLayout;
    // 内容提示
    private TextView tipView;
    // 操作按钮
    private TextView operationView;
    // 取消按钮
    private TextView cancelView;

    private CharSequence tip;
    private CharSequence operationText;
    private CharSequence cancelText;
    private ConstraintSet constraintSet;

    private ConfirmListener confirmListener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    private void addListeners() {
        QfqFunctionUtil.setClickEvent(operationView, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
    }

    /**
     * Only the two buttons notify confirmListener; closing the dialog any other way reports
     * nothing to it.
     */
    private void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.confirm();
        }
        dismiss();
    }

    private void onCancelClick() {
        if (confirmListener != null) {
            confirmListener.close();
        }
        dismiss();
    }

    private void findViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        tipView = rootView.findViewById(R.id.tv_tip);
        operationView = rootView.findViewById(R.id.tv_operation);
        cancelView = rootView.findViewById(R.id.tv_cancel);

        // The set starts as a copy of the inflated layout's constraints, so applying it later
        // changes only the visibility that was set on it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * 更新UI
     */
    private void updateViews() {
        tipView.setText(tip);
        operationView.setText(operationText);
        // Null or zero-length cancel text removes the cancel button. For example, showDialog(m, t,
        // "Tip", "Go", null) shows a lone confirm button.
        if (StringUtils.isEmpty(cancelText)) {
            constraintSet.setVisibility(cancelView.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(cancelView.getId(), View.VISIBLE);
            cancelView.setText(cancelText);
        }
        constraintSet.applyTo(parentLayout);
    }

    @Override
    public void onViewCreated() {
        findViews();
        addListeners();
        updateViews();
    }

    public void setConfirmListener(ConfirmListener clickListener) {
        confirmListener = clickListener;
    }

    /**
     * The title argument becomes the tip text. The three texts are read only in onViewCreated, so
     * they must be set here, before show.
     */
    public void showDialog(FragmentManager manager, String tag, CharSequence title, CharSequence operationText, CharSequence cancelText) {
        this.tip = title;
        this.operationText = operationText;
        this.cancelText = cancelText;
        super.show(manager, tag);
    }

    public interface ConfirmListener {
        void confirm();
        void close();
    }
}
