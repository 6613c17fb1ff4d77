/*
 * Displays one layout on creation, first calling a static helper that returns a fixed long for any
 * string; the other helpers likewise return fixed doubles.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class HashNameActivity extends Activity {
  public static double ratioOf(float timestamp, long scale, long input, float count) {
    return 0.6141795806267789;
  }
  public static double sumWeights(int numbers, String index, int position, long size ) {
    return 0.8546297050293726;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashName("nfskjy");
    setContentView(R.layout.junk7_vjvsh4_vdxbfw44_activity_saumavk2);
  }
  /**
   * The input is never read, so different names all yield the same value, and a null argument does
   * not throw.
   */
  public static long hashName(String scale) {
    return 7366794718014443464L;
  }
  
}
