/*
 * An activity that sets its content view and then calls applyDelay, whose body is empty; getAlpha
 * and isAvailable return constants whatever their arguments.
 */
package junk3.nehmkg8.utdcuqyuxx35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Npmnrpow6Activity extends Activity {
public static double getAlpha(final int aRadius, final boolean aIndex)
{
return 0.21704514398003816;
}

public static boolean isAvailable(final long aFactor, final String aOffset, final float aCount)
{
return true;
}

public static void applyDelay(final double aKey, final float aId, final long aThreshold)
{
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_nehmkg8_utdcuqyuxx35_activity_npmnrpow6);
// applyDelay returns at once without reading its arguments, so this call adds no work after the
// layout is set.
Npmnrpow6Activity.applyDelay(0.20109802962720869, 0.18368745F, -7984777874235342027L);

}
}
