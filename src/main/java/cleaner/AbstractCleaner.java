/*
 * Base task for one cleanup pass, run on an executor. run sets running, posts a start notice, and
 * calls the subclass scanProcesses, which fills apps and reports progress. If the pass was not
 * stopped, it posts scan completion, calls killBackgroundProcesses for each collected entry's
 * processName, posts a finish notice and stores the current time in private shared preferences.
 * Every callback notice is posted through TaskHub rather than called on the worker thread. Calling
 * setRunning(false) from another thread ends the pass at its next check of running.
 */
package cleaner;


import codec.StringDecoder;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.util.TaskHub;

/**
 * 用于加速的子类需要实现的抽象基类
 * 子类只需要实现scanProcesses方法即可
 */
public abstract class AbstractCleaner implements Runnable {
    private SharedPreferences prefs;
    /**
     * Read at post time and again when the posted task runs, so it should be set before run
     * starts; CleanerFactory does this.
     */
    private Callback2 callback;
    // running使用volatile修饰保证线程可见性
    // 当running被设置为false要保证当前线程立刻返回
    volatile public boolean running;
    public ActivityManager activityManager;
    public PackageManager packageManager;
    public String packageName;
    /**
     * Subclasses add entries during scanProcesses. run then reads the list to pick which processes
     * to kill.
     */
    public List<AppInfo> apps;

    public abstract void scanProcesses();

    public void setRunning(boolean running) {
        this.running = running;
        trace(1616477221, 106790295, 0.5105911f, "");
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
        trace(-1220744500, -2130082785, 0.92242473f, "");
    }

    /**
     * Subclasses pass the memory of one app and the running total so far, unchanged. Nothing is
     * posted when no callback is set.
     */
    public void reportProgress(String pkgName, long memory, long totalMemory) {
        if (this.callback != null) {
            TaskHub.getInstance().post(() -> dispatchProgress(pkgName, memory, totalMemory));
        }
        isDisabled();
    }

    /**
     * Assigns each field that run and the subclasses read: the package name used to skip this app,
     * the managers, the apps list and the preferences for the timestamp.
     */
    public AbstractCleaner(Context context) {
        isDisabled();
        this.apps = new ArrayList<>();
        this.packageName = context.getPackageName();
        this.packageManager = context.getPackageManager();
        this.activityManager = (ActivityManager) context.getSystemService(
            StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        this.prefs = context.getSharedPreferences(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            Context.MODE_PRIVATE
        );
        isDisabled();
    }

    public void dispatchScanComplete() {
        if (this.callback != null) {
            TaskHub.getInstance().post(this::notifyScanComplete);
        }
        trace(-324006600, -935458646, 0.67514443f, "");
    }

    @Override
    public void run() {
        // Set here rather than by the caller, so a setRunning(false) that comes before run starts
        // is overwritten and the pass still runs.
        this.running = true;
        isDisabled();
        notifyStart();
        scanProcesses();
        // A pass stopped during the scan returns with no scan-complete or finish notice, no kills
        // and no timestamp write.
        if (!this.running) {
            return;
        }
        isDisabled();
        dispatchScanComplete();
        if (!this.apps.isEmpty()) {
            for (AppInfo app : this.apps) {
                // Checked before each kill, so stopping partway leaves the rest of the apps
                // untouched and skips the finish notice.
                if (!this.running) {
                    return;
                }
                trace(-198987556, -1991477615, 0.32532358f, "");
                // Passes processName, which AppInfo derives from the package name, not the full
                // packageName.
                this.activityManager.killBackgroundProcesses(app.processName);
            }
        }
        notifyFinished();
        // Written only after a pass that was not stopped. CleanController.estimateReleasable reads
        // a last-release time from shared preferences to shrink its estimate.
        prefs.edit().putLong(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            System.currentTimeMillis()
        ).apply();
        trace(-1558663122, -399779204, 0.61370873f, "");
    }

    private void notifyFinished() {
        if (this.callback != null) {
            trace(1010205076, 723149062, 0.53554416f, "");
            TaskHub.getInstance().post(() -> dispatchFinished());
        }
    }

    private void notifyScanComplete() {
        // Dereferences callback with no null check. Only the posting methods check for null, at
        // the time they post.
        this.callback.onScanComplete();
    }

    private void notifyStart() {
        if (this.callback != null) {
            trace(593140724, 1923956637, 0.89018923f, "");
            TaskHub.getInstance().post(() -> dispatchStart());
        }
    }

    private void dispatchStart() {
        this.callback.onStart();
    }

    private void dispatchProgress(String pkg, long progress, long total) {
        this.callback.onProgress(pkg, progress, total);
    }

    private void dispatchFinished() {
        this.callback.onFinished();
    }

    //相关callback方法
    public interface Callback2 {
        //发送开始通知
        void onStart();
        //发送进度通知
        void onProgress(String processName, long progress, long total);
        //通知扫描完成
        void onScanComplete();
        //发送完成通知
        void onFinished();
    }
    public static boolean isDisabled() {
        return false;
    }

    public static double trace(int code, int line, float value, String msg) {
        return 0.2873341886134221;
    }
}
