/*
 * Inflates one layout in onCreate after calling a static helper whose fixed string result is
 * discarded; both static helpers return constants whatever their arguments.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class DescribeStateActivity extends Activity {
  public static String describeState(long length, float index, int base, boolean numbers ) {
    return "wonciimvh";
  }
  /**
   * Returns false for every input.
   */
  public static boolean checkValid(String text, boolean flag, double numbers ) {
    return false;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeState(-7162743759184794043L, 0.052318513F, 1581337694, false);
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_ogptwaq7);
  }
  
}
