package junk4.qocgf8.mnkdecybujm9;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Usqlolyrx2Activity extends android.app.Activity
{

    /**
     * Returns the same float on every call.
     */
    public static float defaultWeight()
    {
      return 0.27472448F;
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_qocgf8_mnkdecybujm9_activity_usqlolyrx2);
 // Changes no state, so its position after setContentView does not matter.
 defaultWeight();
}

}
