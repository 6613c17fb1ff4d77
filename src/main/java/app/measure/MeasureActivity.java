/*
 * Runs a camera-based height measurement: the user aims the preview at points on an object and the
 * phone's pitch at each tap becomes an angle that trigonometry turns into a distance and a height.
 * Taps on the confirm button first reveal the aiming lines, then each tap sets a pending flag that
 * the next accelerometer or magnetic sensor event consumes by recording the current pitch. Ground
 * mode records a bottom angle and a top angle; the other mode records ground, bottom and top
 * angles. The result page gets the figures once the top is recorded, and state then resets for a
 * new round. Switching mode, setting body height and leaving mid-measurement each go through a
 * dialog or a reset.
 */
package app.measure;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import app.identify.dialog.CommonAdTipDialog;
import dialog.identify.measure.SwitchMeasureModeDialog;
import dialog.identify.measure.HeightInputDialog;
import app.measure2.MeasureStepView;
import app.ui.camera.CameraView;

import ad.callback2.AdCallbacks;
import ad.callback2.AdShowHelper;
import ad.callback2.VideoAdHelper;

import sdk.api.ServiceRegistry;

import app.core.IdentifyManager;
import app.core.QuotaManager;

import app.config2.ConfigBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 智能测高
 */
public class MeasureActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    private CameraView cameraView;
    private RelativeLayout topLayout;
    private ImageView backButton;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private ImageView confirmButton;
    private ImageView aimIcon;
    private LinearLayout switchModeLayout;
    private Group lineGroup;
    private TextView partText;
    private MeasureStepView measureStepView;
    private TextView measureModeText;

    /**
     * Cloned from rootLayout in findViews; visibility and margin changes are staged here and only
     * take effect when applyTo(rootLayout) runs.
     */
    private ConstraintSet constraintSet;
    /**
     * True by default, replaced by the "isGroundMode" intent extra, and flipped by
     * toggleGroundMode.
     */
    private boolean groundMode = true;
    /**
     * The user's height in centimetres; it is divided by 100 to get metres in the distance and
     * height formulas.
     */
    private int bodyHeight = 160;
    private boolean rewardVerified = false;

    /**
     * True while the aim icon shows and the next confirm tap only reveals the aiming lines; false
     * once angles can be recorded.
     */
    private boolean measuring = true;
    private SensorManager sensorManager;
    /**
     * The three Measured flags mark which angles are filled in; each angle is kept in degrees
     * rounded to two decimals.
     */
    private boolean bottomMeasured;
    private float bottomAngle;
    private boolean topMeasured;
    private float topAngle;
    private boolean middleMeasured;
    private float middleAngle;
    /**
     * Set after the result page is opened so that onResume reapplies the mode to the step view on
     * return.
     */
    private boolean returnedFromResult = false;

    /**
     * Latest raw readings from the two sensors; updateOrientation needs both to be non-null.
     */
    private float[] accelerometerValues;
    private float[] magneticValues;
    /**
     * A pending request to record an angle, set by a tap and cleared by the next sensor event
     * after that event records.
     */
    private boolean vibrated;

    private SwitchMeasureModeDialog changeModeDialog;
    private CommonAdTipDialog stepTipDialog;
    private HeightInputDialog bodyHeightDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * Intent extras are read first so that groundMode is set before init shows it; when required
     * sensors are missing the screen closes before any view is looked up.
     */
    @Override
    public void onCreateContent(@Nullable @annotation.NullableParam Bundle savedInstanceState) {
        readIntentExtras();

        if (!IdentifyManager.getInstance().hasRequiredSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        findViews();
        bindClickListeners();
        init();
    }

    private void init() {
        // When consumeQuota returns true for these keys, a report built with ConfigBuilder is sent
        // through the pay service with no callback.
        if (QuotaManager.getInstance().consumeQuota("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            ConfigBuilder adReporter = new ConfigBuilder(this);
            adReporter.setTitle("ranging_result_interaction");
            ServiceRegistry.getPayService().report(adReporter, null);
        }
        // Moves the top bar down by the status bar height, and applies this before any visibility
        // changes are staged.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // Restores the height saved by the height dialog, or 160 if none has been saved.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height),bodyHeight));
        }

        measureStepView.setGroundMode(groundMode);
        measureModeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground)
            : getString(R.string.pub_identify_not_on_the_ground));
    }

    /**
     * confirmButton leads to startMeasuring, while switchModeLayout leads to the handler that
     * switches ground mode.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackButtonClicked);

        // 设置身高
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onSetHeightClicked);

        // 开始瞄准或记录当前角度
        QfqFunctionUtil.setClickEvent(confirmButton, this::onModeToggleClicked);

        // 修改测量模式
        QfqFunctionUtil.setClickEvent(switchModeLayout, this::onConfirmClicked);
    }

    /**
     * 找出所有的View控件
     */
    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmButton = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        switchModeLayout = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        measureStepView = findViewById(R.id.measure_step_view);
        measureModeText = findViewById(R.id.tv_measure_mode);
        // The set must be cloned from the inflated layout, or applyTo would reset every constraint
        // in rootLayout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * Sensors are registered before the camera starts; they are unregistered in onPause, and the
     * preview is only stopped in onStop.
     */
    @Override
    public void onResume() {
        // 读取加速度和磁场传感器数据，用于记录角度信息
        registerSensors();

        if (returnedFromResult) {
            returnedFromResult = false;
            if (measureStepView != null) {
                measureStepView.setGroundMode(groundMode);
            }
        }
        super.onResume();
        // 打开相机
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        onExitRequested();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @annotation.NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 800 is the request code this screen answers; on a grant the preview restarts, and any
        // other outcome shows a toast.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    /**
     * Only the "appWidget" source sends a statistic; "shortcut" and any other source do nothing.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);

            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "appWidget": {
                        QfqStatistics.create("touchWidgets_function")
                            .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure))
                            .send();
                        break;
                    }
                    case "shortcut":
                        break;
                }
            }
        }

    }

    /**
     * Once the first angle is recorded, switching mode would throw that progress away, so a dialog
     * confirms it; before that the mode flips at once.
     */
    private void onConfirmClicked() {
        // 切换地面模式或者非地面模式
        if (bottomMeasured) {
            showChangeModeDialog();
        } else {
            toggleGroundMode();
        }
    }

    private void onSetHeightClicked() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, 7);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", typeTitle)
                .params("measure_desc", "setheight")
                .send();
        }
        showBodyHeightDialog();
    }


    private void onModeToggleClicked() {
        startMeasuring();
    }

    private void onBackButtonClicked() {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, 7);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", typeTitle)
                .params("measure_desc", "clickback3")
                .send();
        }
        onExitRequested();
    }

    /**
     * 已瞄准过底部时提示尚未完成的步骤，否则直接退出
     */
    private void onExitRequested() {
        if (bottomMeasured) {
            showStepTip();
        } else {
            finish();
        }
    }

    /**
     * rewardVerified is set in onResponse whatever success reports; resetMeasurement clears it.
     */
    private void showRewardVideo() {
        IdentifyManager.getInstance()
            .showPermissionDialog(7, this, new AdCallbacks.RewardVideoCallback() {
                @Override
                public void onRewardVerify() {
                    VideoAdHelper.notifyRewardVerified(this);
                }

                @Override
                public void onVideoShow(String info) { }

                @Override
                public void onVideoSkip() {
                    VideoAdHelper.notifyVideoSkip(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoAdHelper.notifyAdBarClick(this);
                }

                @Override
                public void onResponse(boolean success, String msg) {
                    rewardVerified = true;
                }
            });
    }

    /**
     * The first tap only turns measuring off, hides the aim icon, shows the aiming lines and marks
     * step 0; each later tap goes to vibrateAndMarkMeasured.
     */
    private void startMeasuring() {
        // 首次点击显示瞄准线，之后的点击用于记录角度
        if (!measuring) {
            vibrateAndMarkMeasured();
            return;
        }
        measuring = false;
        constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
        constraintSet.applyTo(rootLayout);

        updatePartText();
        if (measureStepView != null) {
            measureStepView.setFinishStep(0);
        }
    }

    /**
     * Once the top angle is stored, any tap opens the result page instead of recording. Before
     * that, a tap vibrates for 100 ms and sets vibrated, and a second tap before a sensor event
     * uses the flag is ignored, so one tap gives exactly one angle.
     */
    private void vibrateAndMarkMeasured() {
        if (topMeasured) {
            // 已经测量过一次了， 就算再点击也只会跳转到结果页
            openResultPage();
            return;
        }
        if (vibrated) {
            return;
        }
        try {
            VibrateUtils.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        vibrated = true;
    }

    /**
     * Shows the next point to aim at. Ground mode goes bottom then top; the other mode goes
     * ground, then bottom, then top, based on which flags are already set.
     */
    private void updatePartText() {
        String text;
        if (groundMode) {
            text = bottomMeasured ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
        } else {
            text = middleMeasured ? getString(R.string.pub_identify_top)
                : bottomMeasured ? getString(R.string.pub_identify_bottom)
                : getString(R.string.pub_identify_ground);
        }
        partText.setText(text);
    }

    /**
     * Every switch wipes recorded angles through resetMeasurement, so the user starts again from
     * the aim icon in the new mode.
     */
    private void toggleGroundMode() {
        // 重置，回到初始状态
        groundMode = !groundMode;

        String text = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip),
            groundMode ? getString(R.string.pub_identify_on_the_ground)
                : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker()
            .setGravity(Gravity.CENTER, 0, 0)
            .setDurationIsLong(false)
            .show(text);
        resetMeasurement();
        if (measureStepView != null) {
            measureStepView.setGroundMode(groundMode);
        }
        measureModeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground)
            : getString(R.string.pub_identify_not_on_the_ground));
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, 7);
        if (!StringUtils.isEmpty(typeTitle)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", typeTitle)
                .params("measure_desc", groundMode ? "state1" : "state2")
                .send();
        }
    }

    /**
     * Sends nothing when either the type title or the step is empty.
     */
    private void reportMeasureStep(String step) {
        String typeTitle = IdentifyManager.getInstance().getTypeTitle(this, 7);
        if (!StringUtils.isEmpty(typeTitle) && !StringUtils.isEmpty(step)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", typeTitle)
                .params("measure_desc", step)
                .send();
        }
    }

    /**
     * Returns the screen to its first state: angles at zero, all flags false, aim icon visible and
     * lines hidden. It does not touch bodyHeight or groundMode.
     */
    private void resetMeasurement() {
        rewardVerified = false;

        bottomAngle = topAngle = middleAngle = 0;
        bottomMeasured = middleMeasured = topMeasured = false;

        measuring = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }


    /**
     * The SensorManager is fetched again on each resume, and both sensors share one listener at
     * the normal delay rate.
     */
    private void registerSensors() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Each event refreshes only the array for its own sensor type, so orientation is
            // computed from the newest reading of each.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }

            updateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * SensorManager.getOrientation puts pitch in values[1] in radians; it is turned into degrees
     * here. An angle is recorded only if a tap is pending, and clearing vibrated afterwards stops
     * later events from recording again.
     */
    private void updateOrientation() {
        if (accelerometerValues != null && magneticValues != null) {
            float[] values = new float[3];
            float[] R = new float[9];
            SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues);
            SensorManager.getOrientation(R, values);
            values[1] = (float) Math.toDegrees(values[1]);

            if (vibrated) {
                recordAngle(values[1]);
                vibrated = false;
            }

        }
    }

    /**
     * The pitch is rounded to two decimals HALF_UP, for example 59.996 becomes 60.0. The first
     * branch that matches decides which angle is filled: bottom first, then top in ground mode, or
     * middle and then top in the other mode.
     */
    private void recordAngle(float angleValue) {
        BigDecimal b = new BigDecimal(angleValue);
        float angle = b.setScale(2, RoundingMode.HALF_UP).floatValue();
        String msg;
        if (!bottomMeasured) {
            bottomAngle = angle;
            bottomMeasured = true;
            String step = groundMode ? "place1" : "place2";
            reportMeasureStep(step);
            msg = groundMode ? getString(R.string.pub_identify_aiming_at_the_bottom_complete)
                : getString(R.string.pub_identify_aiming_at_the_ground_complete);
            showToast(msg);
            if (measureStepView != null) {
                measureStepView.setFinishStep(1);
            }
        } else if (groundMode) {
            topAngle = angle;
            topMeasured = true;
            // This may open the result page at once and reset all flags, so the updatePartText at
            // the end can show the first point again.
            showTopInterstitialAd();
            String step = "place3";
            reportMeasureStep(step);
            msg = getString(R.string.pub_identify_aiming_at_the_top_complete);
            showToast(msg);
            if (measureStepView != null) {
                measureStepView.setFinishStep(2);
            }
        } else if (!middleMeasured) {
            // 非地面模式，测量的是中间部分
            middleAngle = angle;
            middleMeasured = true;
            String step = "place1";
            reportMeasureStep(step);
            msg = getString(R.string.pub_identify_aiming_at_the_bottom_complete);
            showToast(msg);
            if (measureStepView != null) {
                measureStepView.setFinishStep(2);
            }
        } else {
            topAngle = angle;
            topMeasured = true;
            showTopInterstitialAd();
            String step = "place3";
            reportMeasureStep(step);
            msg = getString(R.string.pub_identify_aiming_at_the_top_complete);
            showToast(msg);
            if (measureStepView != null) {
                measureStepView.setFinishStep(3);
            }
        }

        updatePartText();
    }

    /**
     * 显示插屏广告，广告关闭之后，跳转到测量结果页面
     */
    private void showTopInterstitialAd() {
        // 广告服务不可用时直接跳转到结果页
        if (ServiceRegistry.getDeviceService() == null || !ServiceRegistry.getDeviceService().isReady()) {
            openResultPage();
            return;
        }
        ConfigBuilder adReporter = new ConfigBuilder(this, "phototop_interaction");
        ServiceRegistry.getPayService().report(adReporter, new AdCallbacks.AdInteractionCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                AdShowHelper.logAdEvent(this, success, msg);
            }

            @Override
            public void onAdShow() {
                AdShowHelper.notifyAdShown(this);
            }

            @Override
            public void onAdClosed(boolean success) {
                openResultPage();
            }

            @Override
            public void onAdClicked() {
                AdShowHelper.notifyAdClicked(this);
            }

            @Override
            public void onSkip() {
                AdShowHelper.notifyAdSkipped(this);
            }

            @Override
            public void onError(int code, String msg) {
                AdShowHelper.onAdError(this, code, msg);
            }
        });
    }


    /**
     * 跳转到测量结果页面
     */
    private void openResultPage() {

        // Pitch is negative when the phone tilts one way, so absolute values are used and all
        // angles are measured as positive degrees.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        String angleMsg1 = "bottomAngle--->" + bottomAngle;
        String angleMsg2 = "topAngle--->" + topAngle;
        String angleMsg3 = "middleAngle--->" + middleAngle;
        String angleMsg4 = "groundMode--->" + groundMode;
        // 计算测量结果，并跳转到结果页
        float distance = computeDistance(bodyHeight, bottomAngle);
        float h2 = !groundMode ? computeHeight(distance, middleAngle) : 0;
        float h3 = computeHeight(distance, topAngle);
        BigDecimal b1 = new BigDecimal(h3);
        BigDecimal b2 = new BigDecimal(h2);
        float H = b1.subtract(b2).setScale(2, RoundingMode.HALF_UP).floatValue();
        String heightMsg = "物体高度--->" + H;

        Intent intent = new Intent(this, MeasureResultActivity.class);
        // Every extra is a string, and units from resources are added to distance, body height and
        // the angles; H is sent without a unit.
        intent.putExtra("measureHeight", H + "");
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        startActivityForResult(intent, 7001);

        // The reset runs right after the result activity is started, so this screen is already
        // back at its first state when the user returns.
        resetMeasurement();
        returnedFromResult = true;
    }

    /**
     * 求距离。
     *
     * @return tanθ×h ÷ 10 ÷ 10，换算成米
     */
    private float computeDistance(int bodyHeight, float bottomAngle) {
        BigDecimal bAngle = new BigDecimal(Math.tan(Math.toRadians(bottomAngle)));
        BigDecimal bHeight = new BigDecimal(bodyHeight);
        BigDecimal bDistance = bAngle.multiply(bHeight).divide(BigDecimal.TEN)
            .divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);
        float distance = bDistance.floatValue();
        String distanceMsg = "distance--->" + distance;
        return distance;
    }

    /**
     * 求高度。
     *
     * @return acute angle 锐角算法：bodyHeight ÷ 10 ÷ 10 - tan(90° - angle)×distance
     * obtuse angle 钝角算法：bodyHeight ÷ 10 ÷ 10 + tan(angle - 90°)×distance
     */
    private float computeHeight(float distance, float angle) {
        float H = 0;
        if (angle > 90) {
            H = computeHeightObtuse(distance, angle);
        } else {
            H = computeHeightAcute(distance, angle);
        }
        return H;
    }

    /**
     * Worked example: distance 2.77 and angle 80 give tan(10°) × 2.77 ≈ 0.49, and 1.60 - 0.49 =
     * 1.11. The rise is rounded to two decimals before it is subtracted from the eye height.
     */
    private float computeHeightAcute(float distance, float angle) {
        float h1;
        float H;
        BigDecimal b1 = new BigDecimal(Math.tan(Math.toRadians(90 - angle)));
        BigDecimal b2 = new BigDecimal(distance);
        h1 = b1.multiply(b2).setScale(2, RoundingMode.HALF_UP).floatValue();
        String h1Msg = "h1--->" + h1;

        BigDecimal b3 = new BigDecimal(bodyHeight);
        BigDecimal b4 = BigDecimal.TEN;
        BigDecimal b5 = new BigDecimal(h1);
        BigDecimal b6 = b3.divide(b4).divide(BigDecimal.TEN);
        BigDecimal b7 = b6.subtract(b5);
        BigDecimal b8 = b7.setScale(2, RoundingMode.HALF_UP);
        H = b8.floatValue();
        String hMsg = "H--->" + H;
        return H;
    }

    /**
     * Like the acute case, but the rise above eye level is added: distance 2.77 at 100 degrees
     * gives 1.60 + 0.49 = 2.09.
     */
    private float computeHeightObtuse(float distance, float angle) {
        float h1;
        float H;
        BigDecimal b1 = new BigDecimal(Math.tan(Math.toRadians(angle - 90)));
        BigDecimal b2 = new BigDecimal(distance);
        h1 = b1.multiply(b2).setScale(2, RoundingMode.HALF_UP).floatValue();
        String h1Msg = "h1--->" + h1;

        BigDecimal b3 = new BigDecimal(bodyHeight);
        BigDecimal b4 = BigDecimal.TEN;
        BigDecimal b5 = new BigDecimal(h1);
        BigDecimal b6 = b3.divide(b4).divide(BigDecimal.TEN);
        BigDecimal b7 = b6.add(b5);
        BigDecimal b8 = b7.setScale(2, RoundingMode.HALF_UP);
        H = b8.floatValue();
        String hMsg = "H--->" + H;
        return H;
    }

    /**
     * Empty or null content shows no toast; anything else is shown centred.
     */
    private void showToast(CharSequence content) {
        if (!StringUtils.isEmpty(content)) {
            ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(content);
        }
    }

    /**
     * The dialog is built once and reused; its listener runs toggleGroundMode. Showing is skipped
     * when the fragment manager is destroyed or the dialog is already added, so a double tap
     * cannot add it twice.
     */
    private void showChangeModeDialog() {
        if (changeModeDialog == null) {
            changeModeDialog = new SwitchMeasureModeDialog();
            changeModeDialog.setListener(this::changeModeFromDialog);
        }
        if (getSupportFragmentManager().isDestroyed() || changeModeDialog.isAdded()) {
            return;
        }
        changeModeDialog.showDialog(getSupportFragmentManager(), "changeMode",groundMode);
    }

    private void showStepTip() {
        if (stepTipDialog == null) {
            stepTipDialog = new CommonAdTipDialog();
            // Only close leaves the screen, after a statistic is sent; confirm does nothing here,
            // so the measurement can go on.
            stepTipDialog.setConfirmListener(new CommonAdTipDialog.ConfirmListener() {
                @Override
                public void close() {
                    QfqStatistics.create("measure_function").params("measure_function","back").send();
                    finish();
                }

                @Override
                public void confirm() {
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || stepTipDialog.isAdded()) {
            return;
        }
        // 提示下一步需要瞄准的部位，并高亮显示
        String tip;
        // The tip names the next point still needed. In ground mode the bottom is already recorded
        // when this runs from onExitRequested, so the top is named.
        if(groundMode){
            tip = getString(R.string.pub_identify_top);
        }else{
            tip = middleMeasured ? getString(R.string.pub_identify_top)
                : getString(R.string.pub_identify_bottom);
        }
        String text = String.format(getString(R.string.pub_identify_not_shoot_exit_tip),tip);
        CharSequence tipContent = text;
        if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(tip)) {
            // Only the first match of the part name in the formatted text is coloured; if it is
            // not found, the plain text is shown.
            int startIndex = text.indexOf(tip);
            if (startIndex != -1) {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)),
                    startIndex,
                    startIndex + tip.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipContent = spannableString;
            }
        }

        stepTipDialog.showDialog(getSupportFragmentManager(),
            "stepTip",
            tipContent,
            getString(R.string.pub_identify_continue_operate),
            getString(R.string.pub_identify_exit));
    }

    private void changeModeFromDialog() {
        toggleGroundMode();
    }

    private void showBodyHeightDialog() {
        if (bodyHeightDialog == null) {
            bodyHeightDialog = new HeightInputDialog();
            bodyHeightDialog.setHeightListener(new HeightInputDialog.OnHeightListener() {
                @Override
                public void setHeight(int height) {
                    // An unchanged height returns early with no save and no toast. A new height is
                    // saved in MMKV and used in the next computation, even in the middle of a
                    // measurement, because distance is only worked out when the result page opens.
                    if (bodyHeight == height) {
                        return;
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources()
                                .getString(R.string.pub_identify_height),
                                bodyHeight));
                    }
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", bodyHeight);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || bodyHeightDialog.isAdded()) {
            return;
        }
        bodyHeightDialog.show(getSupportFragmentManager(),"bodyHeight");
    }
}
