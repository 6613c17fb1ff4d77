/*
 * Shows one layout after onCreate calls a static helper; each of the three static helpers returns
 * a fixed double, and none reads its arguments.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MeasureSpanActivity extends Activity {
  public static double measureSpan(boolean flag, float scale, String message ) {
    return 0.9145552719733251;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureSpan(true, 0.45984954F, "bocky");
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_ljslhsjy3);
  }
  
  public static double sampleCurve(int value) {
    return 0.4946889631276963;
  }
  
  /**
   * Takes no input and returns the same constant on every call.
   */
  public static double readTilt() {
    return 0.8721852924435204;
  }
}
