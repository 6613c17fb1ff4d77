package junk4.pnk4.swnyex89;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Peutjaj1Activity extends android.app.Activity
{

    public static void setVisibleFlag(boolean visible)
    {
    }

    /**
     * Returns the same short string for any value, prefix or flag, so the prefix never shows up in
     * the result.
     */
    public static String formatLabel(float value, String prefix, boolean enabled)
    {
      return "pexlv";
    }

    public static float mixRatio(boolean first, boolean second)
    {
      return 0.5725261F;
    }

    /**
     * Returns true even for zero, negative or NaN input.
     */
    public static boolean isPositive(float value)
    {
      return true;
    }

    public static int maxCount()
    {
      return 43656869;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 maxCount();

setContentView(R.layout.junk4_pnk4_swnyex89_activity_peutjaj1);
}

}
