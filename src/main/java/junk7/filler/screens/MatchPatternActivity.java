/*
 * Inflates one layout after calling a static matcher that returns false for every input, since it
 * reads neither string nor either long.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class MatchPatternActivity extends Activity {
  public static boolean matchPattern(String text, long scale, long seed, String base) {
    return false;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    matchPattern("gnollig", 6285041683012208529L, 7716324653440599811L, "lbppjpty");
    setContentView(R.layout.junk7_wyf1_kuitagkoeoy37_activity_gviskiice4);
  }
  
}
