/*
 * An activity that only inflates its layout in onCreate; its five static helpers each return a
 * constant without reading any argument or field, and onCreate calls none of them.
 */
package junk3.nehmkg8.utdcuqyuxx35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ohrkddj3Activity extends Activity {
public static int getPriority(final double aAlpha, final boolean aMinT, final double aAmount, final double aCount)
{
return -955353302;
}

public static boolean isMatch(final double aBase, final float aFactor, final float aCoeff, final String aName)
{
return true;
}

public static double getRate(final float aMinimum, final String aId, final double aInfo, final float aCount)
{
return 0.6661321033472382;
}

public static String buildKey(final double aWeight, final String aRatio)
{
return "vskhqdnit";
}

/**
 * Takes no input and always returns false.
 */
public static boolean isFinished()
{
return false;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_nehmkg8_utdcuqyuxx35_activity_ohrkddj3);

}
}
