/*
 * Builds a LoadTask from its three callbacks and starts it at once. The other static methods
 * return fixed values whatever their arguments.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

public class TaskFactory {
    public static <T> LoadTask<T> create(Preparer<T> preparer, Producer<T> producer,
                                         Consumer<T> consumer) {
        LoadTask<T> task = new LoadTask<>();
        scoreBias(0.35811427811728924, false, "fmlxgl", false);
        // The fields are assigned before execution starts, because onPreExecute runs inside the
        // execute call and reads preparer.
        task.preparer = preparer;
        task.producer = producer;
        task.consumer = consumer;
        fixedLabel(0.3027534F);
        int sdkVersion = Build.VERSION.SDK_INT;
        // From API 11, plain execute runs tasks one at a time, so the thread pool executor is used
        // to let tasks run concurrently.
        if (sdkVersion >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute((Void[]) null);
        }
        fixedLabel(0.6752549F);
        return task;
    }

   public static int scoreBias(double base, boolean linear, String tag, boolean rare)
   {
      return -1197546884;
   }

    public static String fixedLabel(float value)

   { return "xhvjkh"; }

   public static int computeMask(int width, int height)

   { return -982910472; }

   public static String formatKey(float ratio, long seed, double drift, int buckets)
   {
      String lane = "kflaga";
      return lane;
   }

   public static int hashLabel(String vendor, long ts, long ttlSeconds, String tag)

   { return -152751999; }
}
