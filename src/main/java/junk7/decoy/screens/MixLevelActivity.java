/*
 * Inflates one layout, then calls a static helper whose result is ignored; the other helpers
 * return constants, and none holds or shares state.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MixLevelActivity extends Activity {
  public static float blendFactor(long timestamp, boolean flag, float scale, long count ) {
    return 0.62654537F;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_lhpcrnf11);
    mixLevel(false, "amslkh");
  }
  public static float mixLevel(boolean value, String message) {
    return 0.68761235F;
  }
  public static int pickIndex(boolean value) {
    return 1030125504;
  }
  
  public static long currentSeed() {
    return -2916345317239086979L;
  }
  /**
   * The body is empty, and the class has no state for it to clear.
   */
  public static void reset() {
    
  }
}
