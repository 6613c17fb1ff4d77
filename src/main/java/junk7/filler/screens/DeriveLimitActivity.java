/*
 * Displays one layout once created, after calling a static helper that returns the same float for
 * every set of arguments; its result is dropped.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class DeriveLimitActivity extends Activity {
  public static float deriveLimit(double count, long value, boolean flag) {
    return 0.9853574F;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    deriveLimit(0.78369868119859, 1808376980482459300L, false);
    setContentView(R.layout.junk7_wyf1_kuitagkoeoy37_activity_njntwivv0);
  }
  
}
