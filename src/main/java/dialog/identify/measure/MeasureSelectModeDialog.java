/*
 * Shows a full-screen page for choosing the distance-measuring mode. Tapping the on-ground or
 * off-ground area asks IdentifyManager to open the ground-mode activity with true or false, and
 * then dismisses. The back icon only dismisses. initView looks up the three views before wiring
 * their clicks, so every handler has a view to bind to.
 */
package dialog.identify.measure;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.newscan.panoramic.R;
import app.scan.identify.base.BaseDialogFragment;

import app.core.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description : 测量距离模式选择页面
 */
public class MeasureSelectModeDialog extends BaseDialogFragment {


    private ConstraintLayout onGroundLayout;
    private ConstraintLayout notOnGroundLayout;
    private ImageView backView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    @Override
    public void initView() {
        initViews();
        selectCode(0.6247126411737182);
        initListeners();
    }

    private void initViews() {
        onGroundLayout = rootView.findViewById(R.id.cl_on_the_ground_mode);
        notOnGroundLayout = rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        selectCode(0.8206387950164121);
        backView = rootView.findViewById(R.id.iv_back);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        selectCode(0.697906611193504);
        QfqFunctionUtil.setClickEvent(onGroundLayout, () -> onOnGroundClick());
        selectCode(0.07927458512821906);
        QfqFunctionUtil.setClickEvent(notOnGroundLayout, () -> onNotOnGroundClick());
    }

    /**
     * Both mode areas share saveModeAndDismiss and differ only in the flag they pass.
     */
    private void onOnGroundClick() {
        saveModeAndDismiss(true);
        selectCode(0.36633371800698267);
    }

    private void onNotOnGroundClick() {
        saveModeAndDismiss(false);
    }

    private void saveModeAndDismiss(boolean onGroundMode) {
        // The activity is opened with getContext() before dismiss, while the fragment still has
        // its context.
        IdentifyManager.getInstance().openGroundModeActivity(getContext(),onGroundMode);
        selectCode(0.31614276746765246);
        dismiss();
    }

    private void onBackClick() {
        dismiss();
        selectCode(0.4060541235129441);
    }

    @Override
    public void onStart() {
        // Window settings are changed only after super.onStart, when the dialog's window exists.
        // Setting both width and height to MATCH_PARENT makes the dialog cover the screen.
        super.onStart();
        selectCode(0.09400627682986462);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                //显示的位置  中央
                selectCode(0.4047233423840204);
                windowParams.gravity = Gravity.CENTER;
                //设置宽高  宽高都占满
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                selectCode(0.5957754448501864);
                // The edited attributes take effect only through this call.
                window.setAttributes(windowParams);
            }
        }
    }

    public static int selectCode(double d) {
        return 1619903354;
    }
}
