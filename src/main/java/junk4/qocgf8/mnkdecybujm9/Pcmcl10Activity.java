package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Pcmcl10Activity extends android.app.Activity
{

    public static long durationFor(float scale, double start, double end)
    {
      return -716597796265978244L;
    }

    /**
     * Returns the same short string for any prefix, weight, flag or stamp, so keys built with it
     * never differ.
     */
    public static String buildKey(String prefix, double weight, boolean enabled, long stamp)
    {
      return "kcyl";
    }

    /**
     * Empty body; calling it leaves nothing changed.
     */
    public static void resetState()
    {
    }

    public static String encodeLevel(float level)
    {
      return "kfj";
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 buildKey("lqmd", 0.6975286751445555, true, 7017792588143377507L);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_pcmcl10);
}

}
