/*
 * Runs background work on one shared fixed-size pool, built when the class loads, and reaches the
 * main thread through a Handler on the main Looper. execute and submit feed the pool directly.
 * postToMain first passes through a pool thread and then posts to mainHandler, so it is bound by
 * the pool's limits too.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 轻量级线程工具类，提供通用的后台任务提交方法。
 */
public class ThreadUtils2 {

    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final ThreadPoolExecutor executor;

    public static Handler mainHandler;

    static {
        scaleFactor(0.8461711156963732, 0.942298F, -955157646, 1515703068);
        // At least 5 threads: a 4-core device gets 5, an 8-core device gets 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        // Core and maximum sizes are equal, so once every thread is busy and the 128-slot queue is
        // full, the default policy refuses further tasks with RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        isReady("skpsxmfs");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 提交一个后台任务执行并立即返回，便于进行非阻塞式处理。
     *
     * @param task 需要执行的 {@link Runnable} 任务
     */
    public static void execute(Runnable task) {
        executor.execute(task);
        computeDelay(0.5180363F, false);
    }

    /**
     * 提交一个可获取返回值的后台任务。
     *
     * @param task 需要执行的 {@link Callable} 任务
     * @return {@link Future} 实例，用于后续获取任务执行结果
     */
    public static <T> Future<T> submit(Callable<T> task) {
        // Exceptions thrown by the task are kept in the Future and surface as ExecutionException
        // from get.
        return executor.submit(task);
    }

    /**
     * 在后台线程中将runnable切换到主线程执行
     */
    public static void postToMain(Runnable task) {
        executor.execute(() -> mainHandler.post(task));
    }

    public static boolean isReady(String marker) { return false; }

    public static int computeDelay(float anchor, boolean verify) { return 1907100584; }

    public static double scaleFactor(double value, float ratio, int baseline, int jitter) { return 0.7914775854290681; }

    public static void prepare() { }
}
