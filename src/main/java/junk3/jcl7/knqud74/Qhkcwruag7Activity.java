/*
 * An activity that calls isDone, which always answers false and ignores both arguments, before
 * setting its content view.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qhkcwruag7Activity extends Activity {
public static boolean isDone(final double aIndex, final long aSize)
{
return false;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
Qhkcwruag7Activity.isDone(0.6242396725407717, 321577946421825270L);
setContentView(R.layout.junk3_jcl7_knqud74_activity_qhkcwruag7);

}
}
