/*
 * An activity that calls matchesInput before setting its content view; checkFlags and matchesInput
 * always return true and buildName returns a fixed string, whatever the arguments.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fxvoqd4Activity extends Activity {
public static boolean checkFlags(final boolean aToken, final float aRatio, final double aOffset, final long aValue)
{
return true;
}

public static boolean matchesInput(final String aToken, final double aMaximum, final int aPriority, final float aLimit)
{
return true;
}

public static String buildName(final double aFactor, final int aSize, final long aThreshold, final String aInfo)
{
return "bkbqsnxfk";
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
// The result is discarded, and the body ignores its parameters, so this call does not affect the
// layout that follows.
Fxvoqd4Activity.matchesInput("avbnr", 0.44597295786616287, 2048546487, 0.7716687F);
setContentView(R.layout.junk3_jcl7_knqud74_activity_fxvoqd4);

}
}
