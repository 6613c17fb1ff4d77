/*
 * An activity that inflates its layout in onCreate and then calls applyRatio, whose body is empty;
 * getScale and isReady return fixed values and read no state.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cbjpf5Activity extends Activity {
public static float getScale()
{
return 0.58631563F;
}

public static boolean isReady()
{
return false;
}

public static void applyRatio(final float aValue, final double aFactor)
{
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_jcl7_knqud74_activity_cbjpf5);
// This runs after setContentView, and applyRatio does nothing with either argument.
Cbjpf5Activity.applyRatio(0.48868382F, 0.8106791252405361);

}
}
