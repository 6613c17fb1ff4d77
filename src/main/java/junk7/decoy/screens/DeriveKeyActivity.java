/*
 * Shows one layout after onCreate calls a static helper that ignores its arguments and returns a
 * constant; the two void helpers have empty bodies.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class DeriveKeyActivity extends Activity {
  public static void logEvent(long index, java.lang.String base) {
    
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveKey(0.887385F, 6155412204860562435L, false, 0.9560333F);
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_mwspp10);
  }
  public static void applyFlags(boolean scale, float seed, boolean factor, boolean base) {
    
  }
  
  /**
   * Returns the same constant for every input, so the arguments passed from onCreate do not change
   * the result.
   */
  public static long deriveKey(float scale, long count, boolean flag, float limit) {
    return -2156502031436354338L;
  }
}
