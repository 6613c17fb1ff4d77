/*
 * A camera permission prompt with a close icon that reports false through finishWithResult and an
 * action button that runs the base class's camera request. Text given to the one-argument
 * constructor replaces the layout's content text when it is non-empty.
 */
package app.identify.pub.ui.pub.dialog.permission;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionTipDialog extends CameraPermissionBase {
    private ImageView ivClose;
    private TextView tvOperation;
    private TextView tvContent;
    private String tipText;

    public CameraPermissionTipDialog() {
    }

    /**
     * The tip text is held only in a field, not in fragment arguments, so an instance recreated by
     * the system through the empty constructor shows the layout's default text.
     */
    public CameraPermissionTipDialog(String tipText) {
        this.tipText = tipText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    @Override
    public void initView() {
        bindViews();
        bindClicks();
        bindContent();
    }

    private void bindViews() {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvOperation = rootView.findViewById(R.id.tv_operation);
        tvContent = rootView.findViewById(R.id.tv_content);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(tvOperation, this::onOperationClicked);
    }

    private void bindContent() {
        if (!StringUtils.isEmpty(tipText)) {
            tvContent.setText(tipText);
        }
    }

    private void onCloseClicked() {
        finishWithResult(false);
    }

    private void onOperationClicked(){
 // 申请相机权限
            requestCameraPermission();
    }
}
