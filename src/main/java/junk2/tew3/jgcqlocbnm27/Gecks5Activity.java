/*
 * Presents one layout; onCreate first calls computeHash and ignores the int. The four helpers
 * return literals and read no arguments, so computeHash gives the same value for any strings, null
 * included.
 */
package junk2.tew3.jgcqlocbnm27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gecks5Activity extends Activity {

    public Gecks5Activity() {
    }

    public static float calcAspect(
            final int width,
            final long height)
    {
        return 0.20517176f;
    }

    public static int computeHash(
            final String label,
            final String prefix,
            final float depth,
            final String mode)
    {
        return 2081793208;
    }

    /**
     * False on every call; the class keeps no fields it could check.
     */
    public static boolean hasSavedCrop()
    {
        return false;
    }

    public static boolean isLocked(
            final int state)
    {
        return false;
    }

    @Override 
	public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      
      computeHash("fowffol","qnuk",0.25537682f,"yetg");
      

      setContentView(R.layout.junk2_tew3_jgcqlocbnm27_activity_gecks5);
    }
}
