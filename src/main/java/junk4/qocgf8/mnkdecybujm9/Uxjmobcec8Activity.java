package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Uxjmobcec8Activity extends android.app.Activity
{

    /**
     * Returns one int for any key, weight, stamp and count; a null key is accepted.
     */
    public static int scoreSample(String key, double weight, long stamp, int count)
    {
      return 2015335794;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
 scoreSample("egkwif", 0.2544194462050138, 1645270346663696184L, 1657272799);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_uxjmobcec8);
}

}
