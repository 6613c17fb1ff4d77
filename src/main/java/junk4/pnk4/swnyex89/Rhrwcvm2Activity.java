package junk4.pnk4.swnyex89;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Rhrwcvm2Activity extends android.app.Activity
{

    /**
     * Returns false for every input, so no key ever matches, even two equal strings.
     */
    public static boolean matchesKey(long stamp, int index, String key, String label)
    {
      return false;
    }

    public static float lookupRate(int index)
    {
      return 0.6389994F;
    }

    public static double calcFactor(int count, boolean enabled, String label)
    {
      return 0.3612359128799466;
    }

    /**
     * Empty body, so low greater than high or a zero step raises no error.
     */
    public static void applyBounds(int low, int high, int step, long stamp)
    {
    }

    /**
     * Gives the same double whatever the flag, scale and base are.
     */
    public static double computeWeight(boolean enabled, float scale, double base)
    {
      return 0.669238456896526;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 computeWeight(true, 0.7101841F, 0.653983525495114);

setContentView(R.layout.junk4_pnk4_swnyex89_activity_rhrwcvm2);
}

}
