/*
 * A storage permission prompt with a close icon that reports false and dismisses, and an action
 * button that starts the base class's version-dependent storage request.
 */
package app.identify.pub.ui.pub.dialog.permission;

import android.widget.ImageView;
import android.widget.TextView;

import com.newscan.panoramic.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * app存储权限
 */
public class StoragePermissionDialog extends StoragePermissionBase {
    private TextView tvOperation;
    private ImageView ivClose;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override
    public void initView() {
        bindViews();
        bindClicks();
    }

    private void bindViews() {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvOperation = rootView.findViewById(R.id.tv_operation);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(tvOperation, this::onOperationClicked);
    }

    private void onCloseClicked() {
        notifyResult(false);
    }

    private void onOperationClicked() {
        // The result arrives later, from the permission callback or from the return from the
        // settings screen, and both paths end in notifyResult.
        requestStoragePermission();
    }
}
