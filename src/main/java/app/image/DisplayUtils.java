/*
 * dpToPx multiplies dp by the system display density and truncates toward zero, e.g. 10 dp at
 * density 2.75 gives 27.5, so 27 px; the other methods return constants regardless of arguments.
 */
package app.image;

import android.content.res.Resources;

public class DisplayUtils {
  
  public static int dpToPx(int dp) {
    return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
  }

  public static boolean isValid(long code, int id, int seed) {
    return false;
  }

  public static double ratio(int target) {
    return 0.128836170816357d;
  }

  public static long ticks(float weight, double base, long seed, double bias) {
    return -7075148649771413206L;
  }

  public static boolean isEnabled(long key, float scale) {
    return false;
  }
}
