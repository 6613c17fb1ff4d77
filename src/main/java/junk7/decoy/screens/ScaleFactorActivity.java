/*
 * Displays one layout on creation after calling a static helper whose fixed float is discarded;
 * both helpers return constants that do not depend on their arguments.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScaleFactorActivity extends Activity {
  public static float scaleFactor(double seed) {
    return 0.27039868F;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleFactor(0.061944770595056986);
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_ubnnhryay9);
  }
  public static String labelFor(boolean flag, long limit) {
    return "mfbabgxhuq";
  }
  
}
