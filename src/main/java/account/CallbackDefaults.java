/*
 * Answers the SDK's device-service questions from the running app. Each method reads a platform
 * value, such as a Build constant or a system service reached through
 * ActivityThread.currentApplication(), or asks one of the app's helpers (DeviceInfoCollector,
 * DeviceUtils, FeatureFlags, AdSdkManager), or reads a file. No state is kept between calls, so
 * every answer is read fresh. The methods may be called in any order once the application object
 * exists.
 */
package account;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ads.AdSdkManager;
import app.calendar.FeatureFlags;
import app.device.DeviceInfoCollector;
import app.device.DeviceUtils;
import sdk.api.DeviceService;

/** The device service that the app registers: facts of the device, the login state and the config's switches. */
public class CallbackDefaults implements DeviceService {
    @Override
    public String getName() {
        // Returns the implemented interface's fully qualified name, not this class's name.
        return DeviceService.class.getName();
    }

    @Override
    public String getVersion() {
        // Gives the same release string as getOsVersion, not the numeric API level that
        // getSdkVersion gives.
        return Build.VERSION.RELEASE;
    }

    /** The battery level in percent (the argument names the kind of charger and is not needed for it). */
    @Override
    public int getLevel(int chargePlug) {
        BatteryManager manager = (BatteryManager) ActivityThread.currentApplication().getSystemService(Context.BATTERY_SERVICE);
        // With no battery service the level is 0, so 0 can also mean the level is unknown.
        return manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getPropValue(String key) {
        // Reads a Java system property of this process, not an Android system property; an unknown
        // key gives null.
        return System.getProperty(key);
    }

    @Override
    public boolean isEmulator() {
        return DeviceInfoCollector.isEmulator(ActivityThread.currentApplication());
    }

    @Override
    public boolean isRooted() {
        return DeviceInfoCollector.isRooted();
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both lead to false below.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // An active network that is present but not connected also gives false.
        return info != null && info.isConnected();
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getAlias(String field) {
        // The field argument is ignored; every call returns the device's build name.
        return Build.DEVICE;
    }

    @Override
    public long getBuildTime() {
        // Build.TIME is in milliseconds since the epoch.
        return Build.TIME;
    }

    @Override
    public String getBrand() {
        return Build.BRAND;
    }

    @Override
    public String getImei() {
        return DeviceUtils.getImei(ActivityThread.currentApplication());
    }

    @Override
    public int getDensity() {
        // Dots per inch of the default display, for example 480 on an xxhdpi screen.
        return ActivityThread.currentApplication().getResources().getDisplayMetrics().densityDpi;
    }

    @Override
    public String getSdkVersion() {
        // The API level as decimal text, for example API 30 gives "30".
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    @Override
    public String readFile(String path) {
        try {
            // Reads the whole file into memory and decodes it as UTF-8.
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as a missing file, no read permission or a bad path, gives null
            // instead of an exception, so callers must check for null.
            return null;
        }
    }

    /** The app's full mode: the config's "turn" switch. */
    @Override
    public boolean isEnabled() {
        return FeatureFlags.isActive();
    }

    /** The config's "adTurn" switch. */
    @Override
    public boolean isAdEnabled() {
        // True only when the session count is exactly 1; a count of 0 or 2 gives false.
        return FeatureFlags.getSessionCount() == 1;
    }

    @Override
    public boolean isLogin() {
        // Logged in means the ad manager holds a splash model; nothing else is checked.
        return AdSdkManager.getInstance().getSplashModel() != null;
    }
}
