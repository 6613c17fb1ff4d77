/*
 * Shows the ambient light level read from the device's light sensor. onCreateView finds the views,
 * gets the SensorManager and shows a toast when hasSensor reports no light sensor. onResume
 * registers this fragment for the default light sensor at the normal rate when one exists, and
 * onPause unregisters it, so readings arrive only while the fragment is resumed. Each reading
 * updates both the number text and the circular progress view.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import com.newscan.panoramic.R;
import app.view.indicator.CircleProgressView;

import annotation.NonNull2;

public class LumeterFragment extends BaseToolFragment implements SensorEventListener {

    private CircleProgressView lumeterView;
    private TextView valueText;
    private SensorManager sensorManager;

    private void initViews() {
        lumeterView = (CircleProgressView) findViewById(R.id.lumeter_view);
        valueText = (TextView) findViewById(R.id.tv_value);
    }

    private void initSensor() {
        // Assigned here and used without a null check in onResume, which relies on onCreateView
        // having run first.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        boolean has = hasSensor(Sensor.TYPE_LIGHT);
        if (!has) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    /**
     * backVisible is passed to the base class through setBackVisible, not stored in the arguments
     * bundle.
     */
    public static LumeterFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        LumeterFragment fragment = new LumeterFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        initSensor();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_lumeter);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The check covers the case where onCreateView never assigned the manager.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens only when the sensor exists, so a device without one gets the toast
        // and no updates.
        if (hasSensor(Sensor.TYPE_LIGHT)) {
            Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
            float value = sensorEvent.values[0];
            // The cast truncates, so a reading of 123.9 shows as "123Lux", while the progress view
            // receives the unrounded 123.9.
            valueText.setText((int) value + "Lux");
            lumeterView.setCurrentValue(value);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
