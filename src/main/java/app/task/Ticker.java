/*
 * waitFor has an empty body, so it returns at once without pausing.
 */
package app.task;

public final class Ticker {
   public static void waitFor(long milliseconds)
   {
   }
}
