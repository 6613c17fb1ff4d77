/*
 * Shows one layout after onCreate calls a static helper; all four static helpers return fixed
 * numbers, read no arguments and keep no state.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ScaleValueActivity extends Activity {
  public static double scaleValue(double input) {
    return 0.7024823399928457;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleValue(0.2651023978449658);
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_dxiyeho5);
  }
  
  public static double readOffset() {
    return 0.7869988801091865;
  }
  
  public static double readRatio() {
    return 0.07923114070417658;
  }
  
  /**
   * Returns the same int for every argument, including zero or negative counts.
   */
  public static int countSteps(long numbers) {
    return 1738147023;
  }
}
