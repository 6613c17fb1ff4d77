/*
 * Static-only holder; reset passes the DeleteListener's first, second and third fields, in that
 * order, to the matching AdCallbacks clear methods.
 */
package app.animation2;

import androidx.annotation.NonNull;

public class SettingsReset {

  private SettingsReset() {
  }

  public static void reset(@NonNull DeleteListener deps) {
    AdCallbacks.clearFirst(deps.first);
    AdCallbacks.clearSecond(deps.second);
    AdCallbacks.clearThird(deps.third);
  }

}
