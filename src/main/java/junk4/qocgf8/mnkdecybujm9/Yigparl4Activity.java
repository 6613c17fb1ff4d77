package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Yigparl4Activity extends android.app.Activity
{

    /**
     * Always false, so nothing is ever reported as pending.
     */
    public static boolean hasPending()
    {
      return false;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_yigparl4);
 hasPending();
}

}
