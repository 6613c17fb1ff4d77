/*
 * Base for dialogs that ask for image storage access and report the outcome to an
 * AlbumPermissionCallback before dismissing. On Android 13 (TIRAMISU) and later it requests
 * READ_MEDIA_IMAGES. On earlier versions it requests the library's STORAGE group and checks the
 * rationale against READ_EXTERNAL_STORAGE. A permanent denial with no rationale due opens the
 * settings screen under its own request code, and onActivityResult re-checks the version-specific
 * permission on return.
 */
package app.identify.pub.ui.pub.dialog.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.scan.identify.base.BaseDialogFragment;

import app.core.PermissionSettingsLauncher;

import annotation.Keep;
import annotation.NonNull2;

import callback.AlbumPermissionCallback;

public abstract class StoragePermissionBase extends BaseDialogFragment {
    /**
     * Distinct from the camera base's 30001, so each base recognises only its own settings return.
     */
    private static final int REQUEST_CODE_REQUEST_SETTING_STORAGE_PERMISSION = 3000;
    private AlbumPermissionCallback callback;

    /**
     * 检验存储权限
     */
    public void requestStoragePermission() {
        String[] permissionGroup;
        boolean rationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 请求READ_MEDIA_IMAGES
            permissionGroup = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionGroup = PermissionConstants.getPermissions("STORAGE");
            rationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // An empty or missing group returns without notifying or dismissing, so the dialog stays
        // open and the callback gets no result.
        if (permissionGroup == null || permissionGroup.length <= 0) {
            return;
        }

        // The anonymous callback can only capture effectively final locals, and rationale is
        // assigned in two branches, so it is copied here.
        final boolean rationale2 = rationale;
        PermissionUtils.permission(permissionGroup).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @Keep List<String> permissionsGranted) {
                notifyResult(true);
            }

            @Override
            public void onDenied(@NonNull @Keep List<String> permissionsDeniedForever, @NonNull @Keep List<String> permissionsDenied) {
                // Permanent denial alone is not enough: if a rationale was due before asking,
                // false is reported instead of opening settings.
                if (permissionsDeniedForever.size() > 0 && !rationale2) {
                    PermissionSettingsLauncher.getInstance().requestFromFragment(StoragePermissionBase.this, REQUEST_CODE_REQUEST_SETTING_STORAGE_PERMISSION);
                } else {
                    notifyResult(false);
                }
            }
        }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REQUEST_SETTING_STORAGE_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 请求READ_MEDIA_IMAGES
                notifyResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            } else {
                notifyResult(PermissionUtils.isGranted("STORAGE"));
            }
        }
    }


    public void setCallback(AlbumPermissionCallback callback) {
        this.callback = callback;
    }

    public void notifyResult(boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
        // Dismisses whether or not a callback is set, so every reported result also closes the
        // dialog.
        dismiss();
    }
}
