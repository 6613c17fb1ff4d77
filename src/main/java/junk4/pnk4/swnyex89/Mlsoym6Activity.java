package junk4.pnk4.swnyex89;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Mlsoym6Activity extends android.app.Activity
{

    public static double toScale(float value)
    {
      return 0.6271450996373159;
    }

    /**
     * Returns one fixed long on every call.
     */
    public static long baseTime()
    {
      return 1825745514196665538L;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 toScale(0.067411065F);

setContentView(R.layout.junk4_pnk4_swnyex89_activity_mlsoym6);
}

}
