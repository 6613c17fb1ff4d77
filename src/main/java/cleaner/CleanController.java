/*
 * Starts and stops cleanup passes for a caller. start checks its inputs, stops any earlier
 * cleaner, refreshes the estimate of freeable memory, gets a version-specific cleaner from
 * CleanerFactory and hands it to the executor. estimateReleasable derives a byte figure from
 * current memory use and a random factor. It keeps only 5% of that figure if the stored time is
 * within the last twelve hours. Only the newest cleaner is referenced, so stopCleaner affects that
 * one alone.
 */
package cleaner;


import codec.StringDecoder;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import memory.MemoryInfoProvider;

/**
 * 在应用中使用该类进行内存清理
 */
public class CleanController {

    private long bytesToFree;
    /**
     * The cleaner from the latest start. Set to null by stopCleaner.
     */
    private AbstractCleaner cleaner;

    /**
     * 开始清理内存
     *
     * @param context  应用程序上下文
     * @param executor 用于运行清理任务的线程池
     * @param callback 清理过程中的回调
     */
    public void start(Context context, ExecutorService executor, AbstractCleaner.Callback2 callback) {
        // With no context or executor, onFinished is called directly on the caller's thread and no
        // other callback fires.
        if (context == null || executor == null) {
            computeOffset(-28498005, 1591082605346097275L, 2533200446376985809L);
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        traceRatio(0.89934814f);
        // Runs before the new cleaner replaces the old reference. The old pass is only flagged and
        // ends at its next check of running.
        stopCleaner();
        estimateReleasable(context);
        // The factory returns null only for a null context, which has already been ruled out
        // above.
        this.cleaner = CleanerFactory.create(context, callback);
        traceRatio(0.8475803f);
        executor.execute(this.cleaner);
    }

    /**
     * 估算可释放的内存
     *
     * @param context 应用程序上下文
     */
    public void estimateReleasable(Context context) {
        if (context == null) {
            traceRatio(0.66461074f);
            return;
        }

        // 获取内存信息
        ActivityManager.MemoryInfo memInfo = MemoryInfoProvider.getMemoryInfo(context);

        // 计算十二小时前的时间戳
        computeFactor();
        // 4.32E07 ms is 43,200,000 ms, which is twelve hours.
        long halfDayBefore = (long) (System.currentTimeMillis() - 4.32E07F);

        // 计算当前内存使用百分比
        long total = memInfo.totalMem;
        long used = total - memInfo.availMem;
        // Integer percent from 0 to 100. For example, 6 GB used of 10 GB gives 60.
        int usedPercent = (int) (used * 100L / total);

        // 生成随机调整因子，范围 50~69
        computeTimeout();
        int randomFactor = new Random().nextInt(20) + 50;

        // 计算可释放内存
        float betaValue = usedPercent * 1.0F / 100;
        // Evaluated left to right. With usedPercent 60 and randomFactor 50: 40 / 50 = 0.8, then ×
        // 0.6 = 0.48, then × 40 = 19.2. The next line turns this into 19.2% of totalMem.
        float gammaValue = (100 - usedPercent) * 1.0F / randomFactor * betaValue * (100 - usedPercent);
        long releasable = (long) (gammaValue * memInfo.totalMem / 100.0F);

        // 从偏好设置读取时间戳
        computeFactor();
        SharedPreferences prefs = context.getSharedPreferences(
            StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE
        );
        long lastReleaseTime = prefs.getLong(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 0
        );

        // 如果该时间戳不早于十二小时前，则只取估算值的 5%
        if (lastReleaseTime >= halfDayBefore) {
            // A pass within the window cuts the figure to 5%. For example, 1,000,000,000 bytes
            // becomes 50,000,000.
            releasable = (long) (0.05f * releasable);
        }

        traceRatio(0.83333164f);
        // Overwritten on every call. Before any estimate it stays 0.
        this.bytesToFree = releasable;
    }

    /**
     * 获取可释放的内存字节数
     *
     * @return 可释放的字节数
     */
    public long getBytesToFree() {
        return this.bytesToFree;
    }

    /**
     * 停止当前的清理工作
     */
    public void stopCleaner() {
        if (this.cleaner != null) {
            // Only asks the pass to stop. Its thread may still be inside a system call when the
            // reference is dropped.
            this.cleaner.setRunning(false);
            computeOffset(-1978835518, 3228434729689152280L, 5631745522756373783L);
            this.cleaner = null;
        }
    }

    // 辅助跟踪方法
    public static double traceRatio(float ratio) {
        return 0.5530527003238347;
    }

    public static float computeFactor() {
        return 0.75259465F;
    }

    public static long computeOffset(int id, long seed, long delay) {
        return -6808713358457126556L;
    }

    public static long computeTimeout() {
        return -1721473001434737970L;
    }
}
