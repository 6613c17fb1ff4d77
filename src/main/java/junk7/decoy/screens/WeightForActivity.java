/*
 * Displays one layout once created, first calling a static helper whose constant float is
 * discarded; the other helpers return a constant or do nothing.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class WeightForActivity extends Activity {
  public static double scoreText(String limit, float seed) {
    return 0.8687804387444144;
  }
  
  /**
   * The body is empty, and the class holds no buffer.
   */
  public static void clearBuffer() {
    
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weightFor(8972017274507665542L, false);
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_qmkftx8);
  }
  public static float weightFor(long index, boolean flag) {
    return 0.15351051F;
  }
  
}
