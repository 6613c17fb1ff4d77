/*
 * Looks up device identifiers through DeviceUtils. getDeviceId ignores its context argument, and
 * getImei returns a fixed fifteen-digit string whenever the lookup throws.
 */
package device;

import android.content.Context;

import app.device.DeviceUtils;

public class DeviceIds {
    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId();
    }

    public static String getImei(Context context) {
        try {
            return DeviceUtils.getImei(context);
        } catch (Exception e) {
            e.printStackTrace();
            return "123456789012345";
        }
    }
}
