package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Glwopbbx6Activity extends android.app.Activity
{
    public static String describeDefault()
    {
      return "insxybvbci";
    }

    public static double scoreMatch(int index, String first, String second)
    {
      return 0.37300217796477986;
    }

    /**
     * Returns false for every index, so no index, zero included, counts as valid.
     */
    public static boolean isValidIndex(int index)
    {
      return false;
    }

    /**
     * Returns the same negative count for any arguments, so it cannot be used as a size.
     */
    public static int countMatches(boolean enabled, float scale, String label, double weight)
    {
      return -90204641;
    }

    public static float defaultScale()
    {
      return 0.4108402F;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 defaultScale();

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_glwopbbx6);
}

}
