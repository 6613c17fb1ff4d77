package app.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import androidx.core.content.FileProvider;

import android.app.ActivityThread;
import callback.ResultCallback;

/** Device facts, string checks and small system actions that the ad, web and report code share. */
public final class DeviceUtils {
    public static final String brand = Build.BRAND;
    public static final boolean rooted = new File("/system/xbin/su").exists() || new File("/system/bin/su").exists();
    public static final String language = Locale.getDefault().getLanguage();
    public static int screenType = Configuration.SCREENLAYOUT_SIZE_NORMAL;

    private static final ConcurrentHashMap<String, String> CACHE = new ConcurrentHashMap<>();

    private DeviceUtils() {
    }

    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The first of the two names that is not empty (a custom SDK name stands in for a missing one). */
    public static String normalizeValue(String value, String fallback) {
        return isEmptyString(value) ? (fallback == null ? "" : fallback) : value;
    }

    /** The IMEI, which apps cannot read since Android 10: always empty there. */
    public static String getEmptyText(Context context) {
        return "";
    }

    /** The ad network of a mediation result, by its numeric firm id. */
    public static String getTypeName(int networkFirmId) {
        return String.valueOf(networkFirmId);
    }

    public static String getLabelForCode(int code) {
        return String.valueOf(code);
    }

    /** Colours the status bar (when a colour is given) and picks dark or light icons. */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        if (translucent) {
            StatusBarUtil.setTranslucentStatusBar(activity);
        } else if (!isEmptyString(color)) {
            activity.getWindow().setStatusBarColor(Color.parseColor(color));
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) ActivityThread.currentApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The device id this app reports: its Android id. */
    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    public static String getDeviceId() {
        return getDeviceId(ActivityThread.currentApplication());
    }

    public static String getImei(Context context) {
        return getEmptyText(context);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** The MAC address, which Android hides from apps behind this fixed value. */
    public static String getMacAddress(Context context) {
        return "02:00:00:00:00:00";
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Devices whose old WebView needs the web page's workaround. */
    public static boolean isSpecialDevice() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void saveValue(String key, String value) {
        if (key != null && value != null) {
            CACHE.put(key, value);
        }
    }

    public static String getCachedValue(String key) {
        return key == null ? null : CACHE.get(key);
    }

    public static void removeCachedValue(String key) {
        if (key != null) {
            CACHE.remove(key);
        }
    }

    /** Opens a link in the browser; the callback hears 1 when it could be opened, 0 when not. */
    public static void openLink(Context context, String link, ResultCallback callback) {
        int result = 0;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            result = 1;
        } catch (Exception ignored) {
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /** Opens a downloaded file (an APK) with the app that handles its type. */
    public static void openFile(Context context, String path, ResultCallback callback) {
        int result = 0;
        try {
            File file = new File(path);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            result = 1;
        } catch (Exception ignored) {
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /** An asset as UTF-8 text, or "" when it is missing. */
    public static String readAssetFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Whether the id is one of the test devices listed in the asset devices.txt (one id a line). */
    public static boolean isListedInAssets(Context context, String id) {
        if (isEmptyString(id)) {
            return false;
        }
        for (String line : readAssetFile(context, "devices.txt").split("\n")) {
            if (id.equals(line.trim())) {
                return true;
            }
        }
        return false;
    }
}
