/*
 * An activity that calls getLevel, which returns a fixed float for either flag, then sets its
 * layout; prepare has an empty body.
 */
package junk3.nehmkg8.utdcuqyuxx35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Hngtgtpfs0Activity extends Activity {
public static void prepare()
{
}

public static float getLevel(final boolean aAmount)
{
return 0.056625545F;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
Hngtgtpfs0Activity.getLevel(false);
setContentView(R.layout.junk3_nehmkg8_utdcuqyuxx35_activity_hngtgtpfs0);

}
}
