/*
 * A camera permission consent dialog: agree starts the base class's camera request, whose outcome
 * reaches the base callback, and disagree just closes the dialog.
 */
package app.identify.pub.ui.pub.dialog.audit;

import android.widget.TextView;

import app.identify.pub.ui.pub.dialog.permission.CameraPermissionBase;
import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraAuditPermissionDialog extends CameraPermissionBase {
    private TextView tvAgree, tvDisagree;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    @Override
    public void initView() {
        bindViews();
        bindClicks();
    }

    private void bindViews() {
        tvAgree = rootView.findViewById(R.id.tv_agree);
        tvDisagree = rootView.findViewById(R.id.tv_disagree);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tvDisagree, this::onDisagree);
        QfqFunctionUtil.setClickEvent(tvAgree, this::onAgree);
    }

    private void onAgree() {
        requestCameraPermission();
    }

    /**
     * Calls dismiss directly rather than finishWithResult, so the base callback's onResult is not
     * invoked on this path.
     */
    private void onDisagree() {
        dismiss();
    }
}
