/*
 * An activity that inflates its layout and then calls applyConfig, whose body is empty; the other
 * static helpers return fixed values regardless of their arguments.
 */
package junk3.nehmkg8.utdcuqyuxx35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Apmdylr5Activity extends Activity {
public static String getLabel(final double aValue)
{
return "emuy";
}

public static void applyConfig(final double aDelta, final int aThreshold, final String aToken, final String aFactor)
{
}

public static boolean isAllowed(final String aAmount, final int aValue)
{
return true;
}

public static double getRadius(final boolean aCode, final boolean aDescription, final String aValue)
{
return 0.7909650571180975;
}

public static long getToken(final double aKey, final float aMinimum)
{
return -5219433218890247102L;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_nehmkg8_utdcuqyuxx35_activity_apmdylr5);
// This runs after setContentView, but applyConfig does nothing, so moving it before the layout
// call would change no behaviour.
Apmdylr5Activity.applyConfig(0.7086707780118713, 996277567, "jnp", "fef");

}
}
