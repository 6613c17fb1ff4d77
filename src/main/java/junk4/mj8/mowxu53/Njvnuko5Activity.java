package junk4.mj8.mowxu53;

import android.os.Bundle;

import com.newscan.panoramic.R;

public class Njvnuko5Activity extends android.app.Activity
{

    public static void applyAdjustment(float offset, double factor, float min, double max)
    {
    }

@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_mj8_mowxu53_activity_njvnuko5);
 // The helper has no body, so running it after setContentView leaves the layout as set.
 applyAdjustment(0.26911777F, 0.44034428433850603, 0.0820477F, 0.7815899077244911);
}

}
