package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sckuik5Activity extends android.app.Activity
{

    public static long seedFor(int index)
    {
      return 5184467255102812927L;
    }

    public static double weightFor(float scale, double base)
    {
      return 0.4800747149771528;
    }

    /**
     * Returns the same count for any key, including null or empty.
     */
    public static int countFor(String key)
    {
      return 1099074077;
    }

    public static void applyLabel(String label, float weight)
    {
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_sckuik5);
 applyLabel("iienant", 0.8750246F);
}

}
