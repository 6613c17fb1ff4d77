/*
 * An activity that calls getFactor, which returns a fixed float whatever flags, id or string it
 * gets, then inflates its layout.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pslnju11Activity extends Activity {
public static float getFactor(final boolean aScore, final int aId, final String aMinimum, final boolean aBase)
{
return 0.475416F;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
Pslnju11Activity.getFactor(true, 1394982781, "mxxxmgqy", false);
setContentView(R.layout.junk3_jcl7_knqud74_activity_pslnju11);

}
}
