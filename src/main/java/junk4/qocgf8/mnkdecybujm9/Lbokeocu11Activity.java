package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Lbokeocu11Activity extends android.app.Activity
{

    /**
     * Returns one fixed negative index whatever the key is, null included.
     */
    public static int indexOfKey(double value, String key)
    {
      return -120336551;
    }

    public static double weightForKey(int index, String key)
    {
      return 0.0861001017923525;
    }

    public static String labelFor(boolean enabled, long stamp, double weight)
    {
      return "fkjoxerf";
    }

    /**
     * Returns the same ratio for any pair, even when second is zero, so no division happens.
     */
    public static double ratioForPair(int first, int second)
    {
      return 0.33223741430345455;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 indexOfKey(0.0529444990894149, "yon");

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_lbokeocu11);
}

}
