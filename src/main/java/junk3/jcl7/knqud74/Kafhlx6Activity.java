/*
 * An activity that only inflates its layout in onCreate; its three static helpers return
 * constants, and onCreate calls none of them.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kafhlx6Activity extends Activity {
public static double computeRate(final int aSize, final boolean aValue)
{
return 0.9532735177377698;
}

public static String formatText(final boolean aToken, final String aMaximum, final boolean aBase, final long aCount)
{
return "fag";
}

/**
 * Takes no input and always returns true.
 */
public static boolean isOpen()
{
return true;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_jcl7_knqud74_activity_kafhlx6);

}
}
