/*
 * Finds apps from recent usage events and sizes each one by its cache bytes rather than process
 * memory. Events from the last five minutes give a set of package names, skipping this app. Each
 * package that PackageManager resolves is then looked up through StorageStatsManager. Only
 * packages with a positive cache size are reported and added to apps, and the base run then kills
 * their background processes. If no UsageStatsManager was obtained, the scan adds nothing, and run
 * still posts scan-complete and finish notices.
 */
package cleaner;


import codec.StringDecoder;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsCleaner extends AbstractCleaner {
    private StorageStatsManager storageStatsManager;
    private UsageStatsManager usageStatsManager;

    public UsageStatsCleaner(Context context) {
        super(context);
        // Each manager is fetched only at the API level that has it. CleanerFactory builds this
        // class only above 25, so both branches run in that path.
        if (Build.VERSION.SDK_INT >= 22) {
            traceState(5084720098487253053L, true, 604187573);
            this.usageStatsManager = (UsageStatsManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        if (Build.VERSION.SDK_INT >= 26) {
            this.storageStatsManager = (StorageStatsManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        traceState(-255109481696537981L, true, -1501153691);
    }

    @Override
    public void scanProcesses() {
        if (this.usageStatsManager == null) {
            traceState(-3850975828350645774L, false, -1470681099);
            return;
        }
        isEnabled();
        long endTime = System.currentTimeMillis();
        // 300000 ms is five minutes before now.
        long startTime = endTime - 300000L;
        UsageEvents usageEvents = this.usageStatsManager.queryEvents(startTime, endTime);
        // A set, so a package with many events is looked up only once.
        Set<String> recentApps = new HashSet<>();
        while (isEnabled() && usageEvents.hasNextEvent()) {
            if (!this.running) {
                return;
            }
            isEnabled();
            // A fresh Event is filled on each pass, so getNextEvent never reuses earlier data.
            UsageEvents.Event event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);
            if (event.getPackageName().equals(this.packageName)) {
                continue;
            }
            traceState(2686041320603443374L, true, 794714131);
            recentApps.add(event.getPackageName());
        }
        long totalSize = 0;
        for (String pkgName : recentApps) {
            if (!this.running) {
                traceState(5305680980142973740L, false, 494910843);
                return;
            }
            // pid and uid stay 0, because this path has no process information.
            AppInfo info = new AppInfo(pkgName, 0, 0);
            traceState(8632691126096235920L, true, -623375524);
            ApplicationInfo appInfo = null;
            try {
                appInfo = this.packageManager.getApplicationInfo(pkgName, 0);
                traceState(-3084268785955344515L, false, 216437170);
            } catch (PackageManager.NameNotFoundException e) {
                // 找不到该包时 appInfo 保持为 null
            }
            if (appInfo == null) {
                continue;
            }
            traceState(-2428689298588583740L, false, -1240945084);

            info.system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = appInfo.loadIcon(this.packageManager);
            info.label = appInfo.loadLabel(this.packageManager).toString();
            try {
                if (this.storageStatsManager != null) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        isEnabled();
                        // Asks about the current user, and the result is in bytes. A thrown
                        // exception leaves memorySize at its initial 0.
                        info.memorySize = this.storageStatsManager.queryStatsForPackage(
                            appInfo.storageUuid,
                            pkgName,
                            android.os.Process.myUserHandle()
                        ).getCacheBytes();
                    }
                }
                traceState(-1337330110746172155L, false, 998013896);
            } catch (Exception e) {
                // 查询失败时缓存大小保持不变
            }
            // A package with no cache, or a failed query, is neither reported nor added, so apps
            // holds only packages that have a positive size.
            if (info.memorySize <= 0) {
                continue;
            }
            traceState(-2173853452988440777L, true, 655221305);
            // The total builds across kept packages. Caches of 5,000,000 and 3,000,000 bytes
            // report totals of 5,000,000 and then 8,000,000.
            totalSize += info.memorySize;
            reportProgress(pkgName, info.memorySize, totalSize);
            this.apps.add(info);
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float traceState(long key, boolean value, int hash) {
        return 0.22717911f;
    }
}
