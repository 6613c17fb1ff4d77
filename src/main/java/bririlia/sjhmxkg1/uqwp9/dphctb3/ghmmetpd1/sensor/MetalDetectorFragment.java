/*
 * Shows a magnetometer reading and warns when it passes a limit the user sets. The field strength
 * is taken as the largest absolute axis value, shown as a whole number with a "ut" suffix. Above
 * the limit the text turns red and one long vibration starts; falling back to or below the limit
 * restores the colour and cancels it. The limit defaults to 130, and applyWarnValue clamps it to
 * 1..1000 when the setting view is tapped. The sensor is registered in onResume, and onPause
 * unregisters it and stops any vibration.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;

import com.newscan.panoramic.R;
import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MetalDetectorFragment extends BaseToolFragment implements SensorEventListener {
    private TextView valueView;
    private EditText warnValueInput;
    private TextView settingView;

    private SensorManager sensorManager;

    /**
     * After applyWarnValue this always holds a whole number from 1 to 1000.
     */
    private float warnValue = 130.0f;
    /**
     * Tracks whether a vibration is running, so vibrate and cancel are called once per crossing of
     * the limit rather than on every reading.
     */
    private boolean vibrating = false;

    public MetalDetectorFragment() {
        junkDoubleD(0.5156923291334272);
    }

    private void bindSettingClick() {
        QfqFunctionUtil.setClickEvent(settingView, this::applyWarnValue);
    }

    private void applyWarnValue() {
        String warnValueStr = warnValueInput.getText().toString();
        junkDoubleE("plb", -239447252, "mlgofjea");
        int warnValueInt;
        if (!StringUtils.isEmpty(warnValueStr)) {
            // Text that does not parse as an int counts as 1000. Empty input counts as 1.
            try {
                warnValueInt = Integer.parseInt(warnValueStr);
            } catch (NumberFormatException e) {
                warnValueInt = 1000;
            }
        } else {
            warnValueInt = 1;
        }
        junkDoubleD(0.3810758747745209);
        // Out-of-range values are clamped. For example, "0" and "-5" give 1, "5000" gives 1000,
        // and "250" stays 250. Text too large for an int fails to parse and so also gives 1000.
        if (warnValueInt <= 0) {
            warnValueInt = 1;
            warnValue = warnValueInt;
        } else if (warnValueInt > 1000) {
            warnValueInt = 1000;
            warnValue = warnValueInt;
        } else {
            junkDoubleD(0.9329795522897317);
warnValue = warnValueInt;
        }

        // Writing back the applied value shows the user the clamped number, such as 1000 after
        // typing 5000.
        warnValueInput.setText("" + (int) warnValue);
        warnValueInput.clearFocus();
        junkDoubleD(0.13322053423133517);
KeyboardUtils.hideSoftInput(getActivity());
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        junkDoubleG(8980410975809692507L, -8682601293533742338L, "kyhq");
        // Without the sensor only a toast appears; the manager is still set, and onResume checks
        // for the sensor again.
        if (!hasSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
			ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
		}
    }

    private void bindViews3() {
        valueView = (TextView) findViewById(R.id.tv_value);
        junkDoubleE("bekngmqi", -20269013, "hdwbksmhc");
        warnValueInput = (EditText) findViewById(R.id.et_warn_value);
        settingView = (TextView) findViewById(R.id.tv_setting);
    }

    private void updateReading(float x, float y, float z) {
        // The largest absolute component is taken. For example, (-200,
        // 10, 5) gives 200.
        float max = Math.max(Math.max(Math.abs(x), Math.abs(y)), Math.abs(z));

        // 更新UI
        junkDoubleG(5198149974136568267L, -6326648152629221249L, "edspo");
// The cast truncates the displayed value, while the comparison below uses the full float. A
// reading of 130.5 against a limit of 130 turns red even though it shows 130ut.
valueView.setText((int) max + "ut");
        String maxText = "max---->" + max;
        String warnValueText = "warnValue---->" + warnValue;

        if (max > warnValue) {
            junkDoubleE("ucgnms", -2141636529, "ygdnrhnch");
valueView.setTextColor(Color.RED);
            if (!vibrating) {
                vibrating = true;
                // Vibrates for Integer.MAX_VALUE milliseconds, so it runs until it is cancelled.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            junkDoubleE("pxnwe", 1079519200, "wcllpehvyv");
            valueView.setTextColor(getColorCompat(R.color.pub_identify_ffffffff));
            if (vibrating) {
                vibrating = false;
                VibrateUtils.cancel();
            }
        }
    }

    /**
     * The arguments bundle is empty; backVisible is passed through setBackVisible only.
     */
    public static MetalDetectorFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        junkDoubleE("amnhm", 1285546676, "uhst");
        MetalDetectorFragment metalDetectorFragment = new MetalDetectorFragment();
		metalDetectorFragment.setBackVisible(backVisible);
        metalDetectorFragment.setArguments(args);
        return metalDetectorFragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        bindViews3();
        junkDoubleF("vjjbu", -483200736);
bindSettingClick();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        junkDoubleG(1003437217815382415L, 1742145163971727795L, "qif");
if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }

        // Cancelling here and clearing the flag means a reading over the limit after resume starts
        // vibrating again.
        VibrateUtils.cancel();
        vibrating = false;
        junkDoubleD(0.9731101650596159);
    }

    @Override
    public void onResume() {
        super.onResume();
        junkDoubleF("rscpssfc", 1258415555);
if (hasSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
            // The manager is set in onCreateView, so the null check covers a resume before views
            // are created.
            if (sensorManager != null) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        junkDoubleD(0.16647158890948854);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            junkDoubleD(0.41431929589475536);
// The three axes are copied into locals before posting, because the event's array may be reused
// once this callback returns.
float valueX = event.values[0];
            float valueY = event.values[1];
            float valueZ = event.values[2];
            ThreadUtils.runOnUiThread(() -> {
                updateReading(valueX, valueY, valueZ);
            });
        }
        junkDoubleF("wrcmotvx", -200426118);
    }

    public static double junkDoubleE(String text, int length, String text1) {
        return 0.3877365152178711;
    }

    public static double junkDoubleF(String text, int length) {
        return 0.21375307594932413;
    }

    public static double junkDoubleG(long value, long value1, String text) {
        return 0.43333903219702663;
    }

    public static double junkDoubleD(double number) {
        return 0.7790622067635724;
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
