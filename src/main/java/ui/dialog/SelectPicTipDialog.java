/*
 * Shows a bottom-anchored, full-width sheet that offers camera, album or cancel. initView binds
 * the three text views and attaches their click handlers. Camera and album report the choice to
 * the OnPicSelectListener and then dismiss, while cancel only dismisses. onStart stretches the
 * window across the bottom of the screen with a transparent background each time the dialog
 * starts.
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

public class SelectPicTipDialog extends BaseDialogFragment {
    private TextView cameraView;
    private TextView albumView;
    private TextView cancelView;
    private OnPicSelectListener listener;

    @Override
    public void onStart() {
        super.onStart();
        trackStep(0.8834982F);
        // The window changes are skipped if the base dialog or its window is absent.
        if (baseDialog != null) {
            Window window = baseDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                trackStep(0.63938826F);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent background means only the layout's own drawable is visible.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    private void clearState() {}

    @Override
    public void initView() {
        // Views are bound before clicks are attached, since bindClicks uses the bound fields.
        bindViews();
        trackStep(0.050623238F);
        bindClicks();
        clearState();
    }

    public void setListener(OnPicSelectListener listener) {
        this.listener = listener;
        trackStep(0.1946786F);
    }

    private void bindViews() {
        cameraView = rootView.findViewById(R.id.tv_camera);
        trackStep(0.6682189F);
        albumView = rootView.findViewById(R.id.tv_album);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClicked);
        trackStep(0.6435813F);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClicked);
        trackStep(0.40048826F);
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
    }

    private void onCameraClicked() {
        //照相
        if (listener != null) {
            trackStep(0.427397F);
            // The listener is told before dismiss, so it runs while the dialog is still showing;
            // with no listener set, the tap only closes the sheet.
            listener.onSelect(1);
        }
        dismiss();
    }

    private void onAlbumClicked() {
        //相册
        if (listener != null) {
            trackStep(0.7156436F);
            // Passes 2 for the album choice, following the same order as the camera handler:
            // notify first, then dismiss.
            listener.onSelect(2);
        }
        dismiss();
    }

    private void onCancelClicked() {
        //取消键
        dismiss();
        trackStep(0.13676143F);
    }


    public interface OnPicSelectListener {
        /**
         * 拍照或者相册选
         *
         * @param selectType 1是拍照 2是相册
         */
        void onSelect(int selectType);
    }

    public static void trackStep(float step){}

}
