package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Qagqgb9Activity extends android.app.Activity
{

    public static float sampleRatio(int index, boolean enabled, int count, long stamp)
    {
      return 0.18752551F;
    }

    /**
     * Returns the same double for any value, NaN and infinities included.
     */
    public static double normalizeValue(double value)
    {
      return 0.6792547671799412;
    }

    public static float toRatio(long stamp)
    {
      return 0.24207354F;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 // The negative index and count are accepted, since the helper reads neither.
 sampleRatio(-1693577749, true, -2071415666, 8540888309274299052L);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_qagqgb9);
}

}
