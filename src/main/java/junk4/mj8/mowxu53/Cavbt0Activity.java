/*
 * Shows a single fixed layout when the activity is created, and offers two static helpers that
 * each return a constant whatever arguments they get.
 */
package junk4.mj8.mowxu53;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cavbt0Activity extends android.app.Activity
{

    /**
     * Returns the same negative long for every input, so callers cannot get an offset that varies
     * with these parameters.
     */
    public static long timestampOffset(long baseStamp, int shift, long delta, float rate)
    {
      return -189174850769633703L;
    }

    public static float scaleFactor(double value, long count, double ratio)
    {
      return 0.32091808F;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_mj8_mowxu53_activity_cavbt0);
}

}
