/*
 * Shows a live camera preview with a back button that finishes the activity. onCreateContent finds
 * the views and sets the camera type to 1. The preview is stopped in onStop and restarted in each
 * onResume, so it runs only while the activity is between those two calls.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import app.ui.camera.CameraView;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseActivity {

    private ImageView backView;
    private CameraView cameraView;

    private void initViews() {

        cameraView = findViewById(R.id.camera_view);
        cameraView.setCameraType(1);
        backView = findViewById(R.id.iv_back);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closeActivity();
        });
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers an onResume that arrives before initViews has assigned the view.
        if (null != cameraView) {
            cameraView.restartPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != cameraView) {
            // Stopping in onStop, not onPause, keeps the preview running while the activity is
            // only partly covered.
            cameraView.stopPreview();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        setupListeners();
    }

}
