package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import com.newscan.panoramic.R;
import com.toolbox.identify.ui.measure.tools.ToolLauncher;

import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.ToolContainerActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SensorToolsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensorManager).addSensor(sensor);
        return sensor;
    }

    private void send(Sensor sensor, float... values) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a tool as the hub does: ToolLauncher starts the container with the tool id. */
    private ToolContainerActivity open(int toolId) {
        ToolLauncher.open(context, toolId);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ToolContainerActivity.class, started).setup().get();
    }

    private String text(ToolContainerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void lumeterShowsLux() {
        Sensor light = addSensor(Sensor.TYPE_LIGHT);
        ToolContainerActivity activity = open(6);
        send(light, 321.7f);
        assertEquals("321Lux", text(activity, R.id.tv_value));
    }
}
