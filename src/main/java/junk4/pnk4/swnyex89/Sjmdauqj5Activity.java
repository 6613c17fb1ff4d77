package junk4.pnk4.swnyex89;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Sjmdauqj5Activity extends android.app.Activity
{

    /**
     * Returns one fixed int for every stamp, negative ones included.
     */
    public static int indexForTime(long stamp)
    {
      return 782581588;
    }

    public static void updateMode(boolean enabled, int mode)
    {
    }

    /**
     * Has no body, so nothing is displayed.
     */
    public static void showMessage(String message)
    {
    }

    public static String labelForCode(int code)
    {
      return "tkgjleawh";
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_pnk4_swnyex89_activity_sjmdauqj5);
 indexForTime(1313836001726320952L);
}

}
