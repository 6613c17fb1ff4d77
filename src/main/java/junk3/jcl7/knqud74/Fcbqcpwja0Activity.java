/*
 * An activity that calls computeCode and then inflates its layout; reset has an empty body, and
 * the other static helpers return constants whatever input they get.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fcbqcpwja0Activity extends Activity {
public static boolean isValid(final float aFactor, final int aDelta)
{
return false;
}

public static int computeCode(final long aMultiplier, final float aBase, final String aScore, final long aPriority)
{
return -1644903284;
}

public static int getCount(final double aCount)
{
return -39207785;
}

public static void reset()
{
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
// The int result is dropped, and the string argument is never read, so null would be accepted here
// as well.
Fcbqcpwja0Activity.computeCode(-1470838016306540626L, 0.8317265F, "yjbgxi", 2146814895930458044L);
setContentView(R.layout.junk3_jcl7_knqud74_activity_fcbqcpwja0);

}
}
