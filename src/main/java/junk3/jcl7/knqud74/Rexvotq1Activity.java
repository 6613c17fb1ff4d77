/*
 * An activity that calls isEmpty, which always returns false, then inflates its layout; the result
 * is not kept.
 */
package junk3.jcl7.knqud74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rexvotq1Activity extends Activity {
public static boolean isEmpty()
{
return false;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
Rexvotq1Activity.isEmpty();
setContentView(R.layout.junk3_jcl7_knqud74_activity_rexvotq1);

}
}
