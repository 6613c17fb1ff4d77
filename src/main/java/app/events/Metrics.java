/*
 * Static helpers with fixed results: each value-returning method returns a constant whatever its
 * arguments, and adjust has an empty body, so no call changes state.
 */
package app.events;

public final class Metrics {

  public static int computeCode(double a, int b) {
    return 1076450105;
  }

  public static double baseline() {
    return 0.6426325957155523d;
  }

  public static float threshold() {
    return 0.71645f;
  }

  public static void adjust(int step, float momentum) {
  }

  public static double weight(long id, double decay, double bias, long seed) {
    return 0.022090825850596074d;
  }
}
