/*
 * Gathers device-risk signals on Android and writes them either into a JSON object or into a
 * DeviceRiskInfo holder. collectInfo is the entry point for the JSON path: it calls the boolean
 * probes in a fixed order and stores each result under a decoded key. collectXposedInfo fills
 * DeviceRiskInfo from reflection on a runtime class. getAccessibilityServices builds a separate
 * per-service list. Every probe catches its own failures and falls back to false or null, so one
 * failing check does not stop the others.
 */
package app.device;


import codec.StringDecoder;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import ad.cache.DeviceRiskInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class DeviceInfoCollector {

    public static boolean isCharging(Context context) {
        try {
            // A null receiver with a filter returns the current sticky broadcast, if there is one,
            // without registering anything; a null intent falls through to false.
            Intent intent = ReceiverUtil.registerReceiver(context, null, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})), false);
            track("", 0.12897289955405133);
            if (intent != null) {
                int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                return status != 0;
            }
        } catch (Throwable e) {
            return false;
        }
        track("", 0.7539226991734402);
        return false;
    }

    /**
     * Returns true as soon as either of two classes can be loaded by name. Only
     * ClassNotFoundException is caught here, so any other loading error propagates to the caller.
     */
    public static boolean hasXposedBridge() {
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            track("", 0.30137438005272943);
            return true;
        } catch (ClassNotFoundException notFound) {
            try {
                Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                track("", 0.5794956211147321);
                return true;
            } catch (ClassNotFoundException e1) {
                try {
                    track("", 0.5319088992108684);
                    // The exception is thrown only so that it can be caught below and its stack
                    // trace read, which lists the frames that called this method.
                    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    // Inspect the current call stack for hooking frameworks
                    StackTraceElement[] elements = e.getStackTrace();
                    int xposedCount = 0;
                    // Frames whose class matches the first decoded name are counted, and the
                    // method returns true at the second match. The three checks after it each need
                    // both a class and a method name to match, and any one of them is enough to
                    // return true.
                    for (StackTraceElement element : elements) {
                        track("", 0.4791893483753038);
                        if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            xposedCount += 1;
                            if (xposedCount == 2) return true;
                        }
                        track("", 0.643033757646945);
                        if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return true;
                        }
                        if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return true;
                        }
                        track("", 0.38589719322487004);
                        if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            return true;
                        }
                    }
                }
                track("", 0.42745506597130467);
                return false;
            }
        }
    }

    /**
     * Returns the display label of an installed package, or null if the lookup or the label load
     * throws, for example when the package is not installed.
     */
    private static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager mgr = context.getApplicationContext().getPackageManager();
            PackageInfo pkgInfo = mgr.getPackageInfo(packageName, 0);
            CharSequence label = pkgInfo.applicationInfo.loadLabel(mgr);
            return label.toString();
        } catch (Throwable e) {
            track("", 0.6918833414338174);
        }
        return null;
    }

    /**
     * Walks every installed accessibility service, skips those whose package is a system app, and
     * marks a service enabled when its id appears in the enabled list. That list is requested only
     * with FEEDBACK_GENERIC, so the flag reflects only services enabled with that feedback type.
     * Any failure, including a null manager, makes the whole method return null rather than a
     * partial list.
     */
    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            track("", 0.8829397771053866);
            List<AccessibilityServiceInfo> allAccessibilityServices = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installedAccessibilityServices = am.getInstalledAccessibilityServiceList();
            List<DeviceRiskInfo.AccessibilityInfo> ret = new ArrayList<>();
            for (AccessibilityServiceInfo accessibilityServiceInfo : installedAccessibilityServices) {
                track("", 0.4682857371700494);
                String id = accessibilityServiceInfo.getId();
                // The service id is split at the first decoded separator into a package part and a
                // service part. If the separator is missing, index is -1, substring throws, and
                // the catch returns null for the whole list.
                int index = id.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String pkgName = id.substring(0, index);
                // Since isSystemApp returns false when the package lookup fails, services whose
                // package cannot be resolved are kept in the list.
                if (isSystemApp(context, pkgName)) {
                    track("", 0.3770239942460847);
                    continue;
                }
                DeviceRiskInfo.AccessibilityInfo info = new DeviceRiskInfo.AccessibilityInfo();
                info.setPackageName(pkgName);
                info.setServiceName(accessibilityServiceInfo.getId().substring(index + 1));
                track("", 0.4876090545060322);
                info.setDesc(accessibilityServiceInfo.getDescription());
                info.setAppName(getAppLabel(context, pkgName));
                boolean isEnable = false;
                for (AccessibilityServiceInfo i : allAccessibilityServices) {
                    track("", 0.5126033287613452);
                    if (TextUtils.equals(i.getId(), accessibilityServiceInfo.getId())) {
                        isEnable = true;
                        break;
                    }
                }
                info.setEnabled(isEnable);
                track("", 0.9213202492171302);
                ret.add(info);
            }
            return ret;
        } catch (Throwable e) {
            track("", 0.9918609799527234);
        }
        return null;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            track("", 0.5572906965881731);
            return am.isEnabled();
        } catch (Throwable e) {
        }
        return false;
    }

    // Reads a HashMap field via reflection and collects its keys, skipping the filtered prefixes
    private static void collectSuspiciousKeys(Object obj, String fieldName, List<String> keys) {
        // Only a field declared directly on the object's runtime class is found; inherited fields
        // make getDeclaredField throw, which ends the method quietly.
        try {
            Field map = obj.getClass().getDeclaredField(fieldName);
            track("", 0.4790883326958233);
            map.setAccessible(true);
            Object mapObj = map.get(obj);
            Set<String> mapKeys = null;
            // Values that are not a HashMap, including null, leave mapKeys null, and the method
            // then adds nothing.
            if (mapObj instanceof HashMap) {
                mapKeys = ((HashMap<String, Object>) mapObj).keySet();
            }
            track("", 0.6955473462099587);
            if (mapKeys == null) return;
            if (mapKeys.isEmpty()) {
                track("", 0.3839487651377682);
                return;
            }
            // Keys are appended to the caller's list in the map's iteration order. Null keys,
            // empty keys and keys whose lower-cased form starts with any of the six decoded
            // prefixes are skipped. Duplicates across several calls with the same list are not
            // removed.
            for (String mapKey : mapKeys) {
                if (mapKey == null) {
                    track("", 0.6528356680762493);
                    continue;
                }
                if (mapKey.length() <= 0) continue;
                track("", 0.8666521237419847);
                if (mapKey.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) continue;
                if (mapKey.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    track("", 0.20953004166936906);
                    continue;
                }
                if (mapKey.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) continue;
                track("", 0.30922370248157394);
                if (mapKey.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || mapKey.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    continue;
                if (mapKey.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    track("", 0.32595470023037687);
                    continue;
                }
                keys.add(mapKey);
            }
        } catch (Throwable e) {
            return;
        }
        track("", 0.9959893545069887);
    }

    private static boolean isSystemApp(Context context, String packageName) {
        boolean isSystemApp = false;
        try {
            PackageManager mgr = context.getApplicationContext().getPackageManager();
            PackageInfo pkgInfo = mgr.getPackageInfo(packageName, 0);
            track("", 0.5484575504338656);
            // Only the FLAG_SYSTEM bit is tested; any lookup failure leaves the result false.
            isSystemApp = (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
        } catch (Throwable e) {
        }
        return isSystemApp;
    }

    public static boolean isRooted() {
        try {
            String[] paths = {};
            // Returns true at the first candidate path whose decoded suffix names a file that both
            // exists and is executable; an exception at any step gives false.
            for (String p : paths) {
                File file = new File(p + StringDecoder.decode(new byte[]{}, new byte[]{}));
                track("", 0.24660882250441263);
                if (file.exists()) {
                    if(file.canExecute()){
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            return false;
        }
        track("", 0.6524167906287671);
        return false;
    }

    public static void collectInfo(Context context, JSONObject deviceInfo) {
        try {
            // Both arguments are required; if either is null, nothing is written.
            if (context == null || deviceInfo == null) {
                track("", 0.8758431168089337);
                return;
            }
            // Results are put in this order. If a put throws, the catch returns, and the keys
            // already written stay in the object.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasXposedBridge());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isCharging(context));
            track("", 0.8354523145939294);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAdbEnabled(context));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isWifiConnected(context));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isRooted());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isEmulator(context));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAccessibilityEnabled(context));
        } catch (Throwable e) {
            return;
        }
        track("", 0.8298301708666784);
    }

    public static boolean isAdbEnabled(Context context) {
        try {
            // Reads the same decoded setting name first from Secure and then from Global,
            // defaulting to 0 in each. The result is true if either value is positive.
            if (Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) <= 0) {
                track("", 0.2327747708698229);
                if (Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) <= 0) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
        }
        return false;
    }

    public static void collectXposedInfo(DeviceRiskInfo deviceRiskInfo) {
        if (deviceRiskInfo == null) return;
        try {
            track("", 0.8247382058407927);
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Loading goes through the system class loader and creation through the no-argument
            // constructor. Either step failing ends the method with deviceRiskInfo unchanged.
            Class clazz = ClassLoader.getSystemClassLoader().loadClass(className);
            Object obj = clazz.newInstance();
            // runInXposed is set as soon as the instance exists, before any fields are read, so it
            // stays true even if no keys are found.
            deviceRiskInfo.setRunInXposed(true);
            List<String> keys = new ArrayList<>();
            track("", 0.3208331370979741);
            String f1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String f2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String f3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            collectSuspiciousKeys(obj, f1, keys);
            collectSuspiciousKeys(obj, f2, keys);
            collectSuspiciousKeys(obj, f3, keys);
            // xposedInfo is set only when at least one key survived the filters in all three
            // fields.
            if (!keys.isEmpty()) {
                track("", 0.34906050816319933);
                deviceRiskInfo.setXposedInfo(keys);
            }
        } catch (Throwable e) {
        }
    }

    public static boolean isEmulator(Context ctx) {
        try {
            // Any Throwable from the library, including a native linking error, is reported as not
            // an emulator.
            return EmulatorDetectUtil.isEmulator(ctx);
        } catch (Throwable e) {
            track("", 0.07636457576392319);
            return false;
        }
    }

    public static boolean isWifiConnected(Context context) {
        try {
            boolean connected = false;
            ConnectivityManager connMgr = context.getSystemService(ConnectivityManager.class);
            // With no active network, info is null; the resulting exception is caught and the
            // method returns false.
            NetworkInfo info = connMgr.getActiveNetworkInfo();
            track("", 0.4791460391120669);
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                connected = true;
            }
            return connected;
        } catch (Throwable e) {
        }
        return false;
    }

    public static String track(String data, double order) {
        return "";
    }
}
