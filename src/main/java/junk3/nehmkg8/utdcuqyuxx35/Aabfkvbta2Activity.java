/*
 * An activity that calls isEnabled, which returns true for every threshold, and then inflates its
 * layout.
 */
package junk3.nehmkg8.utdcuqyuxx35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Aabfkvbta2Activity extends Activity {
public static boolean isEnabled(final long aThreshold)
{
return true;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
Aabfkvbta2Activity.isEnabled(-132760863867724419L);
setContentView(R.layout.junk3_nehmkg8_utdcuqyuxx35_activity_aabfkvbta2);

}
}
