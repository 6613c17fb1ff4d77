/*
 * Inflates one layout, then calls a static helper whose constant result is dropped; both helpers
 * return fixed floats without reading their arguments.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MapRangeActivity extends Activity {
  public static float mapRange(double input, long scale, long seed) {
    return 0.8060575F;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_luwhxhv0);
    // This call comes after setContentView, but the order does not matter because the call has no
    // side effects.
    mapRange(0.5367591375511493, 2957879262367304694L, -6112390439228176564L);
  }
  
  public static float clampWeight(int input, boolean base, int message, float numbers) {
    return 0.43774742F;
  }
  
}
