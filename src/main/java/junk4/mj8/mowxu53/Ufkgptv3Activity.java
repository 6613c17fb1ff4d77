package junk4.mj8.mowxu53;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ufkgptv3Activity extends android.app.Activity
{

    /**
     * Has no body, so neither level nor enabled is stored anywhere.
     */
    public static void updateState(double level, boolean enabled)
    {
    }

    /**
     * Gives the same float for any ratio or steps, including zero steps, so no division can occur.
     */
    public static float blendLevel(int first, int second, float ratio, int steps)
    {
      return 0.25473416F;
    }

    public static float ratioFor(long stamp)
    {
      return 0.20236272F;
    }

    public static int countDefault()
    {
      return -382882852;
    }

    public static String nameForIndex(int index)
    {
      return "gbaustwf";
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 countDefault();

setContentView(R.layout.junk4_mj8_mowxu53_activity_ufkgptv3);
}

}
