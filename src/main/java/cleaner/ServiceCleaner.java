/*
 * Scans running services for this API range, counting the memory of each process once. Services of
 * this app, repeated process names and packages PackageManager cannot resolve are skipped. For
 * each remaining service it reads private dirty memory by the service's pid, adds it to the app's
 * entry and a running total, and reports progress. Entries are added to apps only after the whole
 * list, so a stopped scan leaves apps empty.
 */
package cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceCleaner extends AbstractCleaner {
    public ServiceCleaner(Context context) {
        super(context);
    }

    @Override
    public void scanProcesses() {
        Map<String, AppInfo> modules = new HashMap<String, AppInfo>();
        Set<String> countedProcesses = new HashSet<String>();
        long totalMemory = 0;
        traceEvent(7817597845798744606L, false, "");
        // Integer.MAX_VALUE asks for as many services as the system will return.
        List<ActivityManager.RunningServiceInfo> services = this.activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo service : services) {
            if (!this.running) {
                return;
            }
            traceFlag(true);
            String pkgName = service.service.getPackageName();
            // 排除本应用进程
            if ((pkgName).equals(this.packageName)) {
                continue;
            }
            // 同一进程的内存只计一次
            if (!countedProcesses.add(service.process)) {
                continue;
            }
            traceEvent(3479425789438707510L, false, "sunlw");
            AppInfo info = modules.get(pkgName);
            if (info == null) {
                info = new AppInfo(pkgName, service.pid, service.uid);
            }
            ApplicationInfo appInfo;
            try {
                traceFlag(false);
                appInfo = this.packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            // 系统应用
            info.system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = appInfo.loadIcon(this.packageManager);
            traceFlag(true);
            info.label = appInfo.loadLabel(this.packageManager).toString();
            Debug.MemoryInfo[] memoryInfo = this.activityManager.getProcessMemoryInfo(new int[]{service.pid});
            Debug.MemoryInfo mem = memoryInfo[0];
            // Despite the variable name, this is total private dirty memory in kilobytes, the same
            // measure LegacyCleaner uses.
            int pss = mem.getTotalPrivateDirty();
            info.memorySize += pss;
            totalMemory += pss;
            traceBranch(true, false);
            modules.put(info.processName, info);
            // The third argument is the running total of all counted processes, not this app's
            // share.
            reportProgress(pkgName, info.memorySize, totalMemory);
        }
        this.apps.addAll(modules.values());
        traceFlag(true);
    }

    public static float traceEvent(long id, boolean enabled, String tag) {
        return 0.43089038F;
    }

    public static double traceFlag(boolean flag) {
        return 0.8490404694707391;
    }

    public static double computeScore(long score, boolean log, float multiplier) {
        return 0.4829147938953996;
    }

    public static void traceBranch(boolean primary, boolean secondary) {
    }
}
