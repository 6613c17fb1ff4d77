/*
 * An activity whose onCreate calls getStamp and then sets its layout; each static helper returns a
 * hard-coded value and never reads its arguments or any field.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Huvexsds10Activity extends Activity {
public static double getLimit()
{
return 0.7864457985097567;
}

public static int computeIndex(final int aLimit, final double aDelta, final boolean aRatio)
{
return 1010672153;
}

public static double calculateTotal(final int aExponent, final String aMultiplier, final String aValue, final double aKey)
{
return 0.8110579162801768;
}

public static long getStamp(final float aCoeff, final String aFactor)
{
return 8421293118016795697L;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
// The long returned here is discarded, so changing the arguments changes nothing.
Huvexsds10Activity.getStamp(0.0671224F, "xrgsn");
setContentView(R.layout.junk3_jcl7_knqud74_activity_huvexsds10);

}
}
