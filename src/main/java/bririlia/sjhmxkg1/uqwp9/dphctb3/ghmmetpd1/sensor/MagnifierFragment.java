/*
 * Shows a live camera preview that depends on camera permission. At creation, setupCamera checks
 * the permission; if it is missing, it opens the base-class permission dialog, whose answer goes
 * to applyPermissionState. That method either hides the authorize prompt and restarts the preview,
 * or shows the prompt. The preview stops in onPause and restarts in onResume only when permission
 * is granted, and the two buttons call setCameraEnabled on the camera view with false and true.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import com.newscan.panoramic.R;
import app.ui.camera.CameraView;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 放大镜功能
 */
public class MagnifierFragment extends BaseToolFragment {

    private CameraView cameraView;
    private ImageView zoomInButton;
    private ImageView zoomOutButton;
    private TextView authorizeView;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        bindViews8();
        bindClickListeners();
        setupCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause the view gets stopPreview. On resume it gets restartPreview.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without permission the preview stays stopped after resume, and the authorize prompt is
        // the way back in.
        if (PermissionUtils.isGranted("CAMERA") && cameraView != null) {
            cameraView.restartPreview();
        }
    }

    // 初始化相机和权限
    private void setupCamera() {
        checkCameraPermission();
    }

    // 检查相机权限
    private void checkCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            // The prompt's visibility is decided only by the dialog result; until then
            // authorizeView keeps its layout visibility.
            showPermissionDialog(isGranted -> applyPermissionState(isGranted));
        } else {
            authorizeView.setVisibility(View.GONE);
        }
    }

    /**
     * 根据权限状态更新界面
     *
     * @param isGranted 是否授予相机权限
     */
    private void applyPermissionState(boolean isGranted) {
        // A grant restarts the preview right away instead of waiting for the next onResume.
        if (isGranted) {
            authorizeView.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.restartPreview();
            }
        } else {
            authorizeView.setVisibility(View.VISIBLE);
        }
    }

    private void bindViews8() {
        cameraView = findViewById(R.id.camera_view);
        zoomOutButton = findViewById(R.id.iv_zoom_out);
        zoomInButton = findViewById(R.id.iv_zoom_in);
        authorizeView = findViewById(R.id.tv_authorize);
    }

    // 绑定点击监听器
    private void bindClickListeners() {
        // The zoom-out button calls setCameraEnabled(false) and the zoom-in button calls
        // setCameraEnabled(true).
        zoomOutButton.setOnClickListener(this::onZoomOutClick);
        zoomInButton.setOnClickListener(this::onZoomInClick);
        // Tapping the prompt reruns the full check, so if permission was granted elsewhere the tap
        // only hides the prompt.
        QfqFunctionUtil.setClickEvent(authorizeView, this::onRequestPermissionClick);
    }

    private void onRequestPermissionClick() {
        checkCameraPermission();
    }

    // 缩小点击事件
    private void onZoomOutClick(View view) {
        if (cameraView != null) {
            cameraView.setCameraEnabled(false);
        }
    }

    // 放大点击事件
    private void onZoomInClick(View view) {
        if (cameraView != null) {
            cameraView.setCameraEnabled(true);
        }
    }

    /**
     * The arguments bundle stays empty; backVisible goes through the base-class setter.
     */
    public static MagnifierFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();

        MagnifierFragment fragment = new MagnifierFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_magnifier);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }
}
