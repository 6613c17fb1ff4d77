/*
 * Shows a single layout set in onCreate, which calls no helper. The four static methods share no
 * state and ignore their inputs, each returning a literal.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Dxfalpu0Activity extends Activity {

    public Dxfalpu0Activity() {
    }

    /**
     * Returns the same long on every call whatever random is, so successive calls never differ.
     */
    public static long nextSeed(
            final boolean random)
    {
        return -2405691480828311395L;
    }

    public static float defaultGamma()
    {
        return 0.8491678f;
    }

    public static boolean isInRange(
            final float level,
            final float scale)
    {
        return true;
    }

    public static int selectPreset(
            final boolean cool,
            final String symbol,
            final int slot)
    {
        return 884337201;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_dxfalpu0);
    }
}
