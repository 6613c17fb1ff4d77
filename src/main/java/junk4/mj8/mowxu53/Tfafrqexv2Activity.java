package junk4.mj8.mowxu53;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Tfafrqexv2Activity extends android.app.Activity
{
    public static double scoreValue(String key, double weight, long stamp, boolean enabled)
    {
      return 0.4698188001605399;
    }

    /**
     * Returns false for both true and false input.
     */
    public static boolean resolveFlag(boolean enabled)
    {
      return false;
    }

    public static long pickDuration(boolean enabled)
    {
      return -1379454734867789281L;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 // The key is not read, so a null key here would still give the same constant.
 scoreValue("qslhukfdx", 0.850527347733925, -1107382109663180378L, true);

setContentView(R.layout.junk4_mj8_mowxu53_activity_tfafrqexv2);
}

}
