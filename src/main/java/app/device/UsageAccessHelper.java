package app.device;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

import ad.config.model.InstallParams;

/**
 * Answers a page's app-state check (checkIfAppHasRunning): whether the package is installed and, with usage access,
 * was used since the given time; the answer goes back to the page's callback. Without usage access it asks for it
 * once (result 17, on which the host checks again).
 */
public class UsageAccessHelper {
    private static InstallParams asked;

    /** host: the browser activity or the web fragment asking. */
    public static void reportUsage(InstallParams params, Object host) {
        Activity activity = host instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) host).getActivity() : (Activity) host;
        if (params == null || activity == null) return;
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(params.pkgName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        AppOpsManager ops = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        if (installed && params != asked && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            asked = params; // the host checks again on result 17, then with what access it has
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (host instanceof androidx.fragment.app.Fragment) ((androidx.fragment.app.Fragment) host).startActivityForResult(intent, 17);
            else activity.startActivityForResult(intent, 17);
            return;
        }
        boolean used = false;
        UsageStatsManager usm = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        if (installed && usm != null) {
            long since = params.timestamp * 1000L;
            List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, since, System.currentTimeMillis());
            if (stats != null) {
                for (UsageStats s : stats) {
                    if (params.pkgName.equals(s.getPackageName()) && s.getLastTimeUsed() >= since) used = true;
                }
            }
        }
        if (host instanceof host.HostContainer && params.callback != null) {
            ((host.HostContainer) host).reportPair(params.callback, installed ? (used ? "1" : "0") : "-1");
        }
    }
}
