/*
 * Runs a temperature "measure" screen over a live camera preview with a looping scan line. A tap
 * on measure shows a loading dialog, which closes after a fixed 1000 ms. The app then shows either
 * a reward ad or TemperatureResultActivity directly. A location tip stays visible while
 * fine-location permission is missing or GPS is off. Tapping the tip leads through the permission
 * request, the app settings page (request 5000) or the location settings (request 2000), and
 * onActivityResult checks again and hides the tip. All visibility and position changes go through
 * one ConstraintSet cloned in findViews, so findViews must run before init.
 */
package app.tools.identify.ui.identify.measure.temperature;

import android.Manifest;
import android.content.Context;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.ui.base.BaseActivity;
import app.city.search.TemperatureResultActivity;
import app.ui.camera.CameraView;
import dialog.identify.loading.QuadeVioLoadingDialog;
import app.identify.tip.LocationPermissionDialog;
import com.newscan.panoramic.R;
import ad.callback2.AdCallbacks;

import sdk.api.ServiceRegistry;

import app.core.PermissionSettingsLauncher;
import app.core.IdentifyManager;

import app.config2.ConfigBuilder;

import annotation.Keep;
import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity {
    private static final String TAG = "TemperatureMeasure";
    /**
     * Assigned in init. isGpsEnabled and onLocationTipClick check it for null before use.
     */
    private LocationManager locationManager;

    private CameraView cameraView;

    private ImageView closeButton;
    private ImageView scanView;
    private ConstraintLayout parentLayout;
    /**
     * A working copy of parentLayout's constraints. A change shows only after
     * applyTo(parentLayout), and each apply writes the whole cloned set back.
     */
    private ConstraintSet constraintSet;

    private TextView watchAdTip;
    private TextView measureButton;

    /**
     * 建议打开GPS的提示
     */
    private LinearLayout locationTip;

    /**
     * 关闭建议打开GPS的提示
     */
    private ImageView locationTipCloseButton;

    /**
     * Created on the first onResume, paused in onPause, and started again from its first value on
     * the next onResume.
     */
    private ValueAnimator scanAnimator;


    private QuadeVioLoadingDialog loadingDialog;

    /**
     * 申请Location权限提示框
     */
    private LocationPermissionDialog locationPermissionDialog;

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        findViews();
        bindClickListeners();
        init();
        // The interstitial is shown only when the launcher sets "loadInterAd" to true. The default
        // is false.
        if (getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)) {
            showClickTabAd();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void init() {

        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 哪怕开启了手机中的定位服务,但是是WIFI定位还是GPS定位的
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netWork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String str1 = ("gps--->" + gps);
        String str2 = ("netWork--->" + netWork);

        updateWatchAdTip();

        // The tip is shown if either condition fails. Network-only location does not count as
        // enabled.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            constraintSet.setVisibility(locationTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(locationTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }


    private void onCloseClick() {
        // 统计
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        finish();
    }

    private void onMeasureButtonClick() {
        // 统计
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();
        // 进行检测
        showLoadingAndMeasure();
    }

    private void onLocationTipClick() {
        if (locationManager != null) {
            // 判断是否有定位权限并打开了gps, 否则就去开启
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                requestLocationPermission();
            }
        }
    }

    private void onLocationTipCloseClick() {
        hideLocationTip();
    }

    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }


    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Values from 0.3 to 0.6 are used as scanView's vertical bias, so the scan line moves
            // across that part of the layout.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        // 设置动画是无限次
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Each linear pass takes 2400 ms. With RESTART, the line jumps from 0.6 back to 0.3 at the
        // start of every cycle.
        scanAnimator.setDuration(2400L);
        // The same animator is reused on every onResume, so old listeners are removed first.
        // Otherwise each resume would add one more listener that sets the bias again.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();

                if (constraintSet != null) {
                    // Every frame writes the new bias and applies the whole constraint set again.
                    constraintSet.setVerticalBias(scanView.getId(), animatedValue);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });

        scanAnimator.start();
    }

    /**
     * 是否显示看广告的提示
     */
    private void updateWatchAdTip() {
        // 如果支持广告的情况下， 显示看广告的提示
        if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().logTag()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private boolean isGpsEnabled() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void showLocationPermissionTip() {
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setListener(agree -> {
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 权限已开启,
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                // 位置未开启
                openLocationSettings();
            }
        } else {
            // Taken before the request, so it reflects whether a rationale would have been shown
            // beforehand. This is what decides the settings redirect in onDenied.
            boolean rational = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @Keep List<String> granted) {
                            if (isGpsEnabled()) {
                                hideLocationTip();
                            } else {
                                // 位置未开启
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @Keep List<String> deniedForever, @NonNull @Keep List<String> denied) {
                            // Only a permanent denial with no earlier rationale opens app settings
                            // (result code 5000). An ordinary denial does nothing, and the tip
                            // stays visible.
                            if (deniedForever.size() > 0) {
                                if (!rational) {
                                    PermissionSettingsLauncher.getInstance().requestFromActivity(TemperatureMeasureActivity.this, 5000);
                                }
                            }
                        }
                    }).request();
        }
    }

    private void showClickTabAd() {
        // 弹插屏广告
        if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().logTag()) {
            if (ServiceRegistry.getPayService() != null) {
                ConfigBuilder configBuilder = new ConfigBuilder(this);
                configBuilder.setTitle("clickTab_interaction");
                ServiceRegistry.getPayService().showAd(configBuilder, new AdCallbacks.AdInteractionCallback() {

                    @Override
                    public void onClosed(boolean closed) {
                    }
                });
            }
        }
    }

    /**
     * 打开GPS设置界面
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        // 启动GPS设置界面
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The code 2000 matches the branch in onActivityResult, which hides the tip once GPS is
        // on.
        startActivityForResult(intent, 2000);
    }

    private void hideLocationTip() {
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTip.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);
        }
    }

    private void showRewardAd() {
        // openResultActivity runs in onResponse whatever the loaded flag is, so the result page
        // opens even when no ad loaded.
        IdentifyManager.getInstance().showPermissionDialog(11, this, new AdCallbacks.RewardVideoCallback() {
            @Override
            public void onResponse(boolean loaded, String message) {
                openResultActivity();
            }
        });
    }


    private void openResultActivity() {
        // 打开检测结果页
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing here means back from the result page skips this screen.
        finish();
    }

    /**
     * 关闭loading, 根据是否开启广告, 先展示激励广告或直接打开结果页
     */
    private void finishLoading() {
        // 隐藏Loading
        if (loadingDialog != null && loadingDialog.isAdded()) {
            // finishLoading runs from a delayed post and may fire after the state has been saved.
            // A plain dismiss would throw at that point.
            loadingDialog.dismissAllowingStateLoss();
        }
        // 根据是否开启广告,来展示是否展示弹窗
        if (ServiceRegistry.getDeviceService() != null && ServiceRegistry.getDeviceService().logTag()) {
            showRewardAd();
        } else {
            openResultActivity();
        }
    }

    private void showLoadingAndMeasure() {
        if (loadingDialog == null) {
            // Created once with the detecting-temperature text and reused on later taps.
            loadingDialog = new QuadeVioLoadingDialog(getResources().getString(R.string.pub_identify_detecting_temperature));

        }
        // Showing is skipped while the fragment manager is destroyed or the dialog is already
        // added.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        // 检测完成后关闭Loading
        if (handler == null) {
            // Created on first use, and bound to the looper of the calling UI thread.
            handler = new Handler();
        }
        // The 1000 ms delay is the entire "measurement". Nothing from the camera is read before
        // finishLoading runs.
        handler.postDelayed(this::finishLoading, 1000);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(measureButton, this::onMeasureButtonClick);
        QfqFunctionUtil.setClickEvent(locationTip, this::onLocationTipClick);
        QfqFunctionUtil.setClickEvent(locationTipCloseButton, this::onLocationTipCloseClick);
    }

    private void findViews() {
        cameraView = findViewById(R.id.camera_view);
        closeButton = findViewById(R.id.iv_close);
        measureButton = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        parentLayout = findViewById(R.id.cl_parent);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        locationTip = findViewById(R.id.ll_location_tip);
        locationTipCloseButton = findViewById(R.id.iv_location_tip_close);

        constraintSet = new ConstraintSet();
        // The clone captures the layout's constraints as inflated. Later changes build on this
        // copy.
        constraintSet.clone(parentLayout);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview starts again on each resume and stops in onStop, so it runs only while
            // the screen is visible.
            cameraView.restartPreview();
        }
        startScanAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseScanAnimation();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from app settings. If the permission is still not granted nothing happens, and if
        // it is granted but GPS is off the location settings open.
        if (requestCode == 5000) {
            // 从Settings 设置页面返回
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (granted) {
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    // 位置未开启
                    openLocationSettings();
                }
            }
        }
        else if (requestCode == 2000){
            // Return from location settings. The tip hides only if GPS is now on, and no further
            // screen opens otherwise.
            if (isGpsEnabled()){
                hideLocationTip();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止动画，并且清空
        if (scanAnimator != null) {
            // cancel stops the infinite repeat, and the listeners are dropped so nothing goes on
            // updating the layout after destroy.
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }


}
