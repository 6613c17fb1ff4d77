/*
 * A two-button consent dialog for camera access: disagree reports false through the base callback
 * and dismisses, and agree starts the base class's camera request, whose outcome reaches the same
 * callback.
 */
package app.identify.pub.ui.pub.dialog.permission;

import android.widget.TextView;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends CameraPermissionBase {
    private TextView tvDisagree, tvAgree;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }


    @Override
    public void initView() {
        bindViews();
        bindClicks();
    }


    private void bindViews() {
        tvDisagree = rootView.findViewById(R.id.tv_disagree);
        tvAgree = rootView.findViewById(R.id.tv_agree);
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(tvDisagree, this::onDisagree);
        QfqFunctionUtil.setClickEvent(tvAgree, this::onAgree);
    }

    private void onDisagree() {
        // Unlike the audit dialog's disagree, this path notifies the callback before dismissing.
        finishWithResult(false);
    }


    private void onAgree() {
        // 申请相机权限
        requestCameraPermission();
    }

}
