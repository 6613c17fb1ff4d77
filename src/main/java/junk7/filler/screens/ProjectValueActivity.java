/*
 * Displays one layout on creation after calling a static helper whose result is discarded; all
 * three static helpers return fixed values and keep no state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ProjectValueActivity extends Activity {
  public static double projectValue(double scale, float numbers, double value) {
    return 0.25956070523928154;
  }
  
  public static double accumulateTotal(int scale, long base, long input) {
    return 0.4874127501294;
  }
  
  /**
   * Returns a fixed string that does not depend on any other call.
   */
  public static String unitName() {
    return "lln";
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    projectValue(0.4373401022522574, 0.13442296F, 0.03837739621491432);
    setContentView(R.layout.junk7_wyf1_kuitagkoeoy37_activity_sdmxjkmbe2);
  }
  
}
