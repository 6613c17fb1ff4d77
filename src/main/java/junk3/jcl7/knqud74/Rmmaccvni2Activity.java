/*
 * An activity that only sets its content view in onCreate; computeAngle, getSpeed and getTimeout
 * each return a constant, and onCreate calls none of them.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rmmaccvni2Activity extends Activity {
/**
 * None of the four parameters is read.
 */
public static double computeAngle(final float aCount, final float aValue, final float aTimeout, final String aBase)
{
return 0.27701833835146417;
}

public static float getSpeed(final String aDuration, final long aPriority, final String aCoeff)
{
return 0.9696448F;
}

public static long getTimeout()
{
return 9465405962081985L;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_jcl7_knqud74_activity_rmmaccvni2);

}
}
