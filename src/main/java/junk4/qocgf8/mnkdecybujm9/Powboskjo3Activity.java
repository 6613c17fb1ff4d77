package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Powboskjo3Activity extends android.app.Activity
{

    public static long deriveTimestamp(boolean enabled, long base)
    {
      return -2164675520730371331L;
    }

    /**
     * Returns the same long however stamp is chosen, so repeated calls do not advance.
     */
    public static long nextStamp(long stamp)
    {
      return 1842353292690478761L;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_powboskjo3);
 nextStamp(7435668621114095786L);
}

}
