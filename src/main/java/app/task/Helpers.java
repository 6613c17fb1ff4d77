/*
 * The reporting and logging helpers have empty bodies and the rest return fixed values, so
 * isExpired is always false and getStartNanos never reads a clock.
 */
package app.task;

public final class Helpers {
   public static void reportStatus(boolean open, float rate, long delta, String metadata)
   {
   }

   public static void logEvent(String processed, double queued, boolean observedFlag, boolean flushed)
   {
   }

   public static double estimateDelay(float capacity)
   {
      double delay = 0.02436592140030769;
      return delay;
   }

   public static boolean isExpired(long threshold)
   {
      return false;
   }

   public static long getStartNanos()
   {
      return 5732858498840044007L;
   }
}
