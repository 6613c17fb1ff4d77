/*
 * Shows one layout on creation after calling a static helper whose fixed float result is ignored;
 * its string argument is never read, so passing null would not throw.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class EvaluateWeightActivity extends Activity {
  public static float evaluateWeight(String text, boolean count, float value, double limit) {
    return 0.14021868F;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    evaluateWeight("ucb", true, 0.8088368F, 0.9573154828914345);
    setContentView(R.layout.junk7_wyf1_kuitagkoeoy37_activity_wpuqcp3);
  }
  
}
