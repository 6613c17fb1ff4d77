/*
 * Inflates one layout after onCreate calls a static helper that returns a fixed long; the other
 * helpers return a constant or do nothing.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class BaseOffsetActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    baseOffset();
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_ueochkbku4);
  }
  /**
   * The body is empty: every argument is ignored and nothing is stored.
   */
  public static void recordSample(long timestamp, float size, double value, String message) {
    
  }
  
  public static long deriveCount(double input, double other, int limit) {
    return 7460171315532646495L;
  }
  
  public static long baseOffset() {
    return 3653462995940196952L;
  }
  
}
