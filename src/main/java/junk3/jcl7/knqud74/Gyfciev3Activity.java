/*
 * An activity that calls shouldRetry, which always returns false, and then inflates its layout;
 * getOffset returns a fixed float.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Gyfciev3Activity extends Activity {
public static float getOffset()
{
return 0.2503386F;
}

public static boolean shouldRetry(final double aScore, final long aBase)
{
return false;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
// The return value is not kept.
Gyfciev3Activity.shouldRetry(0.8877347747865687, -4962279112592173267L);
setContentView(R.layout.junk3_jcl7_knqud74_activity_gyfciev3);

}
}
