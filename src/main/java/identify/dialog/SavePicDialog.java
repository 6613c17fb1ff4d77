/*
 * Asks whether to save a picture. On save, it runs the optional callback and dismisses when
 * storage permission is held, otherwise it requests permission first. When a permission is denied
 * forever, it opens the settings screen with request code 3000 and re-checks on return. The
 * permissions asked for match those checked by hasStoragePermission: READ_MEDIA_IMAGES on API 33
 * and up, and the storage group below that.
 */
package identify.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.newscan.panoramic.R;
import app.scanner.identify.base.BaseDialogFragment;

import app.core.PermissionSettingsLauncher;

import annotation.Keep;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SavePicDialog extends BaseDialogFragment {
    /**
     * Optional, and saveAndDismiss skips it when null.
     */
    private SaveCallback saveCallback;
    private TextView saveButton;
    private TextView cancelButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    @Override
    public void initialize() {
        initView();
        bindClick();
        onPostInit();
    }

    public void setSaveCallback(SaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    private void initView() {
        saveButton = rootView.findViewById(R.id.tv_save);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClick() {
        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            onSaveClick();
        });
        QfqFunctionUtil.setClickEvent(cancelButton, () -> {
            onCancelClick();
        });
    }

    private void onCancelClick() {
        dismiss();
    }

    private void onSaveClick() {
        if (hasStoragePermission()) {
            saveAndDismiss();
        } else {
            requestPermission();
        }
    }

    /**
     * The callback runs before dismissing, and it runs from every path that saves: direct, after a
     * grant, and after returning from settings.
     */
    private void saveAndDismiss() {
        if (saveCallback != null) {
            saveCallback.onSaved();
        }
        dismiss();
    }

    private void requestPermission() {
        // Read before the request starts, so it reflects the state before this prompt. It is final
        // so the anonymous callback below can use it.
        final boolean shouldRequestPermissionRationale;
        String[] requestPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            requestPermission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // Below API 33 the whole storage group is requested, but the rationale flag is taken
            // from WRITE_EXTERNAL_STORAGE alone.
            shouldRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionUtils.permission(requestPermission)
                .callback(new PermissionUtils.FullCallback() {

                    @Override
                    public void onGranted(@NonNull @Keep List<String> granted) {
                        saveAndDismiss();
                    }

                    @Override
                    public void onDenied(@NonNull @Keep List<String> deniedForever, @NonNull @Keep List<String> denied) {
                        // Settings open only when some permission is denied forever and no
                        // rationale was due before the request. Any other denial closes the dialog
                        // without saving.
                        if (deniedForever != null && deniedForever.size() > 0 && !shouldRequestPermissionRationale) {
                            PermissionSettingsLauncher.getInstance().requestFromFragment(SavePicDialog.this, 3000);
                        } else {
                            dismiss();
                        }
                    }
                })
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the 3000 passed to the settings launcher. If permission is still missing on
        // return, the dialog stays open with no save.
        if (requestCode == 3000) {
            if (hasStoragePermission()) {
                saveAndDismiss();
            }
        }
    }

    private boolean hasStoragePermission() {
        // 判断是否具有本地存储权限
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
                : PermissionUtils.isGranted(PermissionConstants.STORAGE);
    }
    private void onPostInit() {

    }

    /**
     * Implemented by the caller to do the actual saving, since this dialog only handles the
     * permission flow.
     */
    public interface SaveCallback {
        void onSaved();
    }
}
