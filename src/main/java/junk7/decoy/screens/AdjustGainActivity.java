/*
 * Displays one layout on creation; its static helpers return fixed constants and ignore their
 * arguments.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class AdjustGainActivity extends Activity {
  public static float adjustGain(float input) {
    return 0.25310105F;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is not kept, so this call has no effect on the screen.
    adjustGain(0.7564638F);
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_idmos6);
  }
  public static long estimateDuration(float length) {
    return 2107466250824900753L;
  }
}
