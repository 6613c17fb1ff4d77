package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ctryirbjj0Activity extends android.app.Activity
{

    public static void trackProgress(long start, float level, long end)
    {
    }

    /**
     * Returns the same double in both directions and for any endpoints, so the value is not
     * guaranteed to fall between from and to.
     */
    public static double interpolateValue(boolean forward, double from, double to)
    {
      return 0.8612204758328882;
    }

    public static String describeState(boolean enabled, float level, long stamp)
    {
      return "lpaxw";
    }

    /**
     * Gives one fixed bucket for every value, NaN and infinities included.
     */
    public static int bucketForValue(double value)
    {
      return 833823010;
    }

    public static double estimateRatio(int count, float scale, long stamp)
    {
      return 0.17559507577716782;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 interpolateValue(false, 0.7585286072089523, 0.3289279831112163);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_ctryirbjj0);
}

}
