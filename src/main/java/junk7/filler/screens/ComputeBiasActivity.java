/*
 * Inflates one layout on creation after calling a static helper that returns a fixed float
 * whatever its two doubles and int are.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class ComputeBiasActivity extends Activity {
  public static float computeBias(double value, double other, int size) {
    return 0.95364356F;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeBias(0.15071886824452185, 0.8383962974990748, -2073104411);
    setContentView(R.layout.junk7_wyf1_kuitagkoeoy37_activity_lseih1);
  }
  
}
