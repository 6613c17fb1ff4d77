/*
 * Shows a camera preview with a plumb line drawn over it. The line rotates against the device's
 * roll, read from the rotation-vector sensor, and the roll is also shown in whole degrees.
 * onCreateView binds views, wires the two camera buttons and the authorize text, and fetches the
 * SensorManager. It then shows a toast if hasSensor reports no rotation-vector sensor, and checks
 * the camera permission. onResume restarts the preview when the permission is granted and
 * registers the sensor listener; onPause stops the preview and unregisters the listener, so sensor
 * callbacks are paired with the resumed state.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import annotation.NonNull2;

import com.newscan.panoramic.R;
import app.ui.camera.CameraView;
import app.view.indicator.BallLineView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 铅垂线
 */
public class PlumbLineFragment extends BaseToolFragment implements SensorEventListener {

    private CameraView cameraView;
    private ImageView zoomOutButton;
    private ImageView zoomInButton;
    private TextView authorizeText;
    private BallLineView plumbLineView;
    private TextView angleText;

    private SensorManager sensorManager;

    public static PlumbLineFragment newInstance(boolean isSplitScreen) {
        Bundle args = new Bundle();

        PlumbLineFragment fragment = new PlumbLineFragment();
        fragment.setBackVisible(isSplitScreen);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupListeners() {
        zoomOutButton.setOnClickListener(this::onZoomOutClick);
        zoomInButton.setOnClickListener(this::onZoomInClick);
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }

    /**
     * The zoom-out button turns the camera off and the zoom-in button turns it back on; both do
     * nothing when cameraView was not bound.
     */
    private void onZoomOutClick(View v) {
        if (cameraView != null) {
            cameraView.setCameraEnabled(false);
        }
    }

    private void onZoomInClick(View v) {
        if (cameraView != null) {
            cameraView.setCameraEnabled(true);
        }
    }

    /**
     * When the permission is missing, shows the dialog and routes its answer to
     * onPermissionResult. When it is granted, only hides the prompt and leaves starting the
     * preview to onResume.
     */
    private void requestCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            showPermissionDialog(this::onPermissionResult);
        } else {
            authorizeText.setVisibility(View.GONE);
        }
    }

    /**
     * On a grant, restarts the preview at once, because onResume may already have run without
     * permission. On a denial, keeps the prompt visible so tapping it asks again.
     */
    private void onPermissionResult(boolean isAllGranted) {
        if (isAllGranted) {
            authorizeText.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.restartPreview();
            }
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    private void onAuthorizeClick() {
        requestCameraPermission();
    }

    /**
     * onResume calls registerListener on sensorManager, so it relies on this assignment having
     * happened. The missing-sensor toast is only a warning: the permission check below still runs.
     */
    private void initSensors() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (!hasSensor(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
        requestCameraPermission();
    }

    private void bindViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        zoomOutButton = (ImageView) findViewById(R.id.iv_zoom_out);
        zoomInButton = (ImageView) findViewById(R.id.iv_zoom_in);
        plumbLineView = (BallLineView) findViewById(R.id.plumb_line_view);
        angleText = (TextView) findViewById(R.id.tv_value);
        authorizeText = (TextView) findViewById(R.id.tv_authorize);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @NonNull2 Bundle savedInstanceState) {
        bindViews();
        setupListeners();
        initSensors();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraView != null) {
            cameraView.stopPreview();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.restartPreview();
            }
        }
        // Registering here pairs with unregisterListener in onPause, so the listener is never left
        // registered twice across pause and resume cycles.
        if (hasSensor(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // A 16-entry array receives the 4x4 form of the rotation matrix from
            // getRotationMatrixFromVector.
            float[] rotationMatrix = new float[16];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            // 重新映射坐标系
            float[] remappedR = new float[16];
            // Mapping device Y onto world Z makes the angles refer to a phone held upright like a
            // camera, rather than one lying flat.
            SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedR);

            // 计算姿态角
            float[] orientation = new float[3];
            // getOrientation fills azimuth, pitch and roll in radians; after conversion only index
            // 2, the roll, is used.
            SensorManager.getOrientation(remappedR, orientation);

            for (int i = 0; i < orientation.length; i++) {
                orientation[i] = (float) Math.toDegrees(orientation[i]);
            }
            // A roll of 12.7 degrees rotates the line by -12.7 to counter the tilt. The label
            // shows 12, because the int cast truncates toward zero, so -12.7 shows -12.
            plumbLineView.setRotation(-orientation[2]);
            angleText.setText((int) (orientation[2]) + getString(R.string.pub_identify_angle));
            String s = "--->" + orientation[2];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_plumb_line);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }
}
