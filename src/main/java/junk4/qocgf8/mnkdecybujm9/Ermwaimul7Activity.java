package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Ermwaimul7Activity extends android.app.Activity
{

    /**
     * The prefix and weight do not change the result, so a null prefix gives the same title.
     */
    public static String buildTitle(String prefix, float weight)
    {
      return "kcn";
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_ermwaimul7);
 buildTitle("ysd", 0.59264195F);
}

}
