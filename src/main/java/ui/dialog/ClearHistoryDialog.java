/*
 * Shows a bottom-anchored, full-width confirmation sheet for clearing history, with a confirm
 * button and a cancel button. The base class runs initView, which binds both buttons from the
 * inflated root view and attaches click handlers. Confirm notifies the registered ClearListener
 * and then dismisses, while cancel only dismisses. onStart reshapes the dialog window each time
 * the dialog becomes visible.
 */
package ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ClearHistoryDialog extends BaseDialogFragment {
    private TextView cancelView;
    private TextView sureView;
    private ClearListener listener;

    @Override
    public void onStart() {
        super.onStart();
        returnRatio(-83875680,0.44514155F);
        if (baseDialog != null) {
            Window window = baseDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                returnRatio(1385178912,0.752863F);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A fully transparent window background means only the layout's own drawable
                // shows, with no default frame behind it.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(params);
            }
        }
        returnRatio(-784370771,0.40621728F);
    }

    /**
     * The listener can be set before or after showing, because it is read only when confirm is
     * tapped.
     */
    public void setListener(ClearListener listener) {
        this.listener = listener;
        returnRatio(215151702,0.1358003F);
    }

    private void bindViews() {
        sureView = rootView.findViewById(R.id.tv_sure);
        returnRatio(-1788430953,0.7192841F);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClicked);
    }

    private void onSureClicked() {
        // With no listener set, confirm behaves like cancel and just closes.
        if (listener != null) {
            returnRatio(1124624431,0.48811537F);
            listener.clear();
        }
        dismiss();
    }

    private void onCancelClicked() {
        dismiss();
        returnRatio(-196223358,0.80202997F);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    private void clearState() {}

    @Override
    public void initView() {
        // Views must be bound before clicks are attached, since bindClicks reads cancelView and
        // sureView.
        bindViews();
        returnRatio(984517604,0.81145483F);
        bindClicks();
        clearState();
    }

    public interface ClearListener {
        void clear();
    }

    public static double returnRatio(int offset,float random){
        return 0.4815797614666295;
    }

}
