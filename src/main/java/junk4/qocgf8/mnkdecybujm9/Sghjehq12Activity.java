package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sghjehq12Activity extends android.app.Activity
{

    public static void setActive(boolean active)
    {
    }

    public static int indexForStamp(long stamp, int index)
    {
      return 832707583;
    }

    /**
     * Returns the same negative long for any flag, scale, base or extra, so it cannot stand for a
     * real length of time.
     */
    public static long durationOf(boolean enabled, float scale, double base, float extra)
    {
      return -4917080543677699311L;
    }

    /**
     * Gives one fixed string whatever the two names are.
     */
    public static String joinNames(String first, String second)
    {
      return "krgakjmu";
    }

    public static long computeStamp(long base, int index, float scale, double weight)
    {
      return 733976340524680718L;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 computeStamp(2782981845882002850L, -1486888651, 0.29692805F, 0.27253207581523586);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_sghjehq12);
}

}
