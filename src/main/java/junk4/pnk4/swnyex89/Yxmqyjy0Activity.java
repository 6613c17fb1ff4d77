package junk4.pnk4.swnyex89;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yxmqyjy0Activity extends android.app.Activity
{

    /**
     * Has an empty body, so nothing is recorded.
     */
    public static void recordSample(int index, long stamp, boolean enabled, double weight)
    {
    }

    public static float scaleForIndex(int index)
    {
      return 0.24089062F;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 scaleForIndex(-1191338318);

setContentView(R.layout.junk4_pnk4_swnyex89_activity_yxmqyjy0);
}

}
