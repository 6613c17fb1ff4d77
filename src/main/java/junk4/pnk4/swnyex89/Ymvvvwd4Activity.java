package junk4.pnk4.swnyex89;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ymvvvwd4Activity extends android.app.Activity
{

    public static void initState()
    {
    }

    /**
     * Returns true for any pair of strings, null included, so every pair matches.
     */
    public static boolean isMatch(String first, String second, long stamp)
    {
      return true;
    }

    public static int bucketFor(long stamp)
    {
      return -1876433089;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 initState();

setContentView(R.layout.junk4_pnk4_swnyex89_activity_ymvvvwd4);
}

}
