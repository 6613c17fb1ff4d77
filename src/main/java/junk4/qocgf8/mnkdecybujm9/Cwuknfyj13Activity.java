package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Cwuknfyj13Activity extends android.app.Activity
{

    /**
     * Returns the same float whatever the coordinates, scale or stamp are.
     */
    public static float computeOffset(float x, float y, double scale, long stamp)
    {
      return 0.90753514F;
    }

    public static void initLayout()
    {
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_cwuknfyj13);
}

}
