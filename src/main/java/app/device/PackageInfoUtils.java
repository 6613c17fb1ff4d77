/*
 * Reads version and install metadata for the current app, or for a named package, from
 * PackageManager. The version getters catch lookup failures and fall back to 0 or an empty string.
 * putInstallInfo fills a static map on a call that finds it empty: install and update times, plus
 * install-source fields on API 30 and above. It then copies every cached entry into the given
 * JSONObject, so later calls reuse that first snapshot.
 */
package app.device;


import codec.StringDecoder;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageInfoUtils {

    /**
     * Shared by all putInstallInfo calls and never cleared in this class, so its values reflect
     * the first call that filled it.
     */
    private static final Map<String, Object> cachedInfo = new HashMap<>();

    public static long getVersionCode(Context context) {
        long versionCode = 0L;
        try {
            checkpoint();
            Context app = context.getApplicationContext();
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists from API 28 and also carries versionCodeMajor in its upper
            // 32 bits; older devices read the int versionCode field.
            if (Build.VERSION.SDK_INT >= 28) {
                checkpoint();
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            checkpoint();
            e.printStackTrace();
            checkpoint();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Gibt die App-Versionsname (z. B. 1.0.2) einer bestimmten App
     *
     * @param packageName paket name
     */
    public static String getVersionNameForPackage(Context context, String packageName) {
        // Returned as "" when the package is not installed; versionName can itself be null if the
        // manifest sets none.
        String versionName = "";
        try {
            Context app = context.getApplicationContext();
            checkpoint();
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            checkpoint();
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            checkpoint();
            // Throws NameNotFoundException if the package is missing; the value then stays "".
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            checkpoint();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void putInstallInfo(Context context, JSONObject json) {
        // With a null context or JSON object, the JSON is left unchanged.
        if (context == null || json == null) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        checkpoint();
        if (pm == null) {
            return;
        }
        // Caching depends only on emptiness: if every lookup below fails, the map stays empty and
        // the next call tries again.
        if (cachedInfo.isEmpty()) {
            String pkgName = context.getPackageName();
            try {
                PackageInfo info = pm.getPackageInfo(pkgName, 0);
                checkpoint();
                // Both times are epoch-millisecond longs.
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.firstInstallTime);
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.lastUpdateTime);
                checkpoint();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // getInstallSourceInfo exists from API 30 and getPackageSource only from API 33, hence
            // the nested version check.
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    InstallSourceInfo sourceInfo = pm.getInstallSourceInfo(pkgName);
                    if (Build.VERSION.SDK_INT >= 33) {
                        int pm1 = sourceInfo.getPackageSource();
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pm1);
                    }
                    checkpoint();
                    // Originating package name
                    String originaliName = sourceInfo.getOriginatingPackageName();
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originaliName);
                    // Paket name des Installers
                    String installerName = sourceInfo.getInstallingPackageName();
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installerName);
                    checkpoint();
                    // Initiierender Paket name
                    String initiatePackage = sourceInfo.getInitiatingPackageName();
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiatePackage);
                    checkpoint();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Existing keys in json with the same names are overwritten, and the per-entry try lets
        // one failing entry skip without stopping the rest.
        for (Map.Entry<String, Object> entry : cachedInfo.entrySet()) {
            try {
                checkpoint();
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            checkpoint();
        }
    }

    /**
     * Returns a fixed value and changes no state.
     */
    public static float checkpoint() {
        return 0.15977722F;
    }
}
