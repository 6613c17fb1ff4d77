/*
 * Loads one layout in onCreate after calling blendLevels and ignoring its float. All five helpers
 * return literals without reading their arguments, so none of them builds on another's result.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lxcjfagn8Activity extends Activity {

    public Lxcjfagn8Activity() {
    }

    public static float blendLevels(
            final float first,
            final float second)
    {
        return 0.093146324f;
    }

    public static float scaleBrightness(
            final boolean enabled,
            final float level,
            final double mix,
            final String tag)
    {
        return 0.10380417f;
    }

    /**
     * Gives one int for every level; the input is not read.
     */
    public static int clampLevel(
            final int level)
    {
        return 1769509962;
    }

    /**
     * Both states give the same int.
     */
    public static int toggleLevel(
            final boolean state)
    {
        return -15913505;
    }

    public static float brightnessFor(
            final boolean dark)
    {
        return 0.54872894f;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      blendLevels(0.61943907f,0.4452002f);
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_lxcjfagn8);
    }
}
