/*
 * Shows live accelerometer readings. The fragment binds four text views and looks up the sensor
 * manager, warning by toast when no accelerometer is reported. It registers itself as listener on
 * resume and unregisters on pause. Each accelerometer event yields three absolute axis values and
 * their largest component, and a view is redrawn only when its value moves more than 0.2 from the
 * value last shown.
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
import annotation.NonNull2;

import util.TextMeasureUtils;

public class AccelerationFragment extends BaseToolFragment implements SensorEventListener {
    private SensorManager sensorManager;
    private TextView magnitudeView;
    private TextView xValueView;
    private TextView yValueView;
    private TextView zValueView;
    private float lastMagnitude;
    private float lastX;
    private float lastY;
    private float lastZ;

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_acceleration);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_acceleration_instruction_content);
    }

    /**
     * Sets sensorManager, which onPause and onResume depend on; a missing accelerometer only
     * triggers a toast, so the screen still opens with no values.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (!hasSensor(Sensor.TYPE_ACCELEROMETER)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    /**
     * The arguments bundle stays empty; backVisible goes straight to the base class setter.
     */
    public static AccelerationFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        var fragment = new AccelerationFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    private void bindViews() {
        magnitudeView = (TextView) findViewById(R.id.tv_value);
        xValueView = (TextView) findViewById(R.id.tv_x_acceleration);
        yValueView = (TextView) findViewById(R.id.tv_y_acceleration);
        zValueView = (TextView) findViewById(R.id.tv_z_acceleration);
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        bindViews();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != sensorManager) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses sensorManager with no null check, so it relies on initSensor having run first;
        // SENSOR_DELAY_GAME asks for a faster rate than the normal UI delay.
        if (hasSensor(Sensor.TYPE_ACCELEROMETER)) {
            var sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copying the array lets the rest of the method read a private snapshot of the event.
            var values = event.values.clone();
            try {
                var x = Math.abs(values[0]);
                var y = Math.abs(values[1]);
                var z = Math.abs(values[2]); // 取三个值最大的值作为模的值
                // The shown magnitude is the largest absolute component, not the vector length:
                // for (3, -4, 9.8) it is 9.8 rather than about 11.
                float magnitude = Math.max(Math.max(x, y), z);
                // The 0.2 threshold filters jitter: with lastMagnitude 9.8, a reading of 9.9
                // leaves the text as it is, while 10.1 updates it and becomes the new reference;
                // since the last values start at 0, readings of 0.2 or less are never shown until
                // a larger one arrives.
                if (Math.abs(magnitude - lastMagnitude) > 0.2f) {
                    lastMagnitude = magnitude;
                    magnitudeView.setText(TextMeasureUtils.format(magnitude));
                }

                if (Math.abs(x - lastX) > 0.2f) {
                    lastX = x;
                    xValueView.setText(TextMeasureUtils.format(x));
                }
                if (Math.abs(y - lastY) > 0.2f) {
                    lastY = y;
                    yValueView.setText(TextMeasureUtils.format(y));
                }
                if (Math.abs(z - lastZ) > 0.2f) {
                    lastZ = z;
                    zValueView.setText(TextMeasureUtils.format(z));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
