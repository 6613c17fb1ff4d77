/*
 * Runs a camera screen with a live GL preview and an animated scan line, takes a still on tap, and
 * offers to save it to the photo album. Setup runs in a fixed order: onCreateContent reads the
 * intent flag, then findViews looks up views and clones the ConstraintSet, then setupListeners
 * wires the buttons, then init applies the layout and the first-use tip. A shutter tap clears
 * previewBitmap and asks the camera proxy for a picture. The frame listener passes the bytes to
 * processFrame, whose result becomes previewBitmap, and the save callback writes that bitmap.
 * onResume starts the scan animation, and onPause pauses it along with the camera.
 */
package app.feature.identify.ui.identify.tools.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import app.ui.base.BaseActivity;
import identify.dialog.SavePicDialog;
import identify.dialog.ThermalImageInfoDialog;
import app.feature.identify.ui.view.CameraGlView;
import com.newscan.panoramic.R;
import app.util.ToastUtil;

import gl.BitmapRotator;
import gl.filter.GlBitmapFilter;
import gl.CameraProxy;

import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;

import app.config2.ConfigBuilder;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyCameraActivity extends BaseActivity {

    private static final String TAG = IdentifyCameraActivity.class.getSimpleName();


    private ImageView backView;
    private ImageView takePicView;
    private CameraGlView cameraView;
    private CameraProxy cameraProxy;

    private ImageView switchCameraView;
    private ImageView infoIcon;

    private ConstraintLayout parentLayout;

    /**
     * Cloned from parentLayout in findViews; init and the scan animator both edit this one set and
     * apply the whole of it, so the status-bar margin from init is reapplied on every animation
     * frame.
     */
    private ConstraintSet constraintSet;

    private ImageView scanView;
    /**
     * Created on the first resume and reused afterwards; startScanAnimation replaces its update
     * listener on each call.
     */
    private ValueAnimator scanAnimator;

    private ThermalImageInfoDialog infoTipDialog;
    private SavePicDialog savePicTipDialog;

    /**
     * Set from the intent extra in onCreateContent before init reads it; stays false when the
     * extra or intent is absent.
     */
    private boolean needLoadInterAd;

    private void init() {

        // Keep the info icon below the status bar
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Example: a 24px status bar plus 15dp at density 2 (30px) gives a 54px top margin.
        constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(parentLayout);

        // The info tip opens by itself only on first use
        boolean firstFlag = MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true);
        // A missing key reads as true. The flag is written false before the dialog is shown, so
        // the tip opens automatically only once, even if showInfoTip skips showing it.
        if (firstFlag) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }

        // The ad is shown only when the device service's logTag returns true and the caller asked
        // for it through the intent.
        if (ServiceRegistry.getDeviceService().logTag() && needLoadInterAd) {
            showInteractionAd();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {

        if (getIntent() != null) {
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        // findViews must run first, because setupListeners needs cameraProxy and the views, and
        // init needs constraintSet.
        findViews();
        setupListeners();
        init();
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        backView = findViewById(R.id.iv_back);
        infoIcon = findViewById(R.id.iv_info_icon);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        takePicView = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        // The proxy comes from the GL view, so it exists before setupListeners registers the frame
        // listener on it.
        cameraProxy = cameraView.getCameraProxy();
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(infoIcon, () -> onInfoIconClick());
        QfqFunctionUtil.setClickEvent(switchCameraView, () -> switchCamera());
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        // The shutter drops the previous result and triggers takePicture; the captured bytes come
        // back through onFrame below.
        QfqFunctionUtil.setClickEvent(takePicView, () -> resetPreview());
        cameraProxy.setFrameListener(new CameraProxy.FrameListener() {
            @Override
            public void onFrame(byte[] data, int rotationDegrees) {
                // Null or empty frames are dropped, so decodeByteArray is never handed an empty
                // array.
                if (data != null && data.length != 0) {
                    processFrame(data, rotationDegrees);
                }
            }
        });
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * Decodes the frame bytes on a ThreadUtils IO thread and rotates them; the front camera passes
     * true as the third argument of applyRotatedFilter and the back camera passes false. The GL
     * filter is then applied, and onSuccess receives the result back on the main thread.
     */
    public void processFrame(byte[] data, int rotationDegrees) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {

                Bitmap processedBitmap = null;
                if (cameraProxy.isFrontCamera()) {
                    processedBitmap = BitmapRotator.applyRotatedFilter(BitmapFactory.decodeByteArray(data, 0, data.length), rotationDegrees, true, false);
                } else {
                    processedBitmap = BitmapRotator.applyRotatedFilter(BitmapFactory.decodeByteArray(data, 0, data.length), rotationDegrees, false, false);
                }

                // The filter is skipped when rotation produced no bitmap.
                if (processedBitmap != null) {
                    processedBitmap = GlBitmapFilter.applyFilter(processedBitmap);
                }

                return processedBitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {

                // Replaced even when the result is null, so a failed frame leaves nothing to save
                // and opens no dialog.
                previewBitmap = result;

                if (previewBitmap != null) {
                    showSavePicTip();
                }
            }
        });
    }


    private void switchCamera() {

        if (cameraView != null && cameraView.getCameraProxy() != null) {

            cameraView.toggleCamera();
        }
    }

    private void startScanAnimation() {

        if (scanAnimator == null) {
            // Bias runs from 0.3 to 0.6 over 2400 ms and then jumps back. Example: at 1200 ms the
            // linear value is 0.45, so the scan view sits 45% down its constrained range.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);

        // Clearing the listeners first stops each onResume from adding another listener that would
        // apply the set again on every frame.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float vanlue = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), vanlue);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {

        // Does nothing before the first onResume has created the animator, or when it is not
        // running.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new ThermalImageInfoDialog();
        }

        // Skips showing when the fragment manager is destroyed or this fragment is already added;
        // showing the same instance twice would throw.
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    private void showSavePicTip() {
        // The callback is attached once, when the dialog is created. It reads previewBitmap when
        // save is pressed, so it always writes the most recent capture.
        if (savePicTipDialog == null) {
            savePicTipDialog = new SavePicDialog();
            savePicTipDialog.setSaveCallback(new SavePicDialog.SaveCallback() {
                @Override
                public void onSaved() {

                    if (previewBitmap != null) {
                        // save2Album returns null on failure, which selects the failure toast.
                        File file = ImageUtils.save2Album(previewBitmap, "热成像", Bitmap.CompressFormat.JPEG);

                        if (file != null) {
                            ToastUtil.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastUtil.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }

                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !savePicTipDialog.isAdded()) {
            savePicTipDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    private void onBackClick() {
        finish();
    }


    /**
     * Written on the main thread in processFrame's onSuccess, cleared by resetPreview, and read by
     * the save callback.
     */
    private Bitmap previewBitmap;

    private void onInfoIconClick() {
        showInfoTip();
    }

    private void resetPreview() {
        previewBitmap = null;
        if (cameraProxy != null) {
            cameraProxy.takePicture();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraView != null) {
            cameraView.onPause();
        }
        // Exceptions from the proxy are caught and printed, so the scan animation is still paused
        // afterwards.
        try {
            cameraProxy.pause();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        pauseScanAnimation();
    }

    @Override
    public void onResume() {

        super.onResume();
        if (cameraView != null) {
            cameraView.onResume();
        }
        // Runs on every resume, including the first, which is when the animator is created.
        startScanAnimation();
    }

    private void showInteractionAd() {
        // Without a pay service no ad is requested; the config title names this placement.
        if (ServiceRegistry.getPayService() == null) return;

        ConfigBuilder configBuilder = new ConfigBuilder(this);
        configBuilder.setTitle("thermalimage_interaction");
        ServiceRegistry.getPayService().showAd(
                configBuilder, new AdCallbacks.AdInteractionCallback() {
                    @Override
                    public void onVisibilityChanged(boolean isVisible) {

                    }

                    @Override
                    public void onAdShow() {
                        AdCallbacks.AdInteractionCallback.super.onAdShow();
                    }

                    @Override
                    public void onAdClicked() {
                        AdCallbacks.AdInteractionCallback.super.onAdClicked();
                    }

                    @Override
                    public void onSkip() {
                        AdCallbacks.AdInteractionCallback.super.onSkip();
                    }

                    @Override
                    public void onResponse(boolean result, String msg) {
                        AdCallbacks.AdInteractionCallback.super.onResponse(result, msg);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdCallbacks.AdInteractionCallback.super.onError(code, message);
                    }
                });
    }
}
