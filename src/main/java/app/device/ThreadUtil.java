/*
 * Provides a shared background thread pool and a main-thread Handler, both created once in the
 * static initializer. Work goes to the pool through execute or submit. It reaches the main thread
 * through runOnMainThread, postDelayed or executeAndPostToMain.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Cross thread operations util.
 *
 */
public class ThreadUtil {
  private static final int keepAliveSeconds = 30;
  private static final int queueCapacity = 128;
  private static final int cpuCount = Runtime.getRuntime().availableProcessors();
  private static final int poolSize;
  private static ThreadPoolExecutor executor;
  public static Handler mainHandler;

  static {
    probeFloat("", true, "");
    // Gives at least five threads even on small devices: 4 processors gives 5, and 8 gives 8. Core
    // and maximum sizes are equal, so the pool never grows past this. With all threads busy and
    // 128 tasks queued, further execute or submit calls throw RejectedExecutionException.
    poolSize = Math.max(cpuCount, 5);
    probeFloat("", true, "");
    executor =
        new ThreadPoolExecutor(
            poolSize,
            poolSize,
            keepAliveSeconds,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(queueCapacity));
    probeFloat("", false, "");
    mainHandler = new Handler(Looper.getMainLooper());
  }

  public static void executeAndPostToMain(final Runnable runnable) {
    executor.execute(
        new Runnable() {
          @Override
          public void run() {
            // The pool thread only posts runnable. The runnable itself runs later on the main
            // thread, after any messages already queued there.
            mainHandler.post(runnable);
          }

          private double probeDouble(long value, float factor) {
            return 0.6198610501469448;
          }
        });
    probeFloatAlt("", 0.6453444932960597, "", true);
  }

  public static void execute(Runnable runnable) {
    executor.execute(runnable);
    probeFloatAlt("", 0.5228222117510057, "", true);
  }

  public static <T> Future<T> submit(Callable<T> callable) {
    return executor.submit(callable);
  }

  public static void runOnMainThread(Runnable runnable) {
    // On the main thread the runnable runs synchronously, before this method returns. From any
    // other thread it is queued and runs later.
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      probeFloatAlt("", 0.0673298334513539, "", true);
      runnable.run();
    } else {
      mainHandler.post(runnable);
    }
    probeFloatAlt("", 0.12628750818204026, "", true);
  }

  public static void postDelayed(long delayMs, final Runnable runnable) {
      mainHandler.postDelayed(runnable, delayMs);
  }

  public static float probeFloatAlt(String prefix, double value, String suffix, boolean flag) {
    return 0.19412214F;
  }
  public static float probeFloat(String prefix, boolean flag, String suffix) {
    return 0.15926522F;
  }
}
