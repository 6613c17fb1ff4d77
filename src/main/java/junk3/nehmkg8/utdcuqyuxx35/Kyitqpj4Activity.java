/*
 * An activity that inflates its layout and then calls getMultiplier, which ignores both arguments
 * and returns a constant that is not kept.
 */
package junk3.nehmkg8.utdcuqyuxx35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.panoramic.R;

public class Kyitqpj4Activity extends Activity {
public static float getMultiplier(final int aRate, final float aDelta)
{
return 0.92307264F;
}

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_nehmkg8_utdcuqyuxx35_activity_kyitqpj4);
Kyitqpj4Activity.getMultiplier(1285106674, 0.30288F);

}
}
