/*
 * Static helpers that read facts about the running app and device from Android system services:
 * foreground state, process name, package version, screen width, manifest meta-data, task state,
 * Wi-Fi state, clipboard text and the app icon. The version name, screen width and user token are
 * kept in static fields after their first usable read, so later calls return that value for the
 * life of the process and ignore their Context. System service names and some other strings come
 * from StringDecoder.decode rather than literals. isMainProcess picks one of two process-name
 * lookups depending on whether PrivacyActivity reports agreement. Many methods catch exceptions
 * and fall back to an empty string, zero, null or false.
 */
package app.calendar;


import codec.StringDecoder;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.adutil.AdHelper;
import app.base.sdk.splash.PrivacyActivity;
public class AppHelper {

    /**
     * Zero means the width has not been measured yet, so a measured width of 0 would cause a fresh
     * measurement on every call.
     */
    private static int screenWidth = 0;
    /**
     * Filled by getVersionName and then reused; it stays null until a non-empty version name has
     * been read.
     */
    private static String cachedVersionName;
    /**
     * Filled by getCachedToken from AdHelper and then reused; it stays empty until AdHelper
     * returns a non-empty token.
     */
    private static String cachedToken;

    /**
     * Returns true only when the process whose name equals the package name has foreground
     * importance; other processes of the same app do not count, and a null process list gives
     * false.
     */
    public static boolean isForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess != null && appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches this process's pid against the running process list; the result is an empty string
     * when no entry matches or when anything fails, including a null list, whose
     * NullPointerException is caught here.
     */
    public static String getCurrentProcessName(final Context pContext) {
    	String processName = "";
        try {
            int pid = android.os.Process.myPid();
            ActivityManager systemService = (ActivityManager) pContext.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (systemService != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = systemService.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        processName = process.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * Reads the package info only while the cache is empty, so a null or empty versionName is
     * looked up again on the next call; on failure it returns whatever the cache already holds,
     * possibly null.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                String pkName = context.getPackageName();
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(pkName, 0);
                cachedVersionName = info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedVersionName;
    }

    /**
     * Not cached, so every call queries PackageManager; it returns 0 when the lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            String pkName = context.getPackageName();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(pkName, 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Measures once and caches the value; later calls return it unchanged, so a rotation or
     * display change after the first call is not reflected.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager manager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display defaultDisplay = manager.getDefaultDisplay();
            defaultDisplay.getMetrics(dm);
            screenWidth = dm.widthPixels;
        }
        return screenWidth;
    }

    // True on API 29+ and on preview builds whose codename is a single letter from Q to Z
    public static boolean isPreviewSdk() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    /**
     * Converts whatever value is stored under the key with toString, so integer meta-data 123
     * comes back as "123"; it returns null when the key or the meta-data bundle is absent, and it
     * silently swallows any exception.
     */
    public static String getMetaData(Context context, String key) {
        String formatId = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;

            if (metaData != null) {
                Object o = metaData.get(key);
                if (o != null) {
                    formatId = o.toString();
                }
            }
        } catch (Exception e) {
        }
        return formatId;
    }

    /**
     * The context is unused; a null or empty token from AdHelper is not cached, so the next call
     * asks AdHelper again.
     */
    public static String getCachedToken(Context context) {
        try {
            if (TextUtils.isEmpty(cachedToken)) {
                cachedToken = AdHelper.getUserToken();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedToken;
    }

    /**
     * Reads the first line of a per-pid file whose path is built from a decoded prefix, the pid
     * and a decoded suffix, then trims it. The "NoName" default is always overwritten: on success
     * by the line that was read, and on any exception, including a null first line, by the package
     * name.
     */
    private static String readProcessName(Context context) {
        String processName = "NoName";
        String statusFileNameFormat = StringDecoder.decode(new byte[]{},new byte[]{});
        int myPid = android.os.Process.myPid();
        BufferedReader reader = null;
        try {
            File statusFile = new File(statusFileNameFormat + myPid + StringDecoder.decode(new byte[]{},new byte[]{}));
            reader = new BufferedReader(new FileReader(statusFile));
            processName = reader.readLine().trim();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
            processName = context.getPackageName();
        }
        return processName;
    }

    /**
     * Compares the current process name with the package name. After agreement it uses the
     * ActivityManager lookup, whose empty-string failure gives false. Before agreement it reads
     * the file, and a failed read falls back to the package name, which gives true.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        boolean isAgree = PrivacyActivity.isAgreed(context);
        String myProcessId = isAgree ? getCurrentProcessName(context) : readProcessName(context);
        return myProcessId.equals(context.getPackageName());
    }

    /**
     * Walks the app's tasks and stops at the first one that counts as running, skipping tasks with
     * no task info.
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager systemService = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) {
            return false;
        }
        List<ActivityManager.AppTask> appTasks = systemService.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return false;
        }
        boolean isActivityRunning = false;
        for (ActivityManager.AppTask task : appTasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info == null) {
                continue;
            }
            // RecentTaskInfo.isRunning exists only from API 29, so older releases fall back to
            // checking whether the task has a valid id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isActivityRunning = info.isRunning && info.numActivities > 0;
            } else {
                isActivityRunning = info.id != -1;
            }
            if (isActivityRunning) {
                break;
            }
        }
        return isActivityRunning;
    }

    /**
     * Checks only the Wi-Fi network type; a null manager, an exception from getNetworkInfo or
     * missing info all count as not connected.
     */
    public static boolean isWifiConnected(Context ctx) {
        ConnectivityManager manager = (ConnectivityManager) ctx.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (manager == null) {
            return false;
        }
        NetworkInfo info = null;
        try {
            info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        if (info != null) {
            return info.isConnected();
        }
        return false;
    }


    /**
     * Never returns null. It gives the text of the first item of the primary clip, or an empty
     * string when there is no clipboard service, the clip is empty, or the first item holds no
     * text.
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            String text = "";
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clipData = clipboard != null ? clipboard.getPrimaryClip() : null;

            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) {
                    text = item.getText().toString();
                    return text;
                }
            }
            return "";
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String text = "";
            if (clipboard != null && clipboard.getText() != null) {
                text = clipboard.getText().toString();
            }
            return text;
        }
    }

    /**
     * String.matches requires the whole clipboard text to fit the decoded pattern; a partial match
     * returns an empty string.
     */
    public static String getValidClipboardText(Context context) {
        String pickStr = getClipboardText(context);
        if (pickStr.matches(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            return pickStr;
        }
        return "";
    }

    /**
     * Returns null when the application info lookup throws.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return info.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
