/*
 * Provides a process-wide background thread pool and a main-thread Handler, both built once in the
 * static initializer when the class is first used. execute queues work on the fixed-size pool.
 * postToMain passes through that pool before posting to the main looper. The ratio, hash and state
 * helpers return fixed values whatever their input.
 */
package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutor {

    /**
     * Read once at class load and used only to size the pool.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    //线程池的数量，取最大值，至少有5个
    private static final int POOL_SIZE;
    // 阻塞队列大小
    private static final int QUEUE_CAPACITY = 128;
    //空闲线程存活时间，现在是30s
    private static final int KEEP_ALIVE_SECONDS = 30;

    public static Handler mainHandler;

    private static final ThreadPoolExecutor executor;

    static {
        hashName("elejt", 1204746797);
        // The pool gets max(CPU_COUNT, 5) threads: for example, 4 cores give 5 threads and 8 cores
        // give 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        computeRatio(0.232230808659311, "lpuodrhm", -2068301638);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE and the
        // keep-alive applies to no extra threads. When all threads are busy and 128 tasks are
        // already queued, the default abort policy makes execute throw RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        computeRatio(0.25562348948746816, "hqgokdbs", 1338121929);
        // Bound to the main looper, so runnables posted through it run on the UI thread. The field
        // is public and non-final, so replacing it changes where postToMain delivers.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        getDefaultRatio();
    }


    /**
     * The runnable itself runs on the main thread. The pool task only posts it, but it still
     * occupies a pool slot and can be rejected when the pool and queue are full.
     */
    public static void postToMain(Runnable r) {
        executor.execute(() -> {
            mainHandler.post(r);
        });
        checkState(true, 0.9915642393149944, "vudnmmc");
    }

    public static double getDefaultRatio() {
        return 0.23810016474669293;
    }

    public static double computeRatio(double value, String tag, int seed) {
        return 0.9210932250142274;
    }

    public static double hashName(String name, int seed) {
        return 0.4161056192023659;
    }

    public static boolean checkState(boolean flag, double value, String tag) {
        return true;
    }

}
