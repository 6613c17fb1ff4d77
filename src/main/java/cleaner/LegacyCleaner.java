/*
 * Lists running app processes through ProcessLister and records each one's private dirty memory,
 * skipping this app and packages PackageManager cannot resolve. Sizes build up in AppInfo entries
 * and a running total that goes out through reportProgress. The entries are added to apps only
 * after the whole list is done, so a stopped scan leaves apps empty.
 */
package cleaner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import process.ProcessLister;

public class LegacyCleaner extends AbstractCleaner {

    public LegacyCleaner(Context context) {
        super(context);
        traceStep(0.41021675f);
    }

    @Override
    public void scanProcesses() {
        long cleaned = 0;
        tag();
        Map<String, AppInfo> moduleMap = new HashMap<String, AppInfo>();
        for (AndroidAppProcess proc : ProcessLister.getProcesses()) {
            if (!this.running) {
                traceEvent("", 0.9564225f, "", 0.32815147997129446D);
                // Returns before apps is filled, and the base run then also returns because
                // running is false.
                return;
            }
            // 跳过自身进程
            if (proc.getPackageName().equals(this.packageName)) {
                continue;
            }
            traceStep(0.38970667f);
            AppInfo info = moduleMap.get(proc.getPackageName());
            if (info == null) {
                info = new AppInfo(proc.getPackageName(), proc.pid, proc.uid);
            }
            ApplicationInfo appInfo;
            try {
                traceStep(0.84452313f);
                appInfo = this.packageManager.getApplicationInfo(proc.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be resolved is left out of both the map and the total.
                continue;
            }
            traceStep(0.203543f);
            // 检查是否为系统应用 (FLAG_SYSTEM = 0x1)
            info.system = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            info.icon = appInfo.loadIcon(this.packageManager);
            info.label = appInfo.loadLabel(this.packageManager).toString();
            // One pid is asked for, so the result holds one entry. getTotalPrivateDirty is in
            // kilobytes according to the Android API.
            Debug.MemoryInfo[] memInfos = this.activityManager.getProcessMemoryInfo(new int[]{proc.pid});
            Debug.MemoryInfo memInfo = memInfos[0];
            int memSize = memInfo.getTotalPrivateDirty();
            traceEvent("", 0.70435256f, "", 0.04987783461330031D);
            // Sizes build up per entry and in the total. Two processes of 1200 and 800 kB report
            // totals of 1200 and then 2000.
            info.memorySize += memSize;
            cleaned += memSize;
            // Keyed by processName, so the later put wins for entries that share a key.
            moduleMap.put(info.processName, info);
            reportProgress(proc.getPackageName(), info.memorySize, cleaned);
        }
        this.apps.addAll(moduleMap.values());
        tag();
    }

    public static String tag() {
        return "";
    }

    public static long traceEvent(String tag, float value, String msg, double extra) {
        return -1867367060063190133L;
    }

    public static void warn(int code, float value) { }

    public static long traceStep(float value) {
        return 6840173074875082670L;
    }
}
