/*
 * Runs the body-part scanning screen. It reads the body part from the launching intent, binds the
 * views and click handlers, then decides which guide dialog to show first. While the screen is
 * visible, a looping animator moves the scan line by rewriting its vertical bias in a shared
 * ConstraintSet. The camera preview restarts in onResume and stops in onStop, which also turns the
 * flash off. Pressing start shows a loading dialog and waits three seconds, then either goes
 * through a reward-ad dialog or opens the result screen directly, passing on the same body part.
 */
package app.quadevio.result;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import app.ui.camera.CameraView;
import dialog.identify.loading.QuadeVioLoadingDialog;
import app.identify.dialog.help.HandHelpTipDialog;
import app.identify.dialog.help.XRayDialog;

import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;

import app.core.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanBodyActivity extends BaseActivity {

    /**
     * Body part key from the "bodyPart" extra. It is also the MMKV key for the per-part guide flag
     * and is forwarded to the result screen; it stays null if the intent lacks the extra.
     */
    private String bodyPart;
    private LinearLayout helpButton;
    private ImageView backButton;
    private CameraView cameraView;
    private ConstraintLayout parentLayout;
    private ImageView tipIcon;
    private TextView tipText;
    private ValueAnimator scanAnimator;
    private ImageView scanView;
    private TextView startScanButton;
    private TextView flashStatusText;
    private ImageView flashIcon;
    /**
     * Current torch state, flipped by the flash button and forced back to false in onStop.
     */
    private boolean flashOn = false;
    /**
     * Cached so the tip icon and the tip text share one runnable instance; getTipClickRunnable
     * builds it.
     */
    private Runnable tipClickRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }


    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        // The extra is read before init because showHelpOnce, reached from init, uses bodyPart as
        // a storage key.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Views are bound first because bindListeners and init dereference them.
        bindViews();
        bindListeners();
        init();
    }


    /**
     * Snapshot of parentLayout's constraints, cloned in init. The scan animator edits and
     * re-applies this same set on every frame, and it skips frames while the set is still null.
     */
    private ConstraintSet constraintSet;

    private void init() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Pushes the top bar below the status bar by that bar's height, since this screen turns
        // padding off.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
        //广告是否屏蔽
        if (ServiceRegistry.getDeviceService().isEnabled()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        }else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
        // One global flag shared by every body part, defaulting to true. The very first visit
        // shows the X-ray tip, whose close listener then chains into showHelpOnce. Later visits
        // call showHelpOnce directly. firstShow is read once, so exactly one of the two branches
        // runs.
        boolean firstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        if (!firstShow) {
            showHelpOnce();
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Created once and reused on every onResume; onDestroy cancels it and sets it to null.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Example: the bias climbs linearly from 0.3 to 0.6 over 2.4 s, about 0.125 per second,
        // then jumps back to 0.3 and repeats forever.
        scanAnimator.setDuration(2400);
        // Clears the old listener so repeated onResume calls do not stack several listeners
        // applying the same bias.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentBias = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Re-applying the whole cloned set each frame also re-applies the margin and
                    // visibility edits made in init.
                    constraintSet.setVerticalBias(scanView.getId(), currentBias);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // Only a running animator is paused, so calling this before any start does nothing.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void onHelpClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelpTip();
    }

    private XRayDialog xRayTipDialog;

    /**
     * Reuses one dialog instance. The close listener is set on every call, so closing always leads
     * into showHelpOnce. The fragment-manager and isAdded checks stop a show after destruction or
     * a second show of the same dialog.
     */
    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayDialog();
        }
        xRayTipDialog.setCloseListener(new XRayDialog.OnCloseListener() {
            @Override
            public void close() {
                showHelpOnce();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    /**
     * Inverts flashOn and pushes the new state to both the UI and the camera.
     */
    private void onFlashClick(View view) {
        // 闪光按钮点击事件
        //切换闪光灯状态
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        setFlashState(flashOn);
    }

    /**
     * While on, the label shows the flash-off string and the on icon; while off, the reverse. The
     * camera receives flash mode 1 for on and 0 for off.
     */
    private void setFlashState(boolean isOn) {
        if (isOn) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            cameraView.setFlashMode(isOn ? 1 : 0);
        }
    }

    private QuadeVioLoadingDialog loadingDialog;

    /**
     * Sends the begin-scan event, shows the loading dialog unless it is already added, then posts
     * a 3000 ms delayed task on the main looper.
     */
    private void onStartScanClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        if (loadingDialog == null) {
            loadingDialog = new QuadeVioLoadingDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //是否屏蔽广告
                if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().isEnabled()) {
                    loadRewardAd();
                }else {
                    //进入扫描界面
                    openScanResult();
                }
            }
        }, 3000);
    }

    //进入扫描结果页面
    private void openScanResult() {
        // Dismissal allows state loss because it can run from a delayed or ad callback after the
        // activity's state was saved.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
        Intent intent = new Intent(this, QuadeVioResultActivity.class);
        // This activity is not finished, so Back from the result screen returns here.
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void loadRewardAd() {
        //展示激励广告
        IdentifyManager.getInstance().showPermissionDialog(8, this, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                openScanResult();
            }
        });
    }

    private HandHelpTipDialog handHelpDialog;

    /**
     * The parameter shadows the field; every caller here passes the field itself.
     */
    private void reportGuidePopupClick(String bodyPart) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    private void showHandHelpTip() {
        if (handHelpDialog == null) {
            handHelpDialog = new HandHelpTipDialog();
        }
        // The guide-popup event is sent only when the dialog is actually shown, not when it is
        // already added.
        if (!getSupportFragmentManager().isDestroyed() && !handHelpDialog.isAdded()) {
            reportGuidePopupClick(bodyPart);
            handHelpDialog.showWithType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    /**
     * One-shot guide per body part. The part string itself is the MMKV key, defaulting to true,
     * and it is set to false before the dialog shows. Example: the first scan of "LEFT_HAND" shows
     * the guide, and later LEFT_HAND scans skip it, while "RIGHT_FOOT" still gets it once. With a
     * null or empty bodyPart, nothing is shown or stored.
     */
    private void showHelpOnce() {
        //同一部位扫描显示一次教程
        boolean isFirstShow = false;
        if (!StringUtils.isEmpty(bodyPart)) {
            isFirstShow = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (isFirstShow) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelpTip();
            }
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(helpButton, () -> {
            onHelpClick();
        });
        QfqFunctionUtil.setClickEvent(startScanButton, () -> {
            onStartScanClick();
        });
        // Unlike the other buttons, the flash button gets a plain OnClickListener.
        flashButton.setOnClickListener(view -> onFlashClick(view));
    }

    private void onBackClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * Built lazily on first request. The tip reopens the X-ray dialog, and closing it again leads
     * into showHelpOnce, which only shows parts not yet guided.
     */
    private Runnable getTipClickRunnable() {
        if (tipClickRunnable == null) {
            tipClickRunnable = new Runnable() {
                @Override
                public void run() {
                    String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipClickRunnable;
    }

    /**
     * topLayout, watchAdTip and flashButton are declared after this method but are assigned here,
     * before init and bindListeners use them.
     */
    private void bindViews() {
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpButton = findViewById(R.id.ll_help);
        startScanButton = findViewById(R.id.tv_start_scan);
        scanView = findViewById(R.id.iv_scan_view);
        flashStatusText = findViewById(R.id.tv_flash_status);
        flashButton = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
    }
    private RelativeLayout topLayout;
    private TextView watchAdTip;
    private LinearLayout flashButton;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reinstalls the update listener and starts the animator, then restarts the
        // camera preview if the view was found.
        startScanAnimation();
        if (cameraView != null) {
            cameraView.restartPreview();
        }
    }
   @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen always switches the flash off in both the UI and the camera, and
        // resets flashOn so the next tap turns it on.
        flashOn = false;
        setFlashState(false);
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the animator, drops its listeners and nulls it so no callback touches the layout
        // after destruction.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }
}
