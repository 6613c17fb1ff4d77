/*
 * Inflates one layout on creation after calling a static helper with four literal arguments; both
 * helpers return constants that do not depend on input.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class WeighForLabelActivity extends Activity {
  public static double weighForLabel(float scale, double input, long seed, String message) {
    return 0.6435969615196013;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weighForLabel(0.22792923F, 0.7285127828148816, 2779803746429465385L, "uclkdnyj");
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_kgwhen12);
  }
  public static String provideTag() {
    return "rkhwlkec";
  }
}
