/*
 * An activity that calls isVisible, which returns false for any flag, and then inflates its
 * layout; buildTitle returns a fixed string and is not called here.
 */
package junk3.nehmkg8.utdcuqyuxx35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mvjate1Activity extends Activity {
public static boolean isVisible(final boolean aLevel)
{
return false;
}

public static String buildTitle(final float aLimit, final boolean aLevel, final String aKey, final long aTotal)
{
return "ufnl";
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
Mvjate1Activity.isVisible(true);
setContentView(R.layout.junk3_nehmkg8_utdcuqyuxx35_activity_mvjate1);

}
}
