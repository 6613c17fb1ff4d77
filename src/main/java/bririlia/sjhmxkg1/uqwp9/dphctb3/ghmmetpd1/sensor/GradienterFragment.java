/*
 * Drives a spirit-level screen from the accelerometer and magnetometer. onCreateView binds the
 * views and fetches the SensorManager; onResume registers both sensors, and onPause unregisters
 * them. Each reading stores a copy of that sensor's values and schedules updateOrientation on the
 * UI thread. That method combines the latest gravity and geomagnetic vectors into a rotation
 * matrix, then into pitch and roll in degrees. It moves the ball in proportion to the tilt, up to
 * 30 degrees, and refreshes each degree label only after a change of more than 2 degrees.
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

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.newscan.panoramic.R;
import app.view.indicator.BallIndicatorView;

import annotation.NonNull2;

import util.TextMeasureUtils;

public class GradienterFragment extends BaseToolFragment implements SensorEventListener {
    private BallIndicatorView gradienterView;
    private TextView horizontalDegreesView;
    private TextView verticalDegreesView;

    private SensorManager sensorManager;

    /**
     * Both stay null until their sensor first reports; updateOrientation does nothing until both
     * are set.
     */
    private float[] gravity = null;
    private float[] geomagnetic = null;
    /**
     * rotationMatrix holds a 3x3 matrix in row order; orientation receives azimuth, pitch and roll
     * in radians.
     */
    public float rotationMatrix[] = new float[9];
    public float orientation[] = new float[3];

    /**
     * Both start at 0, so a label first changes only once its angle is more than 2 degrees away
     * from 0.
     */
    private float lastPitch;
    private float lastRoll;

    /**
     * Tilt in degrees at which the ball reaches the edge; larger tilts are pinned there.
     */
    private final int angleLimit = 30;

    public GradienterFragment() {
        junkBoolean(0.46713024F, 1006693294, 0.7550619912664431);
        junkBoolean(0.23267496F, 172880078, 0.34459104941850804);
    }

    private void bindViews2() {
        gradienterView = (BallIndicatorView) findViewById(R.id.gradienter_view);
        junkBoolean(0.7034628F, 930118430, 0.20076442350347623);
        verticalDegreesView = (TextView) findViewById(R.id.tv_vertical_degrees);
        horizontalDegreesView = (TextView) findViewById(R.id.tv_horizontal_degrees);
    }

    private void scheduleOrientationUpdate() {
        // The views are touched only on the UI thread, so the update is routed there.
        ThreadUtils.runOnUiThread(this::updateOrientation);
    }

    private void initSensors() {
        // A missing sensor only shows a toast; the manager is still fetched, and onResume skips
        // registration in that case.
        if (!hasRequiredSensors()) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        junkDoubleC(0.70912623F);
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    private boolean hasRequiredSensors() {
        if(hasSensor(Sensor.TYPE_ACCELEROMETER) && hasSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
            junkDoubleC(0.09305608F);
			return true;
		}
        return false;
    }

    public static GradienterFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        junkBoolean(0.25127524F, -2909988, 0.14839766969637602);
        GradienterFragment gradienterFragment = new GradienterFragment();
		gradienterFragment.setBackVisible(backVisible);
        gradienterFragment.setArguments(args);
        return gradienterFragment;
    }

    private void updateOrientation() {
        if (gravity == null || geomagnetic == null) {
            return;
        }
        junkDoubleC(0.029433072F);

        // getRotationMatrix returns false when the vectors give no usable result, and then the
        // view is left unchanged.
        boolean success = SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
        if (success) {
            SensorManager.getOrientation(rotationMatrix, orientation);
            junkBoolean(0.20354277F, -1076807148, 0.3640347690137862);

            // getOrientation puts pitch at index 1 and roll at index 2, both in radians.
            float pitch = (float) Math.toDegrees(orientation[1]);
            String pitchText = "顶部或尾部翘起的角度：" + pitch;
            junkText();
            float roll = (float) Math.toDegrees(orientation[2]);
            String rollText = "左侧或右侧翘起的角度：" + roll;
            junkBoolean(0.9777586F, 633073778, 0.8652596194721909);

            float deltaX;
            // The ball may travel at most radius minus indicator radius, so the indicator stays
            // inside the circle. With radius 100 and indicator 20, a roll of 15 gives 80*15/30 =
            // 40, a roll of 45 gives 80, and a roll of -45 gives -80.
            if (Math.abs(roll) <= angleLimit) {
                junkFloat();
deltaX = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * roll / angleLimit;
            } else if (roll > angleLimit) {
                junkDoubleC(0.7995808F);
deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
            } else {
                junkDoubleC(0.7995808F);
                junkText();
deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
            }
            junkText();

            float deltaY;
            // Pitch maps to the vertical offset, using the same scaling and clamping as roll.
            if (Math.abs(pitch) <= angleLimit) {
                junkFloat();
deltaY = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * pitch / angleLimit;
            } else if (pitch > angleLimit) {
                junkText();
deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
            } else {
                junkDoubleC(0.6749245F);
deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
            }

            String deltaXText = "deltaX--->" + deltaX;
            junkFloat();
            String deltaYText = "deltaY--->" + deltaY;
            gradienterView.setXY(deltaX, deltaY);

            // The 2-degree threshold keeps small jitter from rewriting the label. For example,
            // with lastPitch 10, a pitch of 11.5 keeps the text and 12.5 updates it. The absolute
            // value is shown, so the text does not give the direction of tilt.
            if (Math.abs(lastPitch - pitch) > 2) {
                lastPitch = pitch;
                junkText();
verticalDegreesView.setText(TextMeasureUtils.formatDegree(Math.abs(pitch)) + getString(R.string.pub_identify_angle));
            }

            if (Math.abs(lastRoll - roll) > 2) {
                lastRoll = roll;
                junkBoolean(0.31211418F, -440789381, 0.7672337566543832);
horizontalDegreesView.setText(TextMeasureUtils.formatDegree(Math.abs(roll)) + getString(R.string.pub_identify_angle));
            }
        }
        junkBoolean(0.060999393F, -1136138871, 0.2989869330027387);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_gradienter);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Views are bound before the sensors are set up, because updates write to them.
        bindViews2();
        junkBoolean(0.4250049F, -800053976, 0.21246318027083932);
        initSensors();
    }

    @Override
    public void onPause() {
        super.onPause();
        junkText();
        if (sensorManager != null) {
            // Unregistering this listener stops both sensors at once.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        junkDoubleC(0.37861753F);
        // Both sensors use the game rate; each reading triggers a full recompute.
        if (hasRequiredSensors()) {
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);

            junkDoubleC(0.8169508F);
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        switch (type) {
            case Sensor.TYPE_ACCELEROMETER:
                junkFloat();
// The values are copied because the framework may reuse the event's array after the callback
// returns.
gravity = event.values.clone();
                scheduleOrientationUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                junkDoubleC(0.33358622F);
            geomagnetic = event.values.clone();
            scheduleOrientationUpdate();
            break;
            default:
        }
        junkBoolean(0.92890924F, -1438658120, 0.28373569540447585);
    }

    public static boolean junkBoolean(float number, int length, double value) {
        return false;
    }

    public static float junkFloat() {
        return 0.07394546F;
    }

    public static double junkDoubleC(float number) {
        return 0.38475730357742743;
    }

    public static String junkText() {
        return "bnlkhktiav";
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
