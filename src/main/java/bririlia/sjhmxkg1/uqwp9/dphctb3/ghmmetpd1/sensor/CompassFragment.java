/*
 * Turns accelerometer and magnetometer readings into a compass heading, animates a needle image to
 * that heading, and shows the province and city from one location fix. onSensorChanged smooths the
 * raw vectors into accelValues and magnetValues and derives azimuth under a lock. It then posts
 * refreshNeedle to the UI thread, where rotateNeedle animates from lastAzimuth and writes the
 * degree and direction text. Sensor listeners are registered in onResume and removed in onPause,
 * so headings update only while the fragment is resumed. Location updates start either directly
 * from initSensorsAndLocation or after the guide dialog reports a positive result; the fix is
 * reverse-geocoded on an IO thread, and the listener then removes itself.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import com.newscan.panoramic.R;
import com.app.identify.ui.measure.dialog.LocationPermissionFragment;

import app.util2.PermissionResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CompassFragment extends BaseToolFragment implements SensorEventListener {

    private SensorManager sensorManager;
    private ImageView needleView;
    private TextView angleView;
    private TextView locationView;
    private TextView authorizeView;

    // 传感器数据
    private float[] accelValues = new float[3]; // 加速度传感器值
    /**
     * Both vectors start at zero and are low-pass filtered in onSensorChanged, so they move toward
     * real readings gradually instead of jumping to the first sample.
     */
    private float[] magnetValues = new float[3]; // 磁场传感器值
    private float azimuth = 0f; // 当前方向角度
    /**
     * This is the start angle of the next needle animation. rotateNeedle may shift it by 360 so
     * the turn takes the short way round, then sets it to azimuth.
     */
    private float lastAzimuth = 0f; // 上一次方向角度

    // 地理位置相关
    private LocationManager locationManager;
    /**
     * Kept so onDestroy can remove it if the one-shot listener has not already removed itself.
     */
    private LocationListener locationListener;

    /**
     * Created once and reused on each showGuideDialog call, which replaces its callback every
     * time.
     */
    private LocationPermissionFragment guideDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound first, because initSensorsAndLocation may change authorizeView's
        // visibility.
        bindViews7();
        bindClickEvents();
        initSensorsAndLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // sensorManager is assigned only in initSensorsAndLocation, so this guard covers the case
        // where it was never set.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sensors share this fragment as their listener; onSensorChanged tells their events
        // apart by sensor type.
        if (hasRequiredSensors()) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Exponential smoothing: each reading adds about 3% and the stored value keeps
                // 97%. For example, a stored 0 and a reading of 10 give 0.3, and a second reading
                // of 10 gives 0.591.
                accelValues[0] = accelValues[0] * 0.97f + event.values[0] * 0.029999971f; // 加速度传感器数据
                accelValues[1] = accelValues[1] * 0.97f + event.values[1] * 0.029999971f;
                accelValues[2] = accelValues[2] * 0.97f + event.values[2] * 0.029999971f;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetValues[0] = magnetValues[0] * 0.97f + event.values[0] * 0.029999971f; // 磁力传感器数据
                magnetValues[1] = magnetValues[1] * 0.97f + event.values[1] * 0.029999971f;
                magnetValues[2] = magnetValues[2] * 0.97f + event.values[2] * 0.029999971f;
            }

            // 获取旋转矩阵
            float[] rotate = new float[9];
            float[] tiltMatrix = new float[9];
            // getRotationMatrix returns false when the two vectors cannot yield an orientation; in
            // that case azimuth and the needle are left as they were.
            boolean right = SensorManager.getRotationMatrix(rotate, tiltMatrix, accelValues, magnetValues);
            if (right) {
                // 获取方向角
                float[] degree = new float[3];
                SensorManager.getOrientation(rotate, degree);

                // 提取Z轴方向角
                azimuth = (float) (Math.toDegrees(degree[0]));
                // getOrientation gives radians in -π..π, so the degree value lies in -180..180;
                // adding 360 and taking the remainder turns -90 into 270 and leaves 45 as 45.
                azimuth = (azimuth + 360) % 360; // 确保范围0-360

                // 更新指南针UI
                ThreadUtils.runOnUiThread(this::refreshNeedle);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private boolean hasRequiredSensors() {
        return hasSensor(Sensor.TYPE_ACCELEROMETER) && hasSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    private void initSensorsAndLocation() {
        // 检查传感器支持
        if (!hasRequiredSensors()) {
            // The toast does not stop setup; onResume uses the same check to skip listener
            // registration.
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }

        // 初始化传感器与位置管理器
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // The location service is taken from the application context, unlike the sensor service
        // above.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // 检查位置权限和开关
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Missing fine-location permission or a disabled GPS provider sends the user through
            // the guide dialog instead of starting updates.
            showGuideDialog();
            // authorizeView reopens the dialog when tapped, and here it is shown only when
            // backVisible is false.
            if (!backVisible) {
                authorizeView.setVisibility(View.VISIBLE);
            }
        } else {
            startLocationUpdates();
        }
    }

    private void bindViews7() {
        needleView = findViewById(R.id.iv_compass_needle);
        angleView = findViewById(R.id.tv_data);
        locationView = findViewById(R.id.tv_location);
        authorizeView = findViewById(R.id.tv_authorize);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(authorizeView, this::onAuthorizeClick);
    }

    private void onAuthorizeClick() {
        showGuideDialog();
    }

    /**
     * The dialog is shown only while this fragment is attached, the child manager is alive and the
     * dialog is not already added, so repeated taps do not stack it.
     */
    private void showGuideDialog() {
        if (guideDialog == null) {
            guideDialog = new LocationPermissionFragment();
        }
        guideDialog.setCallback(new PermissionResultCallback() {
            @Override
            public void onStateChanged(boolean isPositive) {
                // A positive result starts location and hides the prompt. A negative one shows the
                // prompt only when backVisible is false, matching initSensorsAndLocation.
                if (isPositive) {
                    // 开始定位
                    startLocationUpdates();
                    authorizeView.setVisibility(View.INVISIBLE);
                } else {
                    if (!backVisible) {
                        authorizeView.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
        if (this.isAdded() && !getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.show(getChildFragmentManager());
        }
    }

    /**
     * The arguments bundle stays empty; backVisible is passed through the setter instead.
     */
    public static CompassFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        CompassFragment fragment = new CompassFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Only enabled providers are listed. When GPS and network are both enabled, the network
        // provider wins because it is checked second.
        List<String> providers = locationManager.getProviders(true); // 获取位置信息类型
        String locationProvider = ""; // 默认为空
        if (providers.contains(LocationManager.GPS_PROVIDER)) { // gps
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) { // 网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }

        // 初始化位置监听器
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // The listener unregisters itself after its first callback, so each
                // startLocationUpdates call geocodes at most one fix.
                if (location != null) {
                        double lat = location.getLatitude();
                        double lng = location.getLongitude();
                        // 通过经纬度反向获取地理位置名称
                        reverseGeocode(location);
                }
                // 停止位置监听
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider)  {

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };

        // 注册位置监听（仅单次更新）
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    /**
     * The Geocoder lookup runs on an IO thread and asks for at most one address; its result or
     * thrown error goes to onSuccess or onFail.
     */
    private void reverseGeocode(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Nullable
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(@Nullable List<Address> result) {
                    // Only the first address is used. A null or empty list, or a null first entry,
                    // falls through to the failure toast.
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            String address2 = "address--->" + address.toString();
                            // 返回给定位置的省名称
                            String adminArea = address.getAdminArea();
                            // 返回给定位置的城市名称
                            String locality = address.getLocality();
                            // Province and city are joined with no separator when both exist, and
                            // one alone is shown as is. If both are empty, the second branch sets
                            // the locality value and no toast appears.
                            if (!StringUtils.isEmpty(adminArea) && !StringUtils.isEmpty(locality)) {
                                locationView.setText(adminArea + locality);
                            } else if (StringUtils.isEmpty(adminArea)){
                                locationView.setText(locality);
                            } else if (StringUtils.isEmpty(locality)){
                                locationView.setText(adminArea);
                            }
                            return;
                        }
                    }
                    // Reached only when no usable address came back.
                    ToastUtils.showShort(R.string.pub_identify_get_location_fail);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                   // Covers exceptions thrown by the geocoder lookup.
                   ToastUtils.showShort(R.string.pub_identify_get_location_fail);
                }
            });
        }

    }

    /**
     * Runs on the UI thread, posted from onSensorChanged after each valid rotation matrix.
     */
    private void refreshNeedle() {
        rotateNeedle(); // 旋转指针
    }

    /**
     * 旋转指针到指定方向
     */
    private void rotateNeedle() {
        // 取最短路径旋转
        if (azimuth - lastAzimuth > 180) {
            // For example, lastAzimuth 10 and azimuth 350: the gap of 340 exceeds 180, so the
            // start becomes 370 and the needle turns back 20 degrees.
            lastAzimuth += 360;
        } else if (lastAzimuth - azimuth > 180) {
            // For example, lastAzimuth 350 and azimuth 10: the start becomes -10, so the needle
            // turns forward 20 degrees instead of 340 backward.
            lastAzimuth -= 360;
        }
        // 定义旋转动画
        RotateAnimation ra = new RotateAnimation(
                lastAzimuth,
                azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // 记录当前角度作为下次动画的起点
        lastAzimuth = azimuth;
        // The cast truncates, so 359.7 shows as 359, while getDirectionName still reads the
        // unrounded azimuth.
        angleView.setText((int) azimuth + getString(R.string.pub_identify_angle) + getDirectionName());
        // 动画执行时间
        ra.setDuration(200);
        // 保持动画最终状态
        ra.setRepeatCount(0);
        // fillAfter keeps the needle at its end angle, which equals the next animation's start of
        // lastAzimuth, apart from a 360 shift.
        ra.setFillAfter(true);
        // 指针开始旋转
        needleView.startAnimation(ra);
    }

    /**
     * Maps the heading to eight sectors. The cardinal ranges are 30 degrees wide with inclusive
     * ends, and the in-between ranges are 60 degrees wide with exclusive ends. North wraps across
     * zero, so 350 and 10 both give north, and 200 gives southwest.
     */
    private String getDirectionName() {
        String direction = null;
        if (azimuth <= 15 || azimuth >= 345) {
            direction = "北";
        } else if (15 < azimuth && azimuth < 75) {
            direction = "东北";
        } else if (75 <= azimuth && azimuth <= 105) {
            direction = "东";
        } else if (105 < azimuth && azimuth < 165) {
            direction = "东南";
        } else if (165 <= azimuth && azimuth <= 195) {
            direction = "南";
        } else if (195 < azimuth && azimuth < 255) {
            direction = "西南";
        } else if (255 <= azimuth && azimuth <= 285) {
            direction = "西";
        } else if (285 < azimuth && azimuth < 345) {
            direction = "西北";
        }
        return direction;
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_compass);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }
}
