/*
 * Shows a full-screen hint over a transparent window; tapping its know text dismisses it, and
 * touching outside the content does not.
 */
package app.identify.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.newscan.panoramic.R;
import app.ui.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识物抽屉动态提示界面
 */
public class ResultSlideTipDialog extends BaseDialogFragment {
    // 知道了
    private TextView knowText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    private void addListeners() {
        QfqFunctionUtil.setClickEvent(knowText, this::onKnowClick);
    }

    private void onKnowClick() {
        dismiss();
    }

    private void findViews() {
        knowText = rootView.findViewById(R.id.tv_know);
    }

    /**
     * Returning false tells the base dialog not to cancel on outside touches, so the know text is
     * the dismissal this class itself wires.
     */
    @Override
    public boolean canCancelOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated() {
        findViews();
        addListeners();
    }

    /**
     * Unlike the bottom-anchored or wrap-content windows of the other dialogs, both dimensions
     * fill the screen here, and the background is cleared to color 0.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (fragmentDialog != null) {
            Window window = fragmentDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(lp);
            }
        }
    }
}
