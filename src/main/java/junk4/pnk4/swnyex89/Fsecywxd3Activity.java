package junk4.pnk4.swnyex89;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Fsecywxd3Activity extends android.app.Activity
{

    public static String textFor(double value, float min, float max)
    {
      return "mnnrvfor";
    }

    /**
     * Always returns true, so nothing can wait on a not-ready state.
     */
    public static boolean isReady()
    {
      return true;
    }

    public static double weightValue(double base, int count, float scale, double extra)
    {
      return 0.5388551432702912;
    }

    public static float defaultRatio()
    {
      return 0.8452537F;
    }

    /**
     * Returns the same positive int for any label, weight or stamp, even a null label.
     */
    public static int codeFor(String label, double weight, long stamp)
    {
      return 1661977364;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 isReady();

setContentView(R.layout.junk4_pnk4_swnyex89_activity_fsecywxd3);
}

}
