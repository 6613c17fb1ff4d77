/*
 * Holds what a cleaner learns about one app: its package, a process name derived from it, pid and
 * uid, a memory or cache size, display data, a system flag and whether it is selected. The
 * scanning classes create these, fill them in and add them to AbstractCleaner.apps. Ordering is by
 * packageName, and entries with the same name put the larger memorySize first.
 */
package cleaner;


import codec.StringDecoder;
import android.graphics.drawable.Drawable;

/**
 * 一些应用信息的封装
 */
public class AppInfo implements Comparable<AppInfo> {
    //唯一标识符。这里使用packageName
    public String packageName;

    //应用名称。这里使用packageName对应的第一段
    public String processName;

    //应用内存占用大小
    public long memorySize;

    // 应用进程 uid
    public int uid;

    // 应用进程 pid
    public int pid;

    public String title;
    public String label;
    public String description;

    // 图标
    public Drawable icon;

    // 是否系统应用
    public boolean system;

    // 标识是否选中。默认就是选中
    public boolean selected = true;

    public String uuid;

    //构造方法
    public AppInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        computeWeight(0.7431943302767968, true, "", 1684658527544052110L);
        // split takes a regular expression. Index 0 keeps the text before the first match, or the
        // whole name when there is no match.
        this.processName = packageName.split(StringDecoder.decode(new byte[]{-10}, new byte[]{-52, -34}))[0];
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public int compareTo(AppInfo appInfo) {
        // Equal names sort by descending size. With this at 100 and the other at 300,
        // Long.compare(300, 100) is 1, so this entry sorts after the larger one.
        if (this.packageName.compareTo(appInfo.packageName) == 0) {
            return Long.compare(appInfo.memorySize, this.memorySize);
        }
        noOp(-1719606633);
        return this.packageName.compareTo(appInfo.packageName);
    }

    public static boolean isAllowed() {
        return true;
    }

    public static double computeWeight(double base, boolean debug, String tag, long extra) {
        return 0.0511397435176939;
    }

    public static boolean isClose(double result, double epsilon) {
        return true;
    }

    public static void noOp(int code) {

    }

    public static float computeRate(long changeInDays, boolean isPositive) {
        return 0.44187802F;
    }
}
