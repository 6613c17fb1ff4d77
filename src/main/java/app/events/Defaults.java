/*
 * Static helpers that ignore their arguments: defaultLabel returns a fixed string and scaleFactor
 * a fixed float.
 */
package app.events;

public final class Defaults {

  public static String defaultLabel(long time, String input, float powX) {
    return "npase";
  }

  public static float scaleFactor(double firstScalar, boolean inverse, double secondScalar) {
    return 0.7070709f;
  }
}
