/*
 * Base for dialogs that ask for camera permission and report the outcome to an
 * AlbumPermissionCallback before dismissing. requestCameraPermission asks through PermissionUtils,
 * and a grant reports true. A denial reports false, or, when the permission is denied forever and
 * no rationale was due before asking, opens the settings screen under a fixed request code.
 * onActivityResult recognises that code and reports whether camera permission is granted on
 * return.
 */
package app.identify.pub.ui.pub.dialog.permission;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.core.PermissionSettingsLauncher;

import annotation.Keep;
import annotation.NonNull2;

import callback.AlbumPermissionCallback;

import app.scan.identify.base.BaseDialogFragment;

public abstract class CameraPermissionBase extends BaseDialogFragment {
    /**
     * onActivityResult matches on this value alone, so it has to stay distinct from other request
     * codes this fragment receives.
     */
    private static final int REQUEST_CODE_REQUEST_SETTING_CAMERA_PERMISSION = 30001;

    private AlbumPermissionCallback callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REQUEST_SETTING_CAMERA_PERMISSION) {
            finishWithResult(PermissionUtils.isGranted("CAMERA"));
        }
    }

    public void setCallback(AlbumPermissionCallback callback) {
        this.callback = callback;
    }

    public void finishWithResult(boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
        // Dismisses even when no callback has been set.
        dismiss();
    }

    /**
     * 申请相机权限，被永久拒绝时跳转到设置页
     */
    public void requestCameraPermission() {
        // Read before the request, so onDenied compares against the rationale state from before
        // this prompt.
        final boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                        finishWithResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever, @NonNull @Keep List<String> permissionsDenied) {
                        if (permissionsDeniedForever.size() > 0 && !rationale) {
                            PermissionSettingsLauncher.getInstance().requestFromFragment(CameraPermissionBase.this, REQUEST_CODE_REQUEST_SETTING_CAMERA_PERMISSION);
                        } else {
                            finishWithResult(false);
                        }
                    }
                }).request();
    }
}
