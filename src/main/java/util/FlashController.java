/*
 * Turns the camera torch on and off through CameraManager. checkAvailable stores the manager and
 * the id of the first camera that reports a flash unit. turnOn runs that lookup only when no id is
 * stored yet, and turnOff does nothing until an id exists. isSupported only asks the package
 * manager and changes no state.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Switches the camera torch through CameraManager for the flashlight screens.
 */
public class FlashController {

    private CameraManager cameraManager;
    /**
     * Stays null until checkAvailable finds a camera with a flash, and the null is what turnOn and
     * turnOff test.
     */
    private String cameraId;

    public boolean isSupported(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /** True when a camera with a flash unit is found; it is the one that turnOn uses. */
    public boolean checkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            for (String id : cameraManager.getCameraIdList()) {
                // The characteristic can be null, and Boolean.TRUE.equals counts that as no flash.
                Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    cameraId = id;
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure while listing or querying cameras is printed and ends in false.
            e.printStackTrace();
        }
        return false;
    }

    public void turnOn(Context context) {
        if (cameraId == null && !checkAvailable(context)) {
            return;
        }
        setTorch(true);
    }

    public void turnOff() {
        if (cameraId != null) {
            setTorch(false);
        }
    }

    private void setTorch(boolean on) {
        try {
            // A failed torch call is only printed, so callers of turnOn and turnOff are never told
            // that it failed.
            cameraManager.setTorchMode(cameraId, on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
