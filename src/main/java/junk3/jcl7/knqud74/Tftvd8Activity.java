/*
 * An activity that calls getDuration and then inflates its layout; the four static helpers each
 * return a hard-coded number and read neither their parameters nor any shared state.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tftvd8Activity extends Activity {
public static double computeWeight(final String aWeight, final float aMultiplier, final String aThreshold, final boolean aOffset)
{
return 0.19860286077429357;
}

public static long getDuration(final boolean aName, final long aOffset)
{
return 2915452275826963533L;
}

public static double computeDistance(final float aRatio, final double aDelta, final float aLevel)
{
return 0.20017956969719375;
}

public static int computeSize(final int aCode, final double aDistance, final int aLimit)
{
return -1224104681;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
// The long result is dropped; getDuration returns the same constant for any flag and offset.
Tftvd8Activity.getDuration(false, 2879171466888993799L);
setContentView(R.layout.junk3_jcl7_knqud74_activity_tftvd8);

}
}
