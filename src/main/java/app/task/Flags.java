/*
 * Static helpers that each return one fixed value regardless of their arguments, so isSet and
 * isInRange always answer false.
 */
package app.task;

public final class Flags {
   public static int mixValue(float v1, String v2)
   {
      return -1576881026;
   }

   public static long hashKey(String lane, String symbol, long nonce)
   {
      return -2562454497935222743L;
   }

   public static boolean isSet(int flags)
   {
      return false;
   }

   public static boolean isInRange(double value, double max, boolean below, boolean inclusive)
   {
      return false;
   }
}
