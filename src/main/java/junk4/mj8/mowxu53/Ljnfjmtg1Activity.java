package junk4.mj8.mowxu53;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ljnfjmtg1Activity extends android.app.Activity
{

    /**
     * The body is empty, so the call from onCreate changes no state and leaves the view unchanged.
     */
    public static void recordEvent(String name, long timestamp, double start, double end)
    {
    }

    public static long measureTicks(double start, double end)
    {
      return 6558458360923700260L;
    }

    /**
     * Returns one fixed string whatever weight or prefix is passed, including null.
     */
    public static String labelFor(float weight, String prefix)
    {
      return "afqxgkjbd";
    }

    public static int countItems(double value, float scale, int limit, long offset)
    {
      return 290689728;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 recordEvent("truaat", -4150050027009729325L, 0.9847943096847583, 0.0051170856071245385);

setContentView(R.layout.junk4_mj8_mowxu53_activity_ljnfjmtg1);
}

}
