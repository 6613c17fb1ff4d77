/*
 * An activity whose onCreate calls buildLabel before inflating its layout; every static helper
 * returns a constant and ignores its arguments, so nothing passes between them.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Eogjrmnqp9Activity extends Activity {
public static float getWeight()
{
return 0.8585261F;
}

public static boolean isActive(long aToken)
{
return true;
}

public static String buildLabel(final long aToken, final double aWeight, final int aCount, final int aDelta)
{
return "isiixllbkb";
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
// The returned string is discarded.
Eogjrmnqp9Activity.buildLabel(-8031791322328716714L, 0.019538413573621294, 1910791097, -249001982);
setContentView(R.layout.junk3_jcl7_knqud74_activity_eogjrmnqp9);

}
}
